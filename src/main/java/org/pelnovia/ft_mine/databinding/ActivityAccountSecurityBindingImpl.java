/*
 * Maps two rows of this layout into slots and wires a click listener onto lrFirst only; lrPhone is
 * bound as a field but gets no listener. setHandler and invalidateAll mark mDirtyFlags and request
 * a rebind. Later, executeBindings clears the flags under the lock and, when bit 0x2 or 0x4 is
 * set, attaches the shared AccountSecurityClickListener.
 */
package org.pelnovia.ft_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.vm.MineViewModel;
import org.pelnovia.lib_common.widget.CustomLRView;

import handler.ClickHandler;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created once a non-null handler is bound, then reused with its handler field swapped.
   */
  public AccountSecurityClickListener mHandlerA;

  // 0x2: handler changed, 0x4: full rebind requested
  public long mDirtyFlags = -1L;

  static {
      sViewsWithIds.put(R.id.lr_phone, 2);
  }

  @Override
  public final void setHandler(@Nullable ClickHandler handler) {
      this.mHandler = handler;
      synchronized(this) {
          // OR keeps a pending 0x4, so a full rebind is not dropped.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
  }

  public ActivityAccountSecurityBindingImpl(@NonNull View view,
                                            @Nullable DataBindingComponent bindingComponent) {
      // Three slots: the root at 0 and the two rows.
      this(bindingComponent, view,
              ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }
  private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root
              , (CustomLRView) bindings[1]
              , (CustomLRView) bindings[2]
      );
      // Only lrFirst and the root have their tags cleared; lrPhone is left as mapped.
      this.lrFirst.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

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

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Id 4 sets the handler; id 8 is cast to MineViewModel and discarded, throwing on a wrong
      // type; other ids return false.
      if (4 == variableId) {
          setHandler((ClickHandler) variable);
      }
      else if (8 == variableId) {
          // the view model is accepted but not used by this layout
          MineViewModel vm = (MineViewModel) variable;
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
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Flags are read and zeroed in one locked step, so a later setHandler still leaves a bit
          // for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ClickHandler handler = mHandler;
      AccountSecurityClickListener handlerAOnClickAndroidViewViewOnClickListener = null;

      // E.g. flags 0x2 give 2 and flags 0x4 give 4, both nonzero, so the listener is reset; a null
      // handler sets it to null.
      long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
      if (dirtyFlagsAnd6 != 0) {
          if (handler != null) {
              // read handler::onClick
              if (mHandlerA == null) {
                  mHandlerA = new AccountSecurityClickListener(); }
              mHandlerA.handler = handler;
              handlerAOnClickAndroidViewViewOnClickListener = mHandlerA; }
      }
      if (dirtyFlagsAnd6 != 0) {
          this.lrFirst.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
      }
  }

  public static final class AccountSecurityClickListener implements View.OnClickListener{
      public ClickHandler handler;

      @Override
      public final void onClick(View view) {
        handler.onClick(view);
      }
    }
}
