/*
 * Binds a layout that holds three text views and a RecyclerView. The constructor maps views into
 * slots by id, then invalidateAll marks everything dirty and requests a rebind. setVariable stores
 * the item handler, and executeBindings only clears mDirtyFlags, so no view values are written
 * here. mDirtyFlags is the state shared by all methods, and it is guarded by the instance lock.
 */
package org.pelnovia.ft_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.vm.OrderViewModel;

import handler.ClickHandler;

public class ActivityOrderMergePaymentBindingImpl extends ActivityOrderMergePaymentBinding  {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_refundDate, 1);
    viewIds.put(R.id.tv_money, 2);
    viewIds.put(R.id.tv_payStatus, 3);
    viewIds.put(R.id.recyclerView, 4);
  }

  /**
   * Starts at -1 (all bits set), and invalidateAll overwrites it with 4 during construction.
   */
  public long mDirtyFlags = -1L;

  public ActivityOrderMergePaymentBindingImpl(@NonNull View _root,
      @Nullable DataBindingComponent bindingComponent) {
    // Five slots, 0 to 4: the root plus the four ids above.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, viewIds));
  }

  private ActivityOrderMergePaymentBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    super(bindingComponent, _root,
      (RecyclerView) bindings[4]
                  );
    ((ConstraintLayout) bindings[0]).setTag(null);
    TextView tvMoney = (TextView) bindings[2];
    TextView tvPayStatus = (TextView) bindings[3];
    TextView tvRefundDate = (TextView) bindings[1];
    // Registers this binding as the root view's tag so it can be looked up from the view.
    setRootTag(_root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
      // 8 is the view model variable, 4 the item variable
      if (8 == variableId) {
          OrderViewModel viewModel = (OrderViewModel) variable;
      }
      else if (4 == variableId) {
          this.mItem = (ClickHandler) variable;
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
        mDirtyFlags = 0;
    }
  }
}
