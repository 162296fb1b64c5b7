/*
 * Binds the search-commodity layout: mapBindings fills eleven view slots, seven of which become
 * fields of the base class. setHandler and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings snapshots and clears the bits, then attaches one shared
 * listener to ivBack and ivDelete.
 */
package org.pelnovia.ft_commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;

import handler.ClickHandler;

/**
 * Binds the search commodity layout. ivBack and ivDelete both send clicks to one ClickHandler,
 * which must tell them apart by the View it receives.
 */
public class ActivitySearchCommodityBindingImpl extends ActivitySearchCommodityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 10 come from this map; slot 0 is the root, and slots 1 and 2, ivBack and
        // ivDelete, are filled without it.
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.cl_search2, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.cl_history, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.flowLayout, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    public OnClickListenerImpl clickListener;

    public ActivitySearchCommodityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivitySearchCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[5]
            , (TagFlowLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            );
        // views that are only type-checked here
        ConstraintLayout clSearch = (ConstraintLayout) bindings[3];
        ConstraintLayout clSearch2 = (ConstraintLayout) bindings[4];
        TextView tvName = (TextView) bindings[7];
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so both image views get their listener state on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so it alone forces every
                // binding.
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
        // Id 8 only casts the value, so a wrong type throws ClassCastException; ids other than 8
        // and 4 return false.
        if (8 == variableId) {
            // the view model is accepted but not bound
            CommodityViewModel viewModel = (CommodityViewModel) variable;
        }
        else if (4 == variableId) {
            // Id 4 is the id that setHandler passes to notifyPropertyChanged.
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
        // Requesting the rebind instead of running it lets several setter calls before the next
        // pass share one pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bit set by a concurrent setHandler
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler handler = mHandler;
        OnClickListenerImpl handlerOnClickListener = null;

        // Example: the flags 0x2 left by setHandler give 0x2 & 0x6 = 0x2, so the listener is
        // refreshed; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                // The one listener object is reused, and only its target changes between passes.
                clickListener.value = handler;
                handlerOnClickListener = clickListener;
            }
        }
        // With a null handler the local is null, so both image views lose their listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(handlerOnClickListener);
            this.ivDelete.setOnClickListener(handlerOnClickListener);
        }
    }
    /**
     * Holds the handler in a public field, which executeBindings overwrites on each pass that
     * touches the handler.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener{
        public ClickHandler value;
        @Override
        public final void onClick(View arg0) {
            value.onClick(arg0);
        }
    }
    // 0x2: click handler changed, 0x4: full rebind; every bit is set until the first pass
    public long mDirtyFlags = -1L;
}
