/*
 * Binds the lease-description layout, whose root is a ConstraintLayout containing an image view.
 * No view is kept as a field and nothing is bound, so the binding pass only clears the dirty
 * flags.
 */
package org.pelnovia.ft_commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.lib_common.base.BaseViewModel;

public class FragmentLeaseDescriptionBindingImpl extends FragmentLeaseDescriptionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view fills slot 1 and the root fills slot 0, so mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    public FragmentLeaseDescriptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentLeaseDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // view that is only type-checked here
        ImageView ivImage = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit; hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 only casts the value, so a wrong type throws ClassCastException; any other id
        // returns false.
        if (8 == variableId) {
            // the view model is accepted but not bound
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is applied; clearing the flags ends the pending state, and a later
            // invalidateAll starts a new one.
            mDirtyFlags = 0;
        }
    }
    // every bit is set until the first binding pass
    public long mDirtyFlags = -1L;
}
