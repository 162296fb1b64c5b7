/*
 * Binds the commodity module's ten layouts to their binding classes. layoutIdMap turns a global
 * layout id into an index from 1 to 10, and getDataBinder switches on that index and checks the
 * root view tag before building the binding. LayoutIdMap.layoutTags answers the reverse question
 * for getLayoutId. BrIdMap names binding variables, and collectDependencies lists the mappers that
 * handle ids not found here.
 */
package org.pelnovia.ft_commodity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelnovia.ft_commodity.databinding.ActivityAllCommodityBindingImpl;
import org.pelnovia.ft_commodity.databinding.ActivityCommodityDetailsBindingImpl;
import org.pelnovia.ft_commodity.databinding.ActivityCreateOrderBindingImpl;
import org.pelnovia.ft_commodity.databinding.ActivityCreateOrderSuccessBindingImpl;
import org.pelnovia.ft_commodity.databinding.ActivityFaceRecognitionBindingImpl;
import org.pelnovia.ft_commodity.databinding.ActivityMerchantInfoBindingImpl;
import org.pelnovia.ft_commodity.databinding.ActivitySearchCommodityBindingImpl;
import org.pelnovia.ft_commodity.databinding.FragmentCommodityBindingImpl;
import org.pelnovia.ft_commodity.databinding.FragmentCommodityEvaluationBindingImpl;
import org.pelnovia.ft_commodity.databinding.FragmentLeaseDescriptionBindingImpl;

