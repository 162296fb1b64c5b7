/*
 * Binds the title-bar variables to their three views by recording each change as a bit in
 * mDirtyFlags and updating only the affected views when executeBindings runs. Setters and
 * setVariable store the value, set the bit, notify observers and request a rebind. executeBindings
 * then takes the flags and zeroes them under the lock before pushing listeners, visibility and
 * text to the views. The constructor calls invalidateAll, so the first pass writes every view.
 */
package org.pelnovia.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeLayoutTitleBindingImpl extends IncludeLayoutTitleBinding {

  public IncludeLayoutTitleBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects the 4 mapped views, the root container plus three children, into an
    // array that the private constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private IncludeLayoutTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
        Object[] bindings
  ) {
    // Index 0 is the root ConstraintLayout, 1 the back ImageView, 3 the end TextView and 2 the
    // title TextView, so this order must match the array from mapBindings.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    // Clears the tags on all four mapped views once they have been located.
    this.backButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.endButton.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x20 is the whole-binding bit, and every check in executeBindings includes it, so this
      // value forces all five view writes on the next pass.
      mDirtyFlags = 0x20L;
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
   * Ids 6, 5, 2, 3 and 7 map to end click, back click, end text, back visibility and title. Any
   * other id leaves state untouched and returns false.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setOnEndClick((View.OnClickListener) variable);
    }
    else if (5 == variableId) {
      setOnBackClick((View.OnClickListener) variable);
    }
    else if (2 == variableId) {
      this.mEndText = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else if (3 == variableId) {
      this.mBackVisible = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else if (7 == variableId) {
      this.mTitle = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnEndClick(@Nullable View.OnClickListener OnEndClick) {
    this.mOnEndClick = OnEndClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter that runs mid-pass sets a fresh
    // bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onEndClick = mOnEndClick;
    View.OnClickListener onBackClick = mOnBackClick;
    String endText = mEndText;
    java.lang.Boolean backVisible = mBackVisible;
    int backVisibleViewVISIBLEViewINVISIBLE = 0;
    java.lang.String title = mTitle;

    // Mask 0x28 covers backVisible's bit 0x8 and the whole-binding bit 0x20. For example, flags of
    // 0x10 alone (only the title changed) skip this step. safeUnbox turns a null Boolean into
    // false, which yields INVISIBLE.
    if ((dirtyFlags & 0x28L) != 0) {
      // read backVisible ? View.VISIBLE : View.INVISIBLE
      backVisibleViewVISIBLEViewINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(backVisible)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.backButton.setOnClickListener(onBackClick);
    }
    // INVISIBLE, unlike GONE, keeps the back button's space in the layout while it is hidden.
    if ((dirtyFlags & 0x28L) != 0) {
      this.backButton.setVisibility(backVisibleViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      this.endButton.setOnClickListener(onEndClick);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.endButton, endText);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
