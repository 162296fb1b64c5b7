/*
 * Binds an order-confirmation layout in which only a ClickHandler is bound, attached to four
 * views, while the other 43 mapped views are merely located by id. setCommodity records bit 0x2
 * and invalidateAll bit 0x4 in mDirtyFlags, and each is followed by a rebind request.
 * executeBindings snapshots and clears the bits under the object lock and reattaches the listener
 * when either bit is present. The CreateOrderViewModel variable is accepted by setVariable, but no
 * view reads it.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;

import handler.ClickHandler;

public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding {

    /**
     * Assigns layout ids to slots 5–47 of the mapBindings array; slots 0–4 hold the root and the
     * four clickable views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_defaultAddress, 5);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_linkPerson, 6);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_linkPhone, 7);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_detailAddress, 8);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_selectedAddress, 9);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_realName, 10);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.clr_email, 11);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_basic, 12);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.iv_icon, 13);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_name, 14);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_specName, 15);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_num, 16);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_amount, 17);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_downPaymentName, 18);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_downPayment, 19);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_totalAmountName, 20);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_totalAmount, 21);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.vLine, 22);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_rentType, 23);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_rentTypeAmount, 24);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.llOtherAmount, 25);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.vLine2, 26);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_residualRentName, 27);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_residualRent, 28);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_totalRentName, 29);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_totalRent, 30);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_buyOutName, 31);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_buyOut, 32);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_equipmentFreightName, 33);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_equipmentFreight, 34);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.vLine3, 35);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_freeDeposit, 36);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_deposit, 37);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.bubbleView, 38);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_accessories, 39);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_accessories, 40);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.llAccessories, 41);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_remark, 42);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.et_remark, 43);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_bottom, 44);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.checkbox, 45);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.vLine4, 46);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_prompt, 47);
    }
    /**
     * Listener reused for every rebind once a non-null handler has been bound; it is never reset
     * to null.
     */
    @Nullable
    public OnClickListenerImpl mOldCommodity;

    public ActivityCreateOrderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 48 slots: one more than the highest index in sViewsWithIds, 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private ActivityCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor's parameter list; for example slot 45 is
        // cast to MaterialCheckBox and slot 11 to CustomLREditTextView, and a view of another type
        // at either slot fails the cast.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (org.pelnovia.lib_common.widget.CustomLREditTextView) bindings[11]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[2]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            );
        // Clears tags only on the root and the four clickable views, the ones placed by slot index
        // rather than by id.
        this.btnConfirm.setTag(null);
        this.clAddress.setTag(null);
        this.clrRealName.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvLeaseServiceAgreement.setTag(null);
        setRootTag(root);
        // Queues the first bind right after construction; if the handler is still null then, the
        // four views get a null listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4; since 0x4 & 0x6 is non-zero, the next pass
                // rebinds the listeners whatever was pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while executeBindings has not yet consumed the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 is only type-checked, id 4 goes to setCommodity, and any other id yields false; a
        // null value passes both casts.
        boolean variableSet = true;
        if (8 == variableId) {
            // the view model variable is only type-checked, nothing in the layout reads it
            CreateOrderViewModel commodityVM = (CreateOrderViewModel) variable;
        }
        else if (4 == variableId) {
            // A value that is not a ClickHandler throws ClassCastException here rather than being
            // ignored.
            setCommodity((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCommodity(@Nullable ClickHandler Commodity) {
        // Stored before the flag is set, so the pass that follows sees this handler.
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 4 are notified before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked for this layout, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them inside the lock keeps a concurrent setCommodity from
        // being lost: its bit lands after the reset and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the rest of the pass uses one consistent handler.
        ClickHandler commodity = mCommodity;
        OnClickListenerImpl commodityOnClickListener = null;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so the listener is prepared; a
        // null handler skips this and leaves the listener null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (commodity != null) {
                    // one listener instance is reused across rebinds
                    commodityOnClickListener = ((mOldCommodity == null) ? (mOldCommodity = new OnClickListenerImpl()) : mOldCommodity);
                    commodityOnClickListener.value = commodity;
                }
        }
        // Uses the same mask as above, so the four views are updated exactly when the listener was
        // reconsidered; a null listener detaches them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnConfirm.setOnClickListener(commodityOnClickListener);
            this.clAddress.setOnClickListener(commodityOnClickListener);
            this.clrRealName.setOnClickListener(commodityOnClickListener);
            this.tvLeaseServiceAgreement.setOnClickListener(commodityOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler each click is forwarded to; it is set before the listener is handed to any view.
         */
        public ClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the handler can tell which of the four views was
            // pressed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
