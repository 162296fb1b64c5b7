/*
 * Maps a RecyclerView and a button from the inflated layout but binds nothing to them:
 * executeBindings only clears mDirtyFlags. The constructor's invalidateAll sets 0x4 and requests a
 * rebind, so hasPendingBindings reports true until that pass runs. setHandler neither sets a flag
 * nor requests a rebind.
 */
package org.pelnovia.ft_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_mine.R;
import org.pelnovia.lib_common.base.BaseViewModel;

import handler.ClickHandler;

public class ActivityCursorListBindingImpl extends ActivityCursorListBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * After construction only invalidateAll (0x4) and executeBindings (0) write this.
   */
  public long mDirtyFlags = -1L;

  static {
      // Both views are keyed by id: slot 1 becomes the recyclerView field, slot 2 a local button.
      sViewsWithIds.put(R.id.recyclerView, 1);
      sViewsWithIds.put(R.id.btn_confirm, 2);
  }

  // the handler is stored only; this layout binds nothing to it
  @Override
  public final void setHandler(@Nullable ClickHandler handler) {
      this.mHandler = handler;
  }

  public ActivityCursorListBindingImpl(@NonNull View view,
                                       @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, view,
              ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }
  private ActivityCursorListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root
              , (RecyclerView) bindings[1]
      );
      // The button stays a local with no listener; only the root's tag is cleared below.
      MaterialButton btnConfirm = (MaterialButton) bindings[2];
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
      // Id 4 stores the handler; id 8 is cast to BaseViewModel and dropped, so a wrong type
      // throws; other ids return false.
      if (4 == variableId) {
          setHandler((ClickHandler) variable);
      }
      else if (8 == variableId) {
          // the view model is accepted but not used by this layout
          BaseViewModel vm = (BaseViewModel) variable;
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
      synchronized(this) {
          // Zeroing the flags is the whole pass, so hasPendingBindings returns false afterward.
          mDirtyFlags = 0;
      }
  }
}
