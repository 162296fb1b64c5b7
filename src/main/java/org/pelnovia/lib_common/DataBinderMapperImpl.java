/*
 * Maps layout ids and view tags to data-binding classes for this module's single bound layout,
 * include_layout_title. getDataBinder checks a layout id against INTERNAL_LAYOUT_ID_LOOKUP and
 * builds IncludeLayoutTitleBindingImpl only when the root view's tag matches. getLayoutId goes the
 * other way, from a tag to a layout id. convertBrIdToString turns binding-variable ids into names.
 * Layouts from other modules are reached through the mappers that collectDependencies returns.
 */
package org.pelnovia.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelnovia.lib_common.databinding.IncludeLayoutTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INCLUDELAYOUTTITLE = 1;

  /**
   * SparseIntArray.get returns 0 for keys it does not hold, so local ids start at 1 and 0 means
   * the layout does not belong to this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_title, LAYOUT_INCLUDELAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDELAYOUTTITLE: {
          // The tag must match exactly; any other non-null tag throws IllegalArgumentException.
          if ("layout/include_layout_title_0".equals(tag)) {
            return new IncludeLayoutTitleBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for include_layout_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so even a known layout id reaches the
      // final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag or an unknown tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is the only dependency, so its bindings are consulted alongside
    // this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Index 0, "_all", stands for every variable; ids 1 to 5 name the include_layout_title
     * variables.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "endBtn");
      sKeys.put(2, "isBack");
      sKeys.put(3, "onBackClick");
      sKeys.put(4, "onEndClick");
      sKeys.put(5, "title");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/include_layout_title_0", org.pelnovia.lib_common.R.layout.include_layout_title);
    }
  }
}
