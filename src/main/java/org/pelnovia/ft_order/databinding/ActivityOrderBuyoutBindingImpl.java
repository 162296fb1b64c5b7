/*
 * Locates the commodity, price and payment views of the buyout screen and routes clicks on the
 * action button to the ClickHandler set through setBuyoutItem. Setting the handler or calling
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits under the instance lock. It then fills one lazily created OnClickListenerImpl with the
 * current handler and attaches it, or attaches null when the handler is null. The view model
 * passed under id 8 is type-checked but never bound.
 */
package org.pelnovia.ft_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.widget.CustomLRView;

import handler.ClickHandler;

public class ActivityOrderBuyoutBindingImpl extends ActivityOrderBuyoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the 10-element bindings array. Slot 0 is the root and slot 1
        // the action button, both found by binding tags that the constructor clears. Slot 2 is
        // located but not passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_commodity, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_sku, 5);
        sViewsWithIds.put(R.id.tv_buyoutPrice, 6);
        sViewsWithIds.put(R.id.clr_paidRent, 7);
        sViewsWithIds.put(R.id.clr_payableAmount, 8);
        sViewsWithIds.put(R.id.tv_payAmount, 9);
    }
    // listeners
    public OnClickListenerImpl mBuyoutItemOnClickListener;

    public ActivityOrderBuyoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityOrderBuyoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (CustomLRView) bindings[7]
            , (CustomLRView) bindings[8]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.btnAction.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (8 == variableId) {
            // the view model is accepted but not bound in this layout
            OrderViewModel viewModel = (OrderViewModel) variable;
        }
        else if (4 == variableId) {
            // Id 4 routes to setBuyoutItem, and a value that is not a ClickHandler throws
            // ClassCastException. Any id besides 8 or 4 returns false.
            setBuyoutItem((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBuyoutItem(@Nullable ClickHandler BuyoutItem) {
        this.mBuyoutItem = BuyoutItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 4 before the rebind request, so observers of this binding hear of
        // the change even though the button is updated only in executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler buyoutItem = mBuyoutItem;
        OnClickListenerImpl buyoutItemOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (buyoutItem != null) {
                    // read buyoutItem::onClick
                    if (mBuyoutItemOnClickListener == null) {
                        mBuyoutItemOnClickListener = new OnClickListenerImpl();
                    }
                    buyoutItemOnClickListener = mBuyoutItemOnClickListener;
                    buyoutItemOnClickListener.value = buyoutItem;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAction.setOnClickListener(buyoutItemOnClickListener);
        }
    }
    public static final class OnClickListenerImpl implements View.OnClickListener{
        public ClickHandler value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): buyoutItem
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
