/*
 * Resolves data-binding objects for this module's layouts. Layout resource ids are mapped to small
 * local numbers in INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the
 * root view's tag string and builds the matching BindingImpl. Layouts not in the table yield null.
 * LayoutIdMap is the reverse lookup from tag string to layout id, and BrNames turns binding
 * variable ids 0 to 8 into names. Each of the twelve layouts appears in the id table, the switch
 * and the tag map, so adding one means updating all three.
 */
package org.pelnovia.ft_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelnovia.ft_mine.databinding.ActivityAboutBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityAccountSecurityBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityAuthenticationBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityAuthenticationLocationBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityAuthenticationSuccessBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityCursorListBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityCustomerServiceBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityEditAddressBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityHelpCenterBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivityNewAddressBindingImpl;
import org.pelnovia.ft_mine.databinding.ActivitySettingBindingImpl;
import org.pelnovia.ft_mine.databinding.FragmentMineBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of this module's layouts. No layout may use 0, and the
   * numbers must stay unique.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONLOCATION = 4;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYCURSORLIST = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 7;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 8;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 9;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  /**
   * Sized for the twelve layouts below; keyed by R.layout id, with the local constants above as
   * values.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each value here must match a case label in getDataBinder. A value with no case still passes
    // the > 0 test, then falls out of the switch to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_location, LAYOUT_ACTIVITYAUTHENTICATIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_success, LAYOUT_ACTIVITYAUTHENTICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cursor_list, LAYOUT_ACTIVITYCURSORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_setting maps to 11, so the view's tag must equal
    // "layout/activity_setting_0" to get an ActivitySettingBindingImpl. A layout id absent from
    // the table maps to 0 and goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Any layout this mapper knows requires a tag. A view inflated without one is rejected with
      // an exception rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // String.equals returns false for a tag that is not a String, so such a tag also ends in
          // the exception below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // A known layout with a different tag string is an error, not a null result.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONLOCATION: {
          if ("layout/activity_authentication_location_0".equals(tag)) {
            return new ActivityAuthenticationLocationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONSUCCESS: {
          if ("layout/activity_authentication_success_0".equals(tag)) {
            return new ActivityAuthenticationSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURSORLIST: {
          if ("layout/activity_cursor_list_0".equals(tag)) {
            return new ActivityCursorListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_cursor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout reaches the null return once its first view has a
      // tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the lookup table uses for a missing
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8.
    String tmpVal = BrNames.localIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on each call: the base-adapters mapper and the
    // lib_common module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.pelnovia.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by id. Id 0 is "_all", and the rest follow the alphabetical order of
   * their names.
   */
  public static final class BrNames {
    public static final SparseArray<String> localIdToName = new SparseArray<String>(9);
    static {
      localIdToName.put(0, "_all");
      localIdToName.put(1, "data");
      localIdToName.put(2, "endBtn");
      localIdToName.put(3, "isBack");
      localIdToName.put(4, "listener");
      localIdToName.put(5, "onBackClick");
      localIdToName.put(6, "onEndClick");
      localIdToName.put(7, "title");
      localIdToName.put(8, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: the same twelve tag strings mapped back to
   * their R.layout ids, so getLayoutId can resolve a tag to its layout.
   */
  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);
    static {
      tagToLayoutId.put("layout/activity_about_0", R.layout.activity_about);
      tagToLayoutId.put("layout/activity_account_security_0", R.layout.activity_account_security);
      tagToLayoutId.put("layout/activity_authentication_0", R.layout.activity_authentication);
      tagToLayoutId.put("layout/activity_authentication_location_0", R.layout.activity_authentication_location);
      tagToLayoutId.put("layout/activity_authentication_success_0", R.layout.activity_authentication_success);
      tagToLayoutId.put("layout/activity_cursor_list_0", R.layout.activity_cursor_list);
      tagToLayoutId.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      tagToLayoutId.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      tagToLayoutId.put("layout/activity_help_center_0", R.layout.activity_help_center);
      tagToLayoutId.put("layout/activity_new_address_0", R.layout.activity_new_address);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}
