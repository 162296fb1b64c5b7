/*
 * Maps the inflated views of this layout into slots, then puts one shared click listener on the
 * two CustomLRView rows each time the handler changes. setHandler and invalidateAll set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits under the
 * lock. When bit 0x2 or 0x4 is set, it attaches AboutClickListener, which passes each click on to
 * the current ClickHandler.
 */
package org.pelnovia.ft_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.pelnovia.ft_mine.R;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.widget.CustomLRView;

import handler.ClickHandler;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Made on the first bind with a non-null handler and then reused; only its handler field is
   * replaced.
   */
  public AboutClickListener mHandlerA;

  // 0x2: handler changed, 0x4: full rebind requested
  public long mDirtyFlags = -1L;

  static {
      sViewsWithIds.put(R.id.iv_icon, 3);
      sViewsWithIds.put(R.id.tv_versionName, 4);
      sViewsWithIds.put(R.id.cl_layout, 5);
      sViewsWithIds.put(R.id.tv_copyright, 6);
  }

  @Override
  public final void setHandler(@Nullable ClickHandler handler) {
      this.mHandler = handler;
      synchronized(this) {
          // OR keeps any other pending bit, so a full-rebind request is not lost.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
  }

  public ActivityAboutBindingImpl(@NonNull View view,
                                  @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, view,
              ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root
              , (CustomLRView) bindings[2]
              , (CustomLRView) bindings[1]
              , (TextView) bindings[6]
              , (TextView) bindings[4]
      );
      ConstraintLayout clLayout = (ConstraintLayout) bindings[5];
      RoundedImageView ivIcon = (RoundedImageView) bindings[3];
      this.lrSecond.setTag(null);
      this.lrFirst.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Overwrites the initial all-ones flags with 0x4, so the first pass attaches the listeners.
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
      // Id 4 goes to setHandler; id 8 is only cast, which still throws ClassCastException for a
      // wrong type; any other id returns false.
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
      long dirtyFlags = 0;
      synchronized(this) {
          // Snapshot and clear under the lock, so bits set during this pass stay for the next one.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ClickHandler handler = mHandler;
      AboutClickListener handlerAOnClickAndroidViewViewOnClickListener = null;

      // After setHandler, 0x2 & 0x6 = 2; after invalidateAll, 0x4 & 0x6 = 4; both reset the
      // listeners, while flags of 0 touch nothing.
      long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
      if (dirtyFlagsAnd6 != 0) {
          if (handler != null) {
              // read handler::onClick
              if (mHandlerA == null) {
                  mHandlerA = new AboutClickListener(); }
              mHandlerA.handler = handler;
              handlerAOnClickAndroidViewViewOnClickListener = mHandlerA; }
      }
      if (dirtyFlagsAnd6 != 0) {
          // With a null handler the listener stays null, which removes click handling from both
          // rows.
          this.lrSecond.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.lrFirst.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
      }
  }

  public static final class AboutClickListener implements View.OnClickListener{
      public ClickHandler handler;

      @Override
      public final void onClick(View view) {
        handler.onClick(view);
      }
    }
}
