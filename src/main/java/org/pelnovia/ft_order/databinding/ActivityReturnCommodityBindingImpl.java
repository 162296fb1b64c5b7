/*
 * Binds a layout with an EditText, many text views and three clickable views (the button,
 * mboundView01 and mboundView02) that all share one ClickHandler. The constructor fills twenty-one
 * slots from the layout, passes eleven typed views to the superclass, clears tags on the clickable
 * views and calls invalidateAll. setItem sets dirty bit 0x2 and invalidateAll sets 0x4.
 * executeBindings reads and clears these flags under the instance lock, then attaches one cached
 * ClickListener to all three views, or clears their listeners when the item is null.
 */
package org.pelnovia.ft_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.vm.OrderViewModel;

import handler.ClickHandler;

public class ActivityReturnCommodityBindingImpl extends ActivityReturnCommodityBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are not listed here; slot 3 is the button, and slots 1 and 2 are passed to the
    // superclass as text views.
    viewIds.put(R.id.cl_address, 4);
    viewIds.put(R.id.tv_address, 5);
    viewIds.put(R.id.tv_name, 6);
    viewIds.put(R.id.tv_phone, 7);
    viewIds.put(R.id.tv_detailsAddress, 8);
    viewIds.put(R.id.vLine, 9);
    viewIds.put(R.id.cl_express, 10);
    viewIds.put(R.id.tv_expressName, 11);
    viewIds.put(R.id.vLine2, 12);
    viewIds.put(R.id.tv_expressNoName, 13);
    viewIds.put(R.id.et_expressNumber, 14);
    viewIds.put(R.id.vLine3, 15);
    viewIds.put(R.id.tv_expressPhoneName, 16);
    viewIds.put(R.id.tv_express1, 17);
    viewIds.put(R.id.tv_express2, 18);
    viewIds.put(R.id.tv_express3, 19);
    viewIds.put(R.id.tv_express4, 20);
  }

  /**
   * Read and reset only under the instance lock; a nonzero value makes hasPendingBindings return
   * true.
   */
  public long mDirtyFlags = -1L;

  public ActivityReturnCommodityBindingImpl(@NonNull View _root,
      @Nullable DataBindingComponent bindingComponent) {
    // 21 slots: the root at 0, unlisted slots 1 to 3, and viewIds slots 4 to 20.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 21, null, viewIds));
  }

  private ActivityReturnCommodityBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // The eleven casts must follow the superclass constructor's parameter order; slot 14 is the
    // only EditText.
    super(bindingComponent, _root,
      (MaterialButton) bindings[3]
                  ,
      (EditText) bindings[14]
                  ,
      (TextView) bindings[1]
                  ,
      (TextView) bindings[8]
                  ,
      (TextView) bindings[2]
                  ,
      (TextView) bindings[17]
                  ,
      (TextView) bindings[18]
                  ,
      (TextView) bindings[19]
                  ,
      (TextView) bindings[20]
                  ,
      (TextView) bindings[6]
                  ,
      (TextView) bindings[7]
                  );
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // These two views also get the click listener in executeBindings, so their mapping tags are
    // cleared along with the button's.
    this.mboundView01.setTag(null);
    this.mboundView02.setTag(null);
    ConstraintLayout clAddress = (ConstraintLayout) bindings[4];
    ConstraintLayout clExpress = (ConstraintLayout) bindings[10];
    TextView tvAddress = (TextView) bindings[5];
    TextView tvExpressName = (TextView) bindings[11];
    TextView tvExpressNoName = (TextView) bindings[13];
    TextView tvExpressPhoneName = (TextView) bindings[16];
    View vLine = (View) bindings[9];
    View vLine2 = (View) bindings[12];
    View vLine3 = (View) bindings[15];
    setRootTag(_root);
    // Sets the flags to 4 and requests a rebind, so all three click listeners are applied on the
    // first pass.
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
          setItem((ClickHandler) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setItem(@Nullable ClickHandler Item) {
      this.mItem = Item;
      synchronized(this) {
          // Setting bit 0x2 with OR leaves bit 0x4 intact if a full rebind is still pending.
          mDirtyFlags |= 0x2L;
      }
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ClickListener javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1 = null;
    ClickHandler item = mItem;

    // For example, flags of 6 (both bits) give 6 & 6 = 6, so one pass both refreshes the handler
    // and reapplies the listeners.
    if ((dirtyFlags & 0x6L) != 0) {
          if (item != null) {
            // reuse the cached listener, creating it on first use
            javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1 = javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem;
            if (javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1 == null) {
              javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1 = new ClickListener();
              javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem = javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1;
            }
            javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1.listener = item;
          }
    }
    // One listener instance serves all three views, so a click on any of them reaches the same
    // handler along with the clicked view.
    if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1);
            this.mboundView01.setOnClickListener(javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1);
            this.mboundView02.setOnClickListener(javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1);
    }
  }
  public static final class ClickListener implements View.OnClickListener {
        public ClickHandler listener;

        @Override
        public final void onClick(View view) {
            // The clicked view is passed through, so the handler can tell the three views apart.
            this.listener.onClick(view);
        }
    }
  @Nullable
  public ClickListener javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem;
}
