/*
 * Maps this module's data binding layouts to their binding classes. A layout resource id is first
 * turned into a local number from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected "layout/<name>_0" string before the matching BindingImpl is
 * built. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies names the base
 * adapters and lib_common mappers, so layouts from those modules are handled by their own mappers
 * when this one returns null.
 */
package org.pelnovia.ft_order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelnovia.ft_order.databinding.ActivityCommodityDeliveryLetterBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityOrderBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityOrderBuyoutBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityOrderDetailsBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityOrderEvaluationBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityOrderLogisticsBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityOrderMergePaymentBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityOrderStagesBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityOrderSuccessBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityRenewalLeaseBindingImpl;
import org.pelnovia.ft_order.databinding.ActivityReturnCommodityBindingImpl;
import org.pelnovia.ft_order.databinding.ItemOrderListBindingImpl;
import org.pelnovia.ft_order.databinding.ItemOrderOverdueListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOMMODITYDELIVERYLETTER = 1;

  private static final int LAYOUT_ACTIVITYORDER = 2;

  private static final int LAYOUT_ACTIVITYORDERBUYOUT = 3;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 4;

  private static final int LAYOUT_ACTIVITYORDEREVALUATION = 5;

  private static final int LAYOUT_ACTIVITYORDERLOGISTICS = 6;

  private static final int LAYOUT_ACTIVITYORDERMERGEPAYMENT = 7;

  private static final int LAYOUT_ACTIVITYORDERSTAGES = 8;

  private static final int LAYOUT_ACTIVITYORDERSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYRENEWALLEASE = 10;

  private static final int LAYOUT_ACTIVITYRETURNCOMMODITY = 11;

  private static final int LAYOUT_ITEMORDERLIST = 12;

  private static final int LAYOUT_ITEMORDEROVERDUELIST = 13;

  /**
   * Capacity 13 matches the 13 layouts put below; it is only an initial size, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_delivery_letter, LAYOUT_ACTIVITYCOMMODITYDELIVERYLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_buyout, LAYOUT_ACTIVITYORDERBUYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_evaluation, LAYOUT_ACTIVITYORDEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_logistics, LAYOUT_ACTIVITYORDERLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_merge_payment, LAYOUT_ACTIVITYORDERMERGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_stages, LAYOUT_ACTIVITYORDERSTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal_lease, LAYOUT_ACTIVITYRENEWALLEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_commodity, LAYOUT_ACTIVITYRETURNCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_overdue_list, LAYOUT_ITEMORDEROVERDUELIST);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules are absent from the table and come back as 0, which skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout; any other tag on a known layout is an
      // error, not a null result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMODITYDELIVERYLETTER: {
          if ("layout/activity_commodity_delivery_letter_0".equals(tag)) {
            return new ActivityCommodityDeliveryLetterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_delivery_letter is invalid. Received: " + tag);
        }
        // E.g. R.layout.activity_order maps to 2, so a root tagged "layout/activity_order_0"
        // yields ActivityOrderBindingImpl, while a root tagged "layout/activity_order_1" throws.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBUYOUT: {
          if ("layout/activity_order_buyout_0".equals(tag)) {
            return new ActivityOrderBuyoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREVALUATION: {
          if ("layout/activity_order_evaluation_0".equals(tag)) {
            return new ActivityOrderEvaluationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLOGISTICS: {
          if ("layout/activity_order_logistics_0".equals(tag)) {
            return new ActivityOrderLogisticsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMERGEPAYMENT: {
          if ("layout/activity_order_merge_payment_0".equals(tag)) {
            return new ActivityOrderMergePaymentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_merge_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSTAGES: {
          if ("layout/activity_order_stages_0".equals(tag)) {
            return new ActivityOrderStagesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_stages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUCCESS: {
          if ("layout/activity_order_success_0".equals(tag)) {
            return new ActivityOrderSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWALLEASE: {
          if ("layout/activity_renewal_lease_0".equals(tag)) {
            return new ActivityRenewalLeaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_renewal_lease is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNCOMMODITY: {
          if ("layout/activity_return_commodity_0".equals(tag)) {
            return new ActivityReturnCommodityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_return_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEROVERDUELIST: {
          if ("layout/item_order_overdue_list_0".equals(tag)) {
            return new ItemOrderOverdueListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_order_overdue_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in this module's table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so once the tag check passes the method falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown tag, and that is turned into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for ids that have no name, e.g. 8 gives "vm" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 for the two mappers added below; new instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.pelnovia.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so it is built on first use of that class rather than
   * when the mapper itself loads.
   */
  public static final class InnerBrLookup {
    /**
     * Binding variable ids 0 to 8 mapped to names: "_all" is at 0, and the rest follow in
     * alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "endBtn");
      sKeys.put(3, "isBack");
      sKeys.put(4, "listener");
      sKeys.put(5, "onBackClick");
      sKeys.put(6, "onEndClick");
      sKeys.put(7, "title");
      sKeys.put(8, "vm");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder: each tag here is the one accepted there for the
     * same layout. A new layout must be added to both tables and to the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_commodity_delivery_letter_0", R.layout.activity_commodity_delivery_letter);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_buyout_0", R.layout.activity_order_buyout);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_evaluation_0", R.layout.activity_order_evaluation);
      sKeys.put("layout/activity_order_logistics_0", R.layout.activity_order_logistics);
      sKeys.put("layout/activity_order_merge_payment_0", R.layout.activity_order_merge_payment);
      sKeys.put("layout/activity_order_stages_0", R.layout.activity_order_stages);
      sKeys.put("layout/activity_order_success_0", R.layout.activity_order_success);
      sKeys.put("layout/activity_renewal_lease_0", R.layout.activity_renewal_lease);
      sKeys.put("layout/activity_return_commodity_0", R.layout.activity_return_commodity);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_overdue_list_0", R.layout.item_order_overdue_list);
    }
  }
}
