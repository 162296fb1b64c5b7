/*
 * Maps eight slots of the inflated layout to views and, whenever the handler changes, puts one
 * shared click listener on button and imageView; the four views read into locals stay unbound.
 * setHandler and invalidateAll mark mDirtyFlags and request a rebind. After that, executeBindings
 * clears the flags under the lock and, for bit 0x2 or 0x4, installs
 * AuthenticationSuccessClickListener.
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

public class ActivityAuthenticationSuccessBindingImpl extends ActivityAuthenticationSuccessBinding  {

  /**
   * Ids fill slots 3 to 7, with the view field at 3; slots 1 and 2, imageView and button, have no
   * entry here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * One instance, created on the first bind with a non-null handler, is reused with its handler
   * swapped.
   */
  public AuthenticationSuccessClickListener mHandlerA;

  // 0x2: handler changed, 0x4: full rebind requested
  public long mDirtyFlags = -1L;

  static {
      sViewsWithIds.put(R.id.view, 3);
      sViewsWithIds.put(R.id.cl_back, 4);
      sViewsWithIds.put(R.id.tv_title, 5);
      sViewsWithIds.put(R.id.tv_success, 6);
      sViewsWithIds.put(R.id.tv_prompt, 7);
  }

  @Override
  public final void setHandler(@Nullable ClickHandler handler) {
      this.mHandler = handler;
      synchronized(this) {
          // OR leaves a pending 0x4 in place, so a full rebind still runs.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
  }

  public ActivityAuthenticationSuccessBindingImpl(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
      // Eight slots: the root at 0 and indexes 1 to 7.
      this(bindingComponent, view,
              ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }
  private ActivityAuthenticationSuccessBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      super(bindingComponent, root
              , (MaterialButton) bindings[2]
              , (ImageView) bindings[1]
              , (View) bindings[3]
      );
      // Held only as locals, so these four views get no field and no binding.
      ConstraintLayout clBack = (ConstraintLayout) bindings[4];
      TextView tvPrompt = (TextView) bindings[7];
      TextView tvSuccess = (TextView) bindings[6];
      TextView tvTitle = (TextView) bindings[5];
      // Tags are cleared only on the two clickable views and the root.
      this.button.setTag(null);
      this.imageView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Assignment discards a pending 0x2, which is covered because 0x4 also passes the 0x6
          // mask.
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
      // Id 4 routes to setHandler; id 8 is cast to AuthenticationViewModel and discarded, throwing
      // on a wrong type; other ids return false.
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
          // Reading and zeroing under one lock keeps any bit set mid-pass for the next
          // executeBindings.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ClickHandler handler = mHandler;
      AuthenticationSuccessClickListener handlerAOnClickAndroidViewViewOnClickListener = null;

      // E.g. 0x2 & 0x6 = 2 after setHandler, 0x4 & 0x6 = 4 after invalidateAll; with a null
      // handler both views get a null listener.
      long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
      if (dirtyFlagsAnd6 != 0) {
          if (handler != null) {
              // read handler::onClick
              if (mHandlerA == null) {
                  mHandlerA = new AuthenticationSuccessClickListener(); }
              mHandlerA.handler = handler;
              handlerAOnClickAndroidViewViewOnClickListener = mHandlerA; }
      }
      if (dirtyFlagsAnd6 != 0) {
          this.button.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.imageView.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
      }
  }

  public static final class AuthenticationSuccessClickListener implements View.OnClickListener{
      public ClickHandler handler;

      @Override
      public final void onClick(View view) {
        handler.onClick(view);
      }
    }
}
