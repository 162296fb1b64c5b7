/*
 * Connects this module's two data binding layouts to their binding classes. getDataBinder looks up
 * the global layout id in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from tag to layout id. convertBrIdToString
 * names binding ids, and collectDependencies lists the mappers tried for layouts this module does
 * not own.
 */
package org.pelnovia.ft_classify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelnovia.ft_classify.databinding.FragmentClassificationBindingImpl;
import org.pelnovia.ft_classify.databinding.FragmentClassifyBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local indexes start at 1 so that 0, the SparseIntArray default, can mean not found.
   */
  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 1;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 2;

  /**
   * Maps global layout ids to the local constants; get returns 0 for unknown ids, which is why
   * callers test for greater than 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // A layout added here also needs a case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification, LAYOUT_FRAGMENTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // A 0 result means the layout belongs to another module, so null is returned and other mappers
    // can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module inflated without the root tag cannot be bound, so this fails
        // loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCLASSIFICATION: {
          // The tag must match exactly; a view carrying any other tag for this layout throws
          // instead of falling through to null.
          if ("layout/fragment_classification_0".equals(tag)) {
            // Example: fragment_classification maps to 1, the tag matches, and this binding is
            // built around the view.
            return new FragmentClassificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that this module does not map.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view binding is never produced here; even with a valid tag this returns null after the
    // tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag still throws before the null return.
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
      // A null tag is answered with 0 before it reaches the map.
      return 0;
    }
    // Reverse of the tag check above: only this module's two layout tags resolve, anything else
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 8 have names; any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Dependency mappers are consulted for layouts and ids this module does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // New mapper instances are made on every call; nothing is kept between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.pelnovia.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the binding variables, looked up by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Index is the binding-resource id; index 0 is reserved for "_all".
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

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag and read by getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Example: "layout/fragment_classify_0" gives R.layout.fragment_classify, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 2.
      sKeys.put("layout/fragment_classification_0", R.layout.fragment_classification);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
    }
  }
}
