/*
 * Maps the payment module's two data-binding layouts to their binding classes and back.
 * getDataBinder turns a layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and builds the binding. getLayoutId and convertBrIdToString answer the reverse
 * lookups from the two inner tables. collectDependencies names the mappers of the modules this one
 * builds on.
 */
package org.pelnovia.ft_pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelnovia.ft_pay.databinding.ActivityAddBankCardBindingImpl;
import org.pelnovia.ft_pay.databinding.ActivityPayBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout not in the table goes straight
    // to return null. For example, activity_pay gives 2 and item_payment_type gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, so a view whose tag names a different layout is rejected
          // with IllegalArgumentException rather than bound to the wrong class.
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(view, mComponent);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(view, mComponent);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked for null; if that check passes,
      // this overload still returns null for both layouts here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.pelnovia.lib_common.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Index 0 is the catch-all name; 1 to 7 follow the alphabetical order of the variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "endBtn");
      sKeys.put(2, "isBack");
      sKeys.put(3, "listener");
      sKeys.put(4, "onBackClick");
      sKeys.put(5, "onEndClick");
      sKeys.put(6, "title");
      sKeys.put(7, "vm");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
    }
  }
}
