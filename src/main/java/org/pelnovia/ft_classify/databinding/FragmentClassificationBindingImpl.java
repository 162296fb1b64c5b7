/*
 * Concrete binding for fragment_classification that connects one ClickHandler to three views. The
 * constructor maps the inflated tree into a slot array, passes the typed slots to the abstract
 * parent, clears the layout tags and requests a full bind. setPresenter sets a further dirty bit,
 * and executeBindings reads and resets the bits under the lock before it attaches or detaches one
 * shared listener.
 */
package org.pelnovia.ft_classify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import handler.ClickHandler;

import org.pelnovia.ft_classify.R;
import org.pelnovia.ft_classify.vm.ClassifyViewModel;

public class FragmentClassificationBindingImpl extends FragmentClassificationBinding {

    /**
     * Keys are view ids and values are slot indexes in the bindings array for views that carry no
     * binding expression; slots 0 to 3 are left for the root and the bound views found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.iv_bg, 4);
        sViewIds.put(R.id.view, 5);
        sViewIds.put(R.id.cl_search, 6);
        sViewIds.put(R.id.tv_appName, 7);
        sViewIds.put(R.id.refreshLayout, 8);
        sViewIds.put(R.id.tabLayout, 9);
        sViewIds.put(R.id.cardView, 10);
        sViewIds.put(R.id.recyclerView, 11);
        sViewIds.put(R.id.cl_sort, 12);
        sViewIds.put(R.id.tv_price, 13);
        sViewIds.put(R.id.iv_sort, 14);
        sViewIds.put(R.id.recyclerView2, 15);
    }
    // listeners
    public OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public FragmentClassificationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array needs 16 entries because the highest slot in sViewIds is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewIds));
    }
    private FragmentClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags that mapBindings used to find the bound views, so these views end up
        // with a null tag.
        this.clLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAppName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 stands for a full rebind and replaces any pending bits, including the all-ones start
     * value of the dirty field; requestRebind then schedules executeBindings.
     */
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

    /**
     * An unknown id returns false and leaves the binding unchanged; a value of the wrong type
     * throws ClassCastException at the cast.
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
     * Bit 0x2 marks the presenter as changed; a null presenter is accepted and later removes the
     * click listeners.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: right after construction the bits are 0x4, and 0x4 & 0x6 is nonzero, so all three
     * views get a listener, or get null if no presenter has been set yet.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler presenter = mPresenter;
        long presenterDirty = dirtyFlags & 0x6L;
        OnClickListenerImpl presenterOnClick;
        // The listener object is created once and then reused with only its target swapped, so
        // repeated presenter changes allocate nothing new.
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
            this.tvAppName.setOnClickListener(presenterOnClick);
            this.tvPrice.setOnClickListener(presenterOnClick);
        }
    }

    /**
     * Forwards each click to the stored ClickHandler; it is attached only while value is non-null,
     * because executeBindings sets value before attaching it.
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
