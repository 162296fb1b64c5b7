/*
 * Routes this module's layout resource ids to their binding classes and back. getDataBinder looks
 * the layout up in layoutIdMap. It checks that the root view's tag matches the expected tag before
 * building ActivityMainBindingImpl or ActivityWebViewBindingImpl. getLayoutId does the reverse
 * lookup from a tag through LayoutIdMap. convertBrIdToString reads names from BrIdMap, and
 * collectDependencies returns the base adapters and lib_common mappers.
 */
package org.pelnovia.ft_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelnovia.ft_main.databinding.ActivityMainBindingImpl;
import org.pelnovia.ft_main.databinding.ActivityWebViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Maps a layout resource id to a case number, 1 or 2, for the switch in getDataBinder;
	 * SparseIntArray.get returns 0 for absent keys, so 0 means the layout is not from this module.
	 */
	public static final SparseIntArray layoutIdMap;

	static {
		layoutIdMap = new SparseIntArray(2);
		layoutIdMap.put(R.layout.activity_main, 1);
		layoutIdMap.put(R.layout.activity_web_view, 2);
	}

	@Override public final String convertBrIdToString(final int id) {
		// SparseArray.get yields null for any id outside 0 to 7.
		return BrIdMap.brIdNames.get(id);
	}

	@Override public final List<DataBinderMapper> collectDependencies() {
		final ArrayList<DataBinderMapper> mapper = new ArrayList<>(2);
		mapper.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		mapper.add(new org.pelnovia.lib_common.DataBinderMapperImpl());
		return mapper;
	}

	@Override public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
		// For example, a layout from another module gives id0 = 0, skips the tag checks and
		// returns null rather than throwing.
		final int id0 = layoutIdMap.get(layoutId);
		if (id0 > 0) {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch (id0) {
			case 1:
				// A null tag already threw RuntimeException above; any tag other than this exact
				// string throws IllegalArgumentException.
				if ("layout/activity_main_0".equals(tag)) {
					return new ActivityMainBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_main is invalid. Received: ", tag));
			case 2:
				if ("layout/activity_web_view_0".equals(tag)) {
					return new ActivityWebViewBindingImpl(view, component);
				}
				throw new IllegalArgumentException(android.support.v4.media.a_2.c("The tag for activity_web_view is invalid. Received: ", tag));
			}
		}
		return null;
	}

	@Override public final int getLayoutId(final String tag) {
		if (tag == null) {
			return 0;
		}
		final Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
		// Example: "layout/activity_web_view_0" gives R.layout.activity_web_view; unknown or null
		// tags give 0.
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] view, final int layoutId) {
		if (view == null || view.length == 0) {
			return null;
		}
		final int id0 = layoutIdMap.get(layoutId);
		if (id0 > 0) {
			final Object tag = view[0].getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	public static final class BrIdMap {
		public static final SparseArray<String> brIdNames;

		static {
			brIdNames = new SparseArray<>(8);
			brIdNames.put(0, "_all");
			brIdNames.put(1, "endBtn");
			brIdNames.put(2, "isBack");
			brIdNames.put(3, "listener");
			brIdNames.put(4, "onBackClick");
			brIdNames.put(5, "onEndClick");
			brIdNames.put(6, "title");
			brIdNames.put(7, "vm");
		}
	}

	public static final class LayoutIdMap {
		public static final HashMap<String, Integer> layoutTags;

		static {
			layoutTags = new HashMap<>(2);
			layoutTags.put("layout/activity_main_0", R.layout.activity_main);
			layoutTags.put("layout/activity_web_view_0", R.layout.activity_web_view);
		}
	}
}
