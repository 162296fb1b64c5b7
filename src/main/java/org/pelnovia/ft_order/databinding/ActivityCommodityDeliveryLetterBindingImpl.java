/*
 * Locates the delivery-letter views once, then sends clicks on the action text view to the
 * ClickHandler that was last set. setDeliveryLetter and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock. If
 * either bit was set, it attaches one reused OnClickListenerImpl holding the current handler, or
 * null when none is set.
 */
package org.pelnovia.ft_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.vm.OrderViewModel;

import handler.ClickHandler;

public class ActivityCommodityDeliveryLetterBindingImpl extends ActivityCommodityDeliveryLetterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 8-element bindings array. Slot 0 (root) and slot 1
        // (tvAction) are absent because mapBindings finds them by their binding tags, which the
        // constructor then clears. Slots 3, 5 and 6 are located but never stored in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_companyName, 2);
        sViewsWithIds.put(R.id.tv_delivery, 3);
        sViewsWithIds.put(R.id.llCommodity, 4);
        sViewsWithIds.put(R.id.tv_myselfConfirm, 5);
        sViewsWithIds.put(R.id.tv_confirmInfo, 6);
        sViewsWithIds.put(R.id.tv_receiptDate, 7);
    }
    // listeners
    public OnClickListenerImpl mDeliveryLetterOnClickAndroidViewViewOnClickListener;

    public ActivityCommodityDeliveryLetterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCommodityDeliveryLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial, still-null
        // handler.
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
        // A value for id 8 must be an OrderViewModel or the cast throws ClassCastException; it is
        // then discarded. Any id other than 8 or 4 returns false, so the caller knows it was not
        // taken.
        if (8 == variableId) {
            // the view model is accepted but not bound in this layout
            OrderViewModel viewModel = (OrderViewModel) variable;
        }
        else if (4 == variableId) {
            setDeliveryLetter((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryLetter(@Nullable ClickHandler DeliveryLetter) {
        // The field is written before the dirty bit so the rebind that follows reads the new
        // handler.
        this.mDeliveryLetter = DeliveryLetter;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl deliveryLetterOnClickAndroidViewViewOnClickListener = null;
        ClickHandler deliveryLetter = mDeliveryLetter;

        // 0x6 covers both the handler bit and the invalidateAll bit. For example, right after
        // construction dirtyFlags is 0x4, and 0x4 & 0x6 = 0x4, so the listener is applied even
        // though no handler was ever set.
        if ((dirtyFlags & 0x6L) != 0) {

                if (deliveryLetter != null) {
                    // read deliveryLetter::onClick
                    if (mDeliveryLetterOnClickAndroidViewViewOnClickListener == null) {
                        mDeliveryLetterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    deliveryLetterOnClickAndroidViewViewOnClickListener = mDeliveryLetterOnClickAndroidViewViewOnClickListener;
                    deliveryLetterOnClickAndroidViewViewOnClickListener.value = deliveryLetter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAction.setOnClickListener(deliveryLetterOnClickAndroidViewViewOnClickListener);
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
        flag 1 (0x2L): deliveryLetter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
