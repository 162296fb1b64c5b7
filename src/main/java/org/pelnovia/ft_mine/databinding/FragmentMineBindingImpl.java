/*
 * Sends clicks on rootLayout to a ClickHandler and exposes the other views for code to use
 * directly. Setting the handler marks a dirty bit and requests a rebind. executeBindings then
 * wraps the handler in a reused MineClickDelegate and sets it on rootLayout, or clears the
 * listener when the handler is null. No observable fields are tracked.
 */
package org.pelnovia.ft_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.vm.MineViewModel;

import handler.ClickHandler;

@SuppressWarnings("unchecked")
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Ids of views found by id rather than by tag, at slots 2 to 9; slot 0 (the root) and slot 1
     * (rootLayout) are found by tag. Slots 2, 3 and 4 are filled but not passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_certified, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // listeners
    public MineClickDelegate mHandlerClickListenerAndroidViewViewOnClickListener;
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 10 slots, first by tags and then by the ids in sViewsWithIds.
     */
    public FragmentMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: rootLayout is slot 1, recyclerView 9, refreshLayout
     * 8, tvCertified 7, tvLogin 6 and tvPhone 5.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Only rootLayout and the root carried binding tags, so only those two are cleared before
        // the root is tagged and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 so the 0x6 mask matches on the first pass, even if setHandler is never called.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; the -1 start value makes a new instance report pending work.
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
     * Id 4 goes to setHandler. Id 8 returns true with no effect, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // no expression uses the view model; only its type is checked
            MineViewModel viewModel = (MineViewModel) variable;
        }
        else if (4 == variableId) {
            setHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2 and notifies id 4, the id that setVariable routes here; requestRebind defers
     * the update to the next pass.
     */
    @Override
    public final void setHandler(@Nullable ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field is registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a setHandler during the pass sets 0x2
        // again and is picked up next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler handler = mHandler;
        MineClickDelegate handlerClickListenerAndroidViewViewOnClickListener = null;

        // Example: after construction 0x4 is set, so a stored handler gets wrapped in a new
        // delegate; a later setHandler (0x2) only swaps value in that same delegate.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((handler) != (null)) {
                // read handler.click(_)
                    if (mHandlerClickListenerAndroidViewViewOnClickListener == null) {
                        mHandlerClickListenerAndroidViewViewOnClickListener = new MineClickDelegate();
                    }
                    mHandlerClickListenerAndroidViewViewOnClickListener.value = handler;

                handlerClickListenerAndroidViewViewOnClickListener = mHandlerClickListenerAndroidViewViewOnClickListener;
            }
        }
        // A null handler leaves the local null and removes rootLayout's click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(handlerClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static final class MineClickDelegate implements View.OnClickListener {
        public ClickHandler value;
        @Override
        public final void onClick(View arg0) {
            // Passes the clicked view straight to the handler.
            this.value.onClick(arg0);
        }
    }
}
