/*
 * Binds the home fragment layout: it finds the views, tracks changes in a dirty bit mask and wires
 * the search text view's click to the presenter. setPresenter and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object's lock and,
 * when either bit is set, installs or clears the click listener. The listener object is created
 * once and then reused, with only its target handler swapped.
 */
package org.pelnovia.ft_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import handler.ClickHandler;

import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.vm.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps layout view ids to slots in the bindings array; slots 0 and 1, the root and the
        // search text, are not listed here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vBg, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.cl_search, 4);
        viewIdMap.put(R.id.tv_appName, 5);
        viewIdMap.put(R.id.refreshLayout, 6);
        viewIdMap.put(R.id.recyclerView, 7);
    }

    // variables
    @Nullable
    public OnClickListenerImpl listener;
    // dirty bits: 0x2 = presenter changed, 0x4 = full rebind requested
    public long dirty = 0xFFFFFFFFFFFFFFFFL;

    public FragmentHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Builds an 8-slot array for view indexes 0 through 7, which the private constructor then
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 4, the full-rebind bit, rather than ORing it in; since 4
                // & 6 is nonzero, the next executeBindings reapplies the listener.
                dirty = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is accepted and reported as set, but the cast value is not stored; id 4 routes to
        // setPresenter; any other id returns false.
        if (8 == variableId) {
            // the view model is not bound in this layout
            HomeViewModel vm = (HomeViewModel) variable;
        }
        else if (4 == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirty |= 2L;
        }
        // Notifies observers of property id 4, the same id that setVariable uses for the
        // presenter.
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
            dirtyFlags = dirty;
            dirty = 0;
        }
        ClickHandler presenter = mPresenter;
        OnClickListenerImpl presenterOnClick = null;
        // Mask 6 covers bits 2 and 4. For example, after only setPresenter, dirty is 2 and 2 & 6 =
        // 2, so the listener is pointed at the new presenter. With a null presenter,
        // presenterOnClick stays null and the click listener is removed below.
        if ((dirtyFlags & 6L) != 0 && presenter != null) {
            if (listener == null) {
                listener = new OnClickListenerImpl();
            }
            listener.value = presenter;
            presenterOnClick = listener;
        }
        if ((dirtyFlags & 6L) != 0) {
            this.tvSearch.setOnClickListener(presenterOnClick);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener {
        public ClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
