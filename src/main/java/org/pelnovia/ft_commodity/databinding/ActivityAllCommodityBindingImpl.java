/*
 * Wires one ClickHandler to the four clickable views of the list screen. Setters record a change
 * as a bit in mDirtyFlags (0x2 for the handler, 0x4 for a full invalidate) and ask for a rebind.
 * executeBindings later reads and clears those bits under the object lock, and reattaches
 * listeners only when one of them is set. The view-model variable is accepted but never reaches a
 * view, and all clicks go through one reused OnClickListenerImpl that forwards to the current
 * handler.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.pelnovia.ft_commodity.vm.CommodityViewModel;

import handler.ClickHandler;

public class ActivityAllCommodityBindingImpl extends ActivityAllCommodityBinding {

    /**
     * Maps the ids of views with no bound expression to slots 5–14 of the array mapBindings fills;
     * slots 0–4 hold the root and the four clickable views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.iv_bg, 5);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.view, 6);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_search, 7);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_search2, 8);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.et_search, 9);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_sort, 10);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_price, 11);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.iv_sort, 12);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.refreshLayout, 13);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.recyclerView, 14);
    }
    /**
     * Cached forwarding listener, created on the first bind with a non-null handler and reused
     * after that; it keeps the last handler even after the handler is cleared.
     */
    @Nullable
    public OnClickListenerImpl mOldCommodity;

    public ActivityAllCommodityBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the slot count: the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAllCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the field it fills, so a layout whose view at that
        // position has another type fails here with ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Only views placed by slot index 0–4 have their tags cleared; views located through
        // sViewsWithIds keep theirs.
        this.clPriceSort.setTag(null);
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvComprehensiveSort.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so listeners are attached even if setCommodity is never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside the 0x6 mask used by executeBindings,
                // so overwriting a pending 0x2 loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the view model and id 4 the handler; any other id returns false so the caller
        // knows it does not belong to this layout. A value of the wrong type throws
        // ClassCastException from the cast.
        if (8 == variableId) {
            // the view model variable is only type-checked, nothing in the layout reads it
            CommodityViewModel commodityVM = (CommodityViewModel) variable;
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
    public final void setCommodity(@Nullable ClickHandler Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a bind is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 is the id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running meanwhile leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler commodity = mCommodity;
        OnClickListenerImpl commodityOnClickListener = null;

        // Example: after setCommodity the flags are 0x2, and 0x2 & 0x6 = 0x2, so this block runs;
        // with a null handler the listener stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (commodity != null) {
                    // one listener instance is reused across rebinds
                    commodityOnClickListener = ((mOldCommodity == null) ? (mOldCommodity = new OnClickListenerImpl()) : mOldCommodity);
                    commodityOnClickListener.value = commodity;
                }
        }
        // A null listener here clears click handling from all four views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clPriceSort.setOnClickListener(commodityOnClickListener);
            this.ivBack.setOnClickListener(commodityOnClickListener);
            this.ivDelete.setOnClickListener(commodityOnClickListener);
            this.tvComprehensiveSort.setOnClickListener(commodityOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are passed to; executeBindings sets it before the listener is
         * attached to any view, so it is non-null while attached.
         */
        public ClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the handler receives which of the
            // four views was clicked.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
