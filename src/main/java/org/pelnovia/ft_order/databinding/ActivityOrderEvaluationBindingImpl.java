/*
 * Binds only a ClickHandler to the order-evaluation layout, attaching it to the submit button
 * through one reusable OrderEvaluationClickListener. setEventHandler sets bit 0x2 and
 * invalidateAll sets 0x4; executeBindings acts when either is set, using mask 0x6. The rating bar,
 * text field, list and item views are only located for the base class and get no bound values.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.vm.OrderViewModel;

import handler.ClickHandler;

public class ActivityOrderEvaluationBindingImpl extends ActivityOrderEvaluationBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound value take slots 2 to 14 of the 15-slot array; slot 1 is
        // the tagged submit button and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_commodity, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_sku, 5);
        sViewsWithIds.put(R.id.tv_leaseTerm, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.cl_evaluation, 8);
        sViewsWithIds.put(R.id.tv_overallEvaluation, 9);
        sViewsWithIds.put(R.id.rb_ratingBar, 10);
        sViewsWithIds.put(R.id.et_text, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.tv_updatePic, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    /**
     * Created once on the first non-null handler; later handlers only replace its value.
     */
    public OrderEvaluationClickListener clickListener;

    public ActivityOrderEvaluationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds the 15-slot view array from root by tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityOrderEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (org.pelnovia.lib_common.widget.HeartRatingBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.clSubmit.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first bind, which attaches the listener if a handler has
        // already been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setEventHandler((ClickHandler) variable);
        }
        else if (8 == variableId) {
            OrderViewModel viewModel = (OrderViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable ClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler eventHandler = this.eventHandler;
        android.view.View.OnClickListener eventHandlerOnClick = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler leaves eventHandlerOnClick null, which removes clSubmit's listener.
            if(eventHandler != null) {
                if (clickListener == null) {
                    clickListener = new OrderEvaluationClickListener();
                }
                clickListener.value = eventHandler;
            eventHandlerOnClick = clickListener;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.clSubmit.setOnClickListener(eventHandlerOnClick);
        }
    }

    /**
     * Passes each click straight to the current ClickHandler in value.
     */
    public static class OrderEvaluationClickListener implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
