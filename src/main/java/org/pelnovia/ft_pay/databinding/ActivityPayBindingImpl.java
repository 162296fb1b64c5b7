/*
 * Concrete pay-screen binding that maps seven view slots and forwards pay-button clicks to a
 * ClickHandler. setData sets bit 0x2 and requests a rebind. executeBindings then copies and clears
 * the flags and attaches, replaces or clears the button's listener. No observable fields are
 * tracked, so onFieldChange returns false for every input.
 */
package org.pelnovia.ft_pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.vm.PayViewModel;

import handler.ClickHandler;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_payAmount, 2);
        sViewsWithIds.put(R.id.tv_orderAmount, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.tv_payType, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    public PayClickListener mDataClickHandler;
    /**
     * Bits: 0x2 means the ClickHandler changed and 0x4 means a full rebind. The starting value -1
     * makes the first pass treat everything as dirty.
     */
    public long mDirtyFlags = -1L;

    public ActivityPayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 slots: the root in 0, the pay button in 1, and the id-only views 2 to 6 from
        // sViewsWithIds, including the RecyclerView in 6 and the order-amount label in 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPayBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            );
        this.btnPay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x6 mask in executeBindings, so every full rebind
                // re-attaches the button's listener.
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
        // Id 8 still returns true, but the value is neither stored nor flagged, so setting it
        // never schedules a rebind.
        if (8 == variableId) {
            // the layout does not use its view model; only its type is checked
            PayViewModel viewModel = (PayViewModel) variable;
        }
        else if (4 == variableId) {
            setData((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable ClickHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // This is the only path that sets a bit besides invalidateAll; the pending rebind will
            // then attach, swap or clear the pay button's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        PayClickListener dataClickHandler = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setData call during this pass
            // sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler data = mData;

        // With data null, dataClickHandler stays null and setOnClickListener(null) clears earlier
        // click handling. Once created, the holder is reused and only its value is swapped.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            if (mDataClickHandler == null) {
                mDataClickHandler = new PayClickListener();
            }
            dataClickHandler = mDataClickHandler;
            dataClickHandler.value = data;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnPay.setOnClickListener(dataClickHandler);
        }
    }
    /**
     * Holder attached to the pay button only after its value is assigned, so each click reaches
     * the most recently bound ClickHandler.
     */
    public static final class PayClickListener implements View.OnClickListener{
        public ClickHandler value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
