/*
 * Concrete binding for the main layout. The public constructor maps the view tree into a four-slot
 * array, hands the TabLayout and ViewPager2 to the parent, clears the root's tag and schedules a
 * rebind. The layout binds no expressions, so executeBindings only resets dirtyFlags, and
 * hasPendingBindings reports whether that reset is still due.
 */
package org.pelnovia.ft_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.pelnovia.ft_main.R;
import org.pelnovia.lib_common.base.BaseViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

	@Nullable
	public static final SparseIntArray viewIds;
	public long dirtyFlags;

	static {
		// Maps each view id to its slot in the bindings array; slot 0 is the root
		// ConstraintLayout, and slot 1 is found but not kept in a field.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.view, 1);
		viewIds.put(R.id.viewPager2, 2);
		viewIds.put(R.id.tabLayout, 3);
	}

	public ActivityMainBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent component) {
		this(component, view, mapBindings(component, view, 4, null, viewIds));
	}

	private ActivityMainBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
		super(component, view, (TabLayout) bindings[3], (ViewPager2) bindings[2]);
		// Set to -1 (all bits) until invalidateAll replaces it with 2, so hasPendingBindings is
		// true from construction on.
		dirtyFlags = -1;
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override public final boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (8 == variableId) {
			BaseViewModel viewModel = (BaseViewModel) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
