/*
 * Binds a layout that has no expressions: it finds llWebView and the root, and it accepts a view
 * model and a handler. Its binding pass only clears the dirty flags.
 */
package org.pelnovia.ft_commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;

import handler.ClickHandler;

public class ActivityFaceRecognitionBindingImpl extends ActivityFaceRecognitionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // llWebView fills slot 1 and the root fills slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.llWebView, 1);
    }

    public ActivityFaceRecognitionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityFaceRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit; hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Id 8 only checks the type, so a value that is not a CreateOrderViewModel throws
        // ClassCastException; ids other than 8 and 4 return false.
        if (8 == variableId) {
            // the view model is accepted but not bound
            CreateOrderViewModel viewModel = (CreateOrderViewModel) variable;
        }
        else if (4 == variableId) {
            // The handler is stored without setting a dirty bit or requesting a rebind, and
            // executeBindings reads no variables, so storing it changes no view.
            mHandler = (ClickHandler) variable;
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
            // There is nothing to apply; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // every bit is set until the first binding pass
    public long mDirtyFlags = -1L;
}
