/*
 * Concrete binding for fragment_classify that sends clicks on the layout container, the delete
 * icon and the search text to one ClickHandler. Construction maps 18 slots from the inflated tree,
 * hands the typed views to the parent, clears the tags of the bound views, tags the root and
 * requests a full bind. A presenter change sets a dirty bit, which executeBindings consumes under
 * the lock before it swaps in or removes the shared listener.
 */
package org.pelnovia.ft_classify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import handler.ClickHandler;

import org.pelnovia.ft_classify.R;
import org.pelnovia.ft_classify.vm.ClassifyViewModel;

public class FragmentClassifyBindingImpl extends FragmentClassifyBinding {

    /**
     * Slot indexes for the views without binding expressions; they start at 4 because slots 0 to 3
     * hold the root, the delete icon, the search text and the layout container, found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.iv_bg, 4);
        sViewIds.put(R.id.view, 5);
        sViewIds.put(R.id.cl_search, 6);
        sViewIds.put(R.id.tv_appName, 7);
        sViewIds.put(R.id.cl_search2, 8);
        sViewIds.put(R.id.et_search, 9);
        sViewIds.put(R.id.tabLayout, 10);
        sViewIds.put(R.id.cardView, 11);
        sViewIds.put(R.id.recyclerView, 12);
        sViewIds.put(R.id.cl_sort, 13);
        sViewIds.put(R.id.tv_price, 14);
        sViewIds.put(R.id.iv_sort, 15);
        sViewIds.put(R.id.refreshLayout, 16);
        sViewIds.put(R.id.recyclerView2, 17);
    }
    // listeners
    public OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public FragmentClassifyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is the highest slot in sViewIds, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewIds));
    }
    private FragmentClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Only the root and the three clickable views had layout tags for lookup, so only these
        // are reset; the other fields were found by id through sViewIds.
        this.clLayout.setTag(null);
        this.ivDelete.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bits to 0x4, the full-rebind bit, dropping any pending bits; because the
     * constructor calls this, the all-ones start value of the field never reaches executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id yields false and leaves the binding unchanged; a value of a mismatched type
     * fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // the view model is accepted but bound to nothing
            ClassifyViewModel vm = (ClassifyViewModel) variable;
        }
        else if (4 == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and also notifies observers of property id 4, the same id that setVariable
     * routes here.
     */
    @Override
    public final void setPresenter(@Nullable ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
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
        ClickHandler presenter = mPresenter;
        // Mask 0x6 combines the presenter bit and the full-rebind bit, so either one leads to the
        // listener update; for example, flags 0x2 give 0x2 and rebind, while flags 0 skip the
        // update.
        long presenterDirty = dirtyFlags & 0x6L;
        OnClickListenerImpl presenterOnClick;
        // With a null presenter the listener becomes null, which removes click handling from all
        // three views.
        if (presenterDirty != 0 && presenter != null) {
            presenterOnClick = mPresenterOnClickAndroidViewViewOnClickListener;
            if (presenterOnClick == null) {
                presenterOnClick = new OnClickListenerImpl();
                mPresenterOnClickAndroidViewViewOnClickListener = presenterOnClick;
            }
            presenterOnClick.value = presenter;
        } else {
            presenterOnClick = null;
        }
        if (presenterDirty != 0) {
            this.clLayout.setOnClickListener(presenterOnClick);
            this.ivDelete.setOnClickListener(presenterOnClick);
            this.tvSearch.setOnClickListener(presenterOnClick);
        }
    }

    /**
     * A single instance is kept and its target replaced, so the views keep the same listener
     * object across presenter changes; onClick forwards the clicked view unchanged.
     */
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener {
        public ClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
