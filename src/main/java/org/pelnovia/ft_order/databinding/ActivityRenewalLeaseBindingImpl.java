/*
 * Binds a layout of a RoundedImageView, a TagFlowLayout, several text views and a button whose
 * clicks go to a ClickHandler. The constructor maps views into slots, hands the typed ones to the
 * superclass, clears the mapping tags and calls invalidateAll. setItem and invalidateAll set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings then snapshots and
 * clears the flags, and installs or clears one cached ClickListener on the button.
 */
package org.pelnovia.ft_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.vm.OrderViewModel;

import handler.ClickHandler;

public class ActivityRenewalLeaseBindingImpl extends ActivityRenewalLeaseBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot numbers must stay in step with the casts in the private constructor; changing one
    // without the other puts the wrong view into a field or throws ClassCastException.
    viewIds.put(R.id.cl_commodity, 2);
    viewIds.put(R.id.iv_icon, 3);
    viewIds.put(R.id.tv_name, 4);
    viewIds.put(R.id.tv_sku, 5);
    viewIds.put(R.id.tv_num, 6);
    viewIds.put(R.id.tv_renewalTime, 7);
    viewIds.put(R.id.flowLayout, 8);
    viewIds.put(R.id.tv_returnTime, 9);
    viewIds.put(R.id.vLine, 10);
    viewIds.put(R.id.tv_renewalRent, 11);
    viewIds.put(R.id.tv_allMoney, 12);
  }

  /**
   * Bit 0x2 marks a new item and bit 0x4 a full invalidation; -1 is replaced by 4 in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  public ActivityRenewalLeaseBindingImpl(@NonNull View _root,
      @Nullable DataBindingComponent bindingComponent) {
    // Thirteen slots: the root at 0, the button at 1 (not listed in viewIds), and 2 to 12 from
    // viewIds.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 13, null, viewIds));
  }

  private ActivityRenewalLeaseBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Argument order must match the superclass constructor's parameters; the slots here are not in
    // ascending order.
    super(bindingComponent, _root,
      (MaterialButton) bindings[1]
                  ,
      (TagFlowLayout) bindings[8]
                  ,
      (RoundedImageView) bindings[3]
                  ,
      (TextView) bindings[4]
                  ,
      (TextView) bindings[6]
                  ,
      (TextView) bindings[11]
                  ,
      (TextView) bindings[9]
                  ,
      (TextView) bindings[5]
                  ,
      (TextView) bindings[12]
                  );
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ConstraintLayout clCommodity = (ConstraintLayout) bindings[2];
    TextView tvRenewalTime = (TextView) bindings[7];
    View vLine = (View) bindings[10];
    setRootTag(_root);
    // Schedules the first bind, so the button gets its listener once executeBindings runs.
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
          // OR keeps any pending 0x4 from invalidateAll, so the next pass still sees both bits.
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
        // Clearing here means hasPendingBindings turns false until setItem or invalidateAll sets a
        // bit again.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ClickListener javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1 = null;
    ClickHandler item = mItem;

    // Both tests use mask 0x6. For flags of 2 after setItem, 2 & 6 = 2, so the handler is
    // rewrapped and reapplied.
    if ((dirtyFlags & 0x6L) != 0) {
          if (item != null) {
            // reuse the cached listener, creating it on first use
            javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1 = javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem;
            if (javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1 == null) {
              javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1 = new ClickListener();
              javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem = javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1;
            }
            // Updating the shared listener also redirects clicks on any view already holding it.
            javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1.listener = item;
          }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves the local null, which removes the button's click listener.
            this.button.setOnClickListener(javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem_1);
    }
  }
  public static final class ClickListener implements View.OnClickListener {
        public ClickHandler listener;

        @Override
        public final void onClick(View view) {
            // listener is non-null whenever this object is attached, since it is attached only
            // after item passed the null check.
            this.listener.onClick(view);
        }
    }
  @Nullable
  public ClickListener javaLangObjectNullItemOnClickAndroidViewViewOnClickListenerNullItem;
}
