/*
 * Binds the customer service screen, which has only its root layout and no bound views. The
 * constructor requests a first rebind, and executeBindings only clears the dirty flag. So
 * hasPendingBindings is true only between invalidateAll and the next binding pass.
 */
package org.pelnovia.ft_mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelnovia.ft_mine.vm.CustomerServiceViewModel;

public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding {

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityCustomerServiceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gets one slot, so bindings holds only the root, at index 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityCustomerServiceBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports variable id 8 as handled and any other id as not handled.
        if (8 == variableId) {
            CustomerServiceViewModel viewModel = (CustomerServiceViewModel) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Nothing is registered with updateRegistration here, so no field change ever marks work.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
