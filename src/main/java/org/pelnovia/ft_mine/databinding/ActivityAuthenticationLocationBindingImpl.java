/*
 * Maps seven slots of the inflated layout to views and attaches one shared click listener to
 * button and imageView whenever the handler changes; the other views, including the id-mapped view
 * field, are bound to nothing. setHandler and invalidateAll set bits in mDirtyFlags and request a
 * rebind. Later, executeBindings clears the flags under the lock and, on bit 0x2 or 0x4, installs
 * AuthenticationLocationClickListener.
 */
package org.pelnovia.ft_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.vm.AuthenticationViewModel;

import handler.ClickHandler;

public class ActivityAuthenticationLocationBindingImpl extends ActivityAuthenticationLocationBinding  {

  /**
   * Ids fill slots 3 to 6; button at slot 2 and imageView at slot 1 have no entry here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Built on the first bind with a non-null handler and reused, with its handler field swapped on
   * each bind.
   */
  public AuthenticationLocationClickListener mHandlerA;

  // 0x2: handler changed, 0x4: full rebind requested
  public long mDirtyFlags = -1L;

  static {
      sViewsWithIds.put(R.id.view, 3);
      sViewsWithIds.put(R.id.cl_back, 4);
      sViewsWithIds.put(R.id.tv_title, 5);
      sViewsWithIds.put(R.id.iv_location, 6);
  }

  @Override
  public final void setHandler(@Nullable ClickHandler handler) {
      this.mHandler = handler;
      synchronized(this) {
          // OR keeps a pending 0x4, so a full rebind is not lost.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
  }

  public ActivityAuthenticationLocationBindingImpl(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
      // Seven slots: the root at 0, then indexes 1 to 6.
      this(bindingComponent, view,
              ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }
  private ActivityAuthenticationLocationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      super(bindingComponent, root
              , (MaterialButton) bindings[2]
              , (ImageView) bindings[1]
              , (View) bindings[3]
      );
      // These three views stay as locals; no field holds them and nothing binds to them.
      ConstraintLayout clBack = (ConstraintLayout) bindings[4];
      ImageView ivLocation = (ImageView) bindings[6];
      TextView tvTitle = (TextView) bindings[5];
      // Only the two clickable views and the root have their tags cleared.
      this.button.setTag(null);
      this.imageView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Replaces whatever bits are pending with 0x4, which the 0x6 mask still accepts.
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
      // Id 4 calls setHandler; id 8 is cast to AuthenticationViewModel and dropped, so a wrong
      // type throws; other ids return false.
      if (4 == variableId) {
          setHandler((ClickHandler) variable);
      }
      else if (8 == variableId) {
          // the view model is accepted but not used by this layout
          AuthenticationViewModel vm = (AuthenticationViewModel) variable;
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
          // Snapshot and clear in one locked step, so a setHandler during binding leaves its bit
          // for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ClickHandler handler = mHandler;
      AuthenticationLocationClickListener handlerAOnClickAndroidViewViewOnClickListener = null;

      // E.g. flags 0x2 yield 2 and flags 0x4 yield 4; both reset the listeners, and a null handler
      // leaves them null, removing click handling.
      long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
      if (dirtyFlagsAnd6 != 0) {
          if (handler != null) {
              // read handler::onClick
              if (mHandlerA == null) {
                  mHandlerA = new AuthenticationLocationClickListener(); }
              mHandlerA.handler = handler;
              handlerAOnClickAndroidViewViewOnClickListener = mHandlerA; }
      }
      if (dirtyFlagsAnd6 != 0) {
          this.button.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.imageView.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
      }
  }

  public static final class AuthenticationLocationClickListener implements View.OnClickListener{
      public ClickHandler handler;

      @Override
      public final void onClick(View view) {
        handler.onClick(view);
      }
    }
}