/**
 * Maps this module's layout resource ids to data binding views and reports dependency mappers, so
 * bindings from other modules resolve too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Filled once when the class loads and only read afterwards.
	 */
	public static final SparseIntArray layoutIdMap;

	static {
		// Each layout resource id maps to a small local index that selects the switch case in
		// getDataBinder; an unknown layout gets 0 from SparseIntArray.get.
		layoutIdMap = new SparseIntArray(10);
		// Indexes must stay 1 to 10 and match the switch cases, because index 0 is taken by the
		// not-found default.
		layoutIdMap.put(R.layout.activity_all_commodity, 1);
		layoutIdMap.put(R.layout.activity_commodity_details, 2);
		layoutIdMap.put(R.layout.activity_create_order, 3);
		layoutIdMap.put(R.layout.activity_create_order_success, 4);
		layoutIdMap.put(R.layout.activity_face_recognition, 5);
		layoutIdMap.put(R.layout.activity_merchant_info, 6);
		layoutIdMap.put(R.layout.activity_search_commodity, 7);
		layoutIdMap.put(R.layout.fragment_commodity, 8);
		layoutIdMap.put(R.layout.fragment_commodity_evaluation, 9);
		// A new layout needs an entry here, a case in getDataBinder and a tag in LayoutIdMap, or
		// this mapper returns null for it.
		layoutIdMap.put(R.layout.fragment_lease_description, 10);
	}

	/**
	 * Returns null for ids not listed in BrIdMap.
	 */
	@Override public final String convertBrIdToString(final int id) {
		// Example: 7 gives "title" and 9 gives null.
		return BrIdMap.brIdNames.get(id);
	}

	/**
	 * The base adapters mapper and the lib_common mapper are returned so their layouts and ids are
	 * resolved as well as this module's.
	 */
	@Override public final List<DataBinderMapper> collectDependencies() {
		// Capacity 2 matches the two mappers added below.
		final ArrayList<DataBinderMapper> mapper = new ArrayList<>(2);
		mapper.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		mapper.add(new org.pelnovia.lib_common.DataBinderMapperImpl());
		return mapper;
	}

	@Override public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
		// A layout id that is not mapped here yields 0 and falls through to null, so another
		// mapper can handle it.
		final int id0 = layoutIdMap.get(layoutId);
		// Example: fragment_commodity's id maps to 8, so the tag must be
		// "layout/fragment_commodity_0" for FragmentCommodityBindingImpl to be built.
		if (id0 > 0) {
			final Object tag = view.getTag();
			if (tag == null) {
				// Throws rather than returning null because the layout belongs to this module, yet
				// the view lacks the root tag needed to bind it.
				throw new RuntimeException("view must have a tag");
			}
			// Every case either returns a binding or throws, so no case falls through to the next.
			switch (id0) {
			case 1:
				// The tag must match exactly; a view inflated from a different configuration of
				// the same layout is rejected rather than bound wrongly.
				if ("layout/activity_all_commodity_0".equals(tag)) {
					return new ActivityAllCommodityBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_all_commodity is invalid. Received: ", tag));
			// Same pattern for each index: the expected tag is "layout/", then the layout name,
			// then "_0", and any other tag throws.
			case 2:
				if ("layout/activity_commodity_details_0".equals(tag)) {
					return new ActivityCommodityDetailsBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_commodity_details is invalid. Received: ", tag));
			case 3:
				if ("layout/activity_create_order_0".equals(tag)) {
					return new ActivityCreateOrderBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_create_order is invalid. Received: ", tag));
			case 4:
				if ("layout/activity_create_order_success_0".equals(tag)) {
					return new ActivityCreateOrderSuccessBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_create_order_success is invalid. Received: ", tag));
			case 5:
				if ("layout/activity_face_recognition_0".equals(tag)) {
					return new ActivityFaceRecognitionBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_face_recognition is invalid. Received: ", tag));
			case 6:
				if ("layout/activity_merchant_info_0".equals(tag)) {
					return new ActivityMerchantInfoBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_merchant_info is invalid. Received: ", tag));
			case 7:
				if ("layout/activity_search_commodity_0".equals(tag)) {
					return new ActivitySearchCommodityBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_search_commodity is invalid. Received: ", tag));
			case 8:
				if ("layout/fragment_commodity_0".equals(tag)) {
					return new FragmentCommodityBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for fragment_commodity is invalid. Received: ", tag));
			case 9:
				if ("layout/fragment_commodity_evaluation_0".equals(tag)) {
					return new FragmentCommodityEvaluationBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for fragment_commodity_evaluation is invalid. Received: ", tag));
			case 10:
				if ("layout/fragment_lease_description_0".equals(tag)) {
					return new FragmentLeaseDescriptionBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for fragment_lease_description is invalid. Received: ", tag));
			}
		}
		// Only ids missing from layoutIdMap arrive here.
		return null;
	}

	/**
	 * A null or unknown tag yields 0, meaning the tag is not from this module.
	 */
	@Override public final int getLayoutId(final String tag) {
		if (tag == null) {
			return 0;
		}
		// Example: "layout/activity_create_order_0" gives R.layout.activity_create_order; a tag
		// from another module gives 0.
		final Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * A layout mapped here with a tagged first view still returns null after the tag check, as
	 * does an empty or null array.
	 */
	@Override public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] view, final int layoutId) {
		// Checked first so that an empty array never reaches view[0].
		if (view == null || view.length == 0) {
			return null;
		}
		final int id0 = layoutIdMap.get(layoutId);
		if (id0 > 0) {
			// Only the first root view is checked for a tag.
			final Object tag = view[0].getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * Holds the binding variable names returned by convertBrIdToString, indexed by BR id.
	 */
	public static final class BrIdMap {
		/**
		 * Index is the BR id and value is its name; 0 is the catch-all "_all" entry.
		 */
		public static final SparseArray<String> brIdNames;

		static {
			brIdNames = new SparseArray<>(9);
			brIdNames.put(0, "_all");
			brIdNames.put(1, "data");
			brIdNames.put(2, "endBtn");
			brIdNames.put(3, "isBack");
			brIdNames.put(4, "listener");
			brIdNames.put(5, "onBackClick");
			brIdNames.put(6, "onEndClick");
			brIdNames.put(7, "title");
			brIdNames.put(8, "vm");
		}
	}

	public static final class LayoutIdMap {
		/**
		 * Keyed by the root tag string; the value is the global layout resource id.
		 */
		public static final HashMap<String, Integer> layoutTags;

		static {
			// Keys are the root view tags that getDataBinder checks, so both maps must change
			// together.
			layoutTags = new HashMap<>(10);
			layoutTags.put("layout/activity_all_commodity_0", R.layout.activity_all_commodity);
			layoutTags.put("layout/activity_commodity_details_0", R.layout.activity_commodity_details);
			layoutTags.put("layout/activity_create_order_0", R.layout.activity_create_order);
			layoutTags.put("layout/activity_create_order_success_0", R.layout.activity_create_order_success);
			layoutTags.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
			layoutTags.put("layout/activity_merchant_info_0", R.layout.activity_merchant_info);
			layoutTags.put("layout/activity_search_commodity_0", R.layout.activity_search_commodity);
			layoutTags.put("layout/fragment_commodity_0", R.layout.fragment_commodity);
			layoutTags.put("layout/fragment_commodity_evaluation_0", R.layout.fragment_commodity_evaluation);
			layoutTags.put("layout/fragment_lease_description_0", R.layout.fragment_lease_description);
		}
	}
}
