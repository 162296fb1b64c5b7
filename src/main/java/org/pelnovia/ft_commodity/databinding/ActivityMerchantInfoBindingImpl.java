/*
 * Binds the merchant-info layout: it fills nineteen view slots and sends clicks from four views to
 * one ClickHandler. setHandler and invalidateAll mark work in mDirtyFlags under a lock and request
 * a rebind. executeBindings snapshots and clears the bits, then gives the same lazily created
 * listener to all four views, so the handler has to tell them apart by the View it receives.
 */
package org.pelnovia.ft_commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;

import handler.ClickHandler;

public class ActivityMerchantInfoBindingImpl extends ActivityMerchantInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 18 come from this map; slot 0 is the root and slots 1 to 4 are filled without
        // it, which is why mapBindings gets 19 slots.
        sViewsWithIds.put(R.id.cl_search, 5);
        sViewsWithIds.put(R.id.cl_search2, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.cl_merchant, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_merchantName, 10);
        sViewsWithIds.put(R.id.tv_grade, 11);
        sViewsWithIds.put(R.id.ll_ratingBar, 12);
        sViewsWithIds.put(R.id.tv_synthesis, 13);
        sViewsWithIds.put(R.id.tv_saleNum, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.iv_sort, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    public OnClickListenerImpl clickListener;

    public ActivityMerchantInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityMerchantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RoundedImageView) bindings[9]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[18]
            , (SmartRefreshLayout) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            );
        // views that are only type-checked here
        ConstraintLayout clMerchant = (ConstraintLayout) bindings[8];
        ConstraintLayout clSearch = (ConstraintLayout) bindings[5];
        ConstraintLayout clSearch2 = (ConstraintLayout) bindings[6];
        TextView synthesisLabel = (TextView) bindings[13];
        // The four non-root views untagged here are the ones that receive the click listener in
        // executeBindings.
        this.clPriceSort.setTag(null);
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvComprehensiveSort.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the listeners are applied on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed; 0x4 is within the 0x6 mask that
                // executeBindings tests, so it covers every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, so this stays true from a setter call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 only casts, so a value of the wrong type throws ClassCastException; ids other than
        // 8 and 4 return false.
        if (8 == variableId) {
            // the view model is accepted but not bound
            CommodityViewModel viewModel = (CommodityViewModel) variable;
        }
        else if (4 == variableId) {
            // Id 4 matches the id that setHandler passes to notifyPropertyChanged.
            setHandler((ClickHandler) variable);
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
    public final void setHandler(@Nullable ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // The rebind is requested here, not run, so several calls before the next pass lead to a
        // single pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setHandler that lands during this
            // pass sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler handler = mHandler;
        OnClickListenerImpl handlerOnClickListener = null;

        // Example: the flags 0x2 left by setHandler give 0x2 & 0x6 = 0x2, so the listener is
        // reapplied; the flags 0x4 left by invalidateAll also pass.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                // The same instance is reused, so a new handler replaces the target without
                // creating a new listener.
                clickListener.value = handler;
                handlerOnClickListener = clickListener;
            }
        }
        // A null handler leaves the local null, which removes the listener from all four views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clPriceSort.setOnClickListener(handlerOnClickListener);
            this.ivBack.setOnClickListener(handlerOnClickListener);
            this.ivDelete.setOnClickListener(handlerOnClickListener);
            this.tvComprehensiveSort.setOnClickListener(handlerOnClickListener);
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
