/*
 * Sets one ClickHandler as the click listener of the settings screen's action button and all six
 * rows. setHandler, reached directly or through setVariable, records a dirty bit and requests a
 * rebind. executeBindings then wraps the handler in a single reused SettingClickDelegate and sets
 * it on all seven views, or clears them when the handler is null. No observable data is bound, so
 * field changes are never tracked.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_mine.vm.MineViewModel;
import org.pelnovia.lib_common.widget.CustomLRView;

import handler.ClickHandler;

@SuppressWarnings("unchecked")
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    // listeners
    public SettingClickDelegate mHandlerClickListenerAndroidViewViewOnClickListener;
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 8 slots using binding tags only, since no id table is passed.
     */
    public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    /**
     * Slots reach the base constructor out of numeric order: actionButton is slot 7, rowView1 slot
     * 6, rowView2 slot 1, rowView3 slot 3, rowView4 slot 2, rowView5 slot 4 and rowView6 slot 5.
     */
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[7]
            , (CustomLRView) bindings[6]
            , (CustomLRView) bindings[1]
            , (CustomLRView) bindings[3]
            , (CustomLRView) bindings[2]
            , (CustomLRView) bindings[4]
            , (CustomLRView) bindings[5]
            );
        // Clears the lookup tags, tags the root, and only then invalidates, so the first pass sees
        // every field assigned.
        this.actionButton.setTag(null);
        this.rowView1.setTag(null);
        this.rowView2.setTag(null);
        this.rowView3.setTag(null);
        this.rowView4.setTag(null);
        this.rowView5.setTag(null);
        this.rowView6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 so the 0x6 mask in executeBindings matches and the listeners get set even if
     * setHandler is never called.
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
     * Id 4 goes to setHandler. Id 8 returns true but changes nothing, and any other id returns
     * false.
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
     * Flag 0x2 and notifyPropertyChanged(4) match the id that setVariable routes here; the pass
     * itself runs later.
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
     * Always false, because no observable field is ever registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock keeps a concurrent setHandler from being
        // lost; it just sets 0x2 again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler handler = mHandler;
        SettingClickDelegate handlerClickListenerAndroidViewViewOnClickListener = null;

        // Example: the first pass has 0x4 set, so with a handler stored the delegate is created
        // and given that handler. A later setHandler (0x2) only replaces value in the same
        // delegate.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((handler) != (null)) {
                // read handler.click(_)
                    if (mHandlerClickListenerAndroidViewViewOnClickListener == null) {
                        mHandlerClickListenerAndroidViewViewOnClickListener = new SettingClickDelegate();
                    }
                    mHandlerClickListenerAndroidViewViewOnClickListener.value = handler;

                handlerClickListenerAndroidViewViewOnClickListener = mHandlerClickListenerAndroidViewViewOnClickListener;
            }
        }
        // A null handler leaves the local null, so all seven views get a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(handlerClickListenerAndroidViewViewOnClickListener);
            this.rowView1.setOnClickListener(handlerClickListenerAndroidViewViewOnClickListener);
            this.rowView2.setOnClickListener(handlerClickListenerAndroidViewViewOnClickListener);
            this.rowView3.setOnClickListener(handlerClickListenerAndroidViewViewOnClickListener);
            this.rowView4.setOnClickListener(handlerClickListenerAndroidViewViewOnClickListener);
            this.rowView5.setOnClickListener(handlerClickListenerAndroidViewViewOnClickListener);
            this.rowView6.setOnClickListener(handlerClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static final class SettingClickDelegate implements View.OnClickListener {
        public ClickHandler value;
        @Override
        public final void onClick(View arg0) {
            // Passes the clicked view on, which is how one handler tells the seven views apart.
            this.value.onClick(arg0);
        }
    }
}
