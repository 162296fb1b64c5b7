/*
 * Binds the help center screen's click handler to its background image. setListener stores the
 * handler, sets a dirty bit and requests a rebind. When the listener bit or the full-invalidation
 * bit is set, executeBindings clears the bits under the lock and attaches a reused
 * HelpCenterClickForwarder. If there is no handler, it attaches null instead. No observable fields
 * are watched, so only variable changes and invalidateAll cause work.
 */
package org.pelnovia.ft_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.vm.HelpCenterViewModel;

import handler.ClickHandler;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tv_officialCustomerService, 4);
        sViewsWithIds.put(R.id.tv_question, 5);
        sViewsWithIds.put(R.id.cl_helpCenter, 6);
        sViewsWithIds.put(R.id.tv_helpCenter, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    public HelpCenterClickForwarder mClickHandler;
    /**
     * Bits: 0x2 listener changed, 0x4 full invalidation. The constructor replaces the starting
     * all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public ActivityHelpCenterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0, the tagged background image at 1, and the id-mapped views at
        // 2 to 8.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityHelpCenterBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[1]), ((RecyclerView) bindings[8]));
        this.backgroundImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is reported as handled. Id 4 goes through setListener, so the dirty bit and the
        // notification are set in one place.
        if (8 == variableId) {
            HelpCenterViewModel viewModel = (HelpCenterViewModel) variable;
        } else if (4 == variableId) {
            setListener((ClickHandler) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Property id 4 matches the id setVariable uses for the listener.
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
        // Because the copy and clear happen under the lock, a setListener call during this pass
        // sets bit 0x2 again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpCenterClickForwarder clickForwarder = null;
        ClickHandler listener = this.listener;

        // Example: setListener(h) leaves the flags at 0x2, and 0x2 & 0x6 is 0x2, so h is wrapped
        // in the forwarder and attached.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null listener keeps clickForwarder null, so the background image loses its
                // click listener.
                if ((listener) != (null)) {
                    if (mClickHandler == null) {
                        mClickHandler = new HelpCenterClickForwarder();
                    }
                    // read listener::onClick
                    mClickHandler.value = listener;
                    clickForwarder = mClickHandler;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.backgroundImage.setOnClickListener(clickForwarder);
        }
    }
    // Listener Stub Implementations
    public static final class HelpCenterClickForwarder implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Calls the handler stored by the last pass that had a non-null listener; only the
            // background image uses this forwarder.
            this.value.onClick(arg0);
        }
    }
}
