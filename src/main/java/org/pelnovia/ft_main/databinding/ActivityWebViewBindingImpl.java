/*
 * Concrete binding for the web view layout. The constructor maps a single view, the root
 * LinearLayout used as webContainer, clears its tag and schedules a rebind; executeBindings only
 * resets dirtyFlags because nothing is bound to expressions.
 */
package org.pelnovia.ft_main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelnovia.lib_common.base.BaseViewModel;

import handler.ClickHandler;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

	public long dirtyFlags;

	public ActivityWebViewBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent component) {
		// With one slot and no id map, slot 0 holds the root view itself.
		super(component, view, (LinearLayout) mapBindings(component, view, 1, null, null)[0]);
		dirtyFlags = -1;
		webContainer.setTag((String)null);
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
			// Any nonzero value keeps hasPendingBindings true until executeBindings runs.
			dirtyFlags = 4;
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
		} else if (4 == variableId) {
			// The cast throws ClassCastException for a value that is not a ClickHandler.
			mViewModel = (ClickHandler) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
