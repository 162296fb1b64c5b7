/*
 * Binds the order-success layout and routes clicks on btnOrderSuccess to a ClickHandler. Setters
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, and it reapplies the listener only when a relevant bit is
 * set.
 */
package org.pelnovia.ft_commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.lib_common.base.BaseViewModel;

import handler.ClickHandler;

public class ActivityCreateOrderSuccessBindingImpl extends ActivityCreateOrderSuccessBinding {

    /**
     * Fills slots 2 to 4 of the array built by mapBindings; slot 0 is the root, and slot 1, the
     * button, is filled without this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_des, 2);
        sViewsWithIds.put(R.id.tv_orderSuccess, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    public OnClickListenerImpl clickListener;

    public ActivityCreateOrderSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityCreateOrderSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            );
        // views that are only type-checked here
        ConstraintLayout clDes = (ConstraintLayout) bindings[2];
        TextView tvDesc = (TextView) bindings[4];
        TextView tvOrderSuccess = (TextView) bindings[3];
        this.btnOrderSuccess.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass runs even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because the 0x6 mask that executeBindings tests
                // includes it.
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
        // Other ids return false so callers know the variable is not in this layout; a value of
        // the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            // the view model is accepted but not bound
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else if (4 == variableId) {
            setCommodity((ClickHandler) variable);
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
    public final void setCommodity(@Nullable ClickHandler Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler commodity = mCommodity;
        OnClickListenerImpl commodityOnClickListener = null;

        // Example: after setCommodity alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // listener is reapplied; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (commodity != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                // With a null commodity the local stays null, and the button's listener is removed
                // below.
                clickListener.value = commodity;
                commodityOnClickListener = clickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnOrderSuccess.setOnClickListener(commodityOnClickListener);
        }
    }
    public static final class OnClickListenerImpl implements View.OnClickListener{
        public ClickHandler value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // 0x2: click handler changed, 0x4: full rebind; every bit is set until the first pass
    public long mDirtyFlags = -1L;
}
