/*
 * Maps thirty slots of the inflated layout to typed views and binds one shared click listener to
 * eight of them, from btnNext to tvAddContacts. setHandler and invalidateAll set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings snapshots and clears the flags and, for
 * bit 0x2 or 0x4, attaches AuthenticationClickListener, which forwards each click to the current
 * ClickHandler. The view model passed under id 8 is cast but never bound.
 */
package org.pelnovia.ft_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * One instance serves all eight views; it is created on the first bind with a non-null handler
   * and reused after.
   */
  public AuthenticationClickListener mHandlerA;

  // 0x2: handler changed, 0x4: full rebind requested
  public long mDirtyFlags = -1L;

  static {
      // Slots 9 to 27 come from ids; every index here must agree with its cast in the constructor,
      // and 29 must stay below the array size of 30.
      sViewsWithIds.put(R.id.iv_bg, 9);
      sViewsWithIds.put(R.id.tv_perfectData, 10);
      sViewsWithIds.put(R.id.tv_prompt, 11);
      sViewsWithIds.put(R.id.tv_idCardPhoto, 12);
      sViewsWithIds.put(R.id.cl_cardFront, 13);
      sViewsWithIds.put(R.id.cl_cardBack, 14);
      sViewsWithIds.put(R.id.tv_information, 15);
      sViewsWithIds.put(R.id.vLine, 16);
      sViewsWithIds.put(R.id.tv_realName, 17);
      sViewsWithIds.put(R.id.et_realName, 18);
      sViewsWithIds.put(R.id.vLine2, 19);
      sViewsWithIds.put(R.id.tv_cardNumber, 20);
      sViewsWithIds.put(R.id.et_idCardNumber, 21);
      sViewsWithIds.put(R.id.vLine3, 22);
      sViewsWithIds.put(R.id.tv_expiryDate, 23);
      sViewsWithIds.put(R.id.vLine4, 24);
      sViewsWithIds.put(R.id.tv_otherContacts, 25);
      sViewsWithIds.put(R.id.llOtherContacts, 26);
      sViewsWithIds.put(R.id.tv_informationEncryption, 27);
      sViewsWithIds.put(R.id.tv_noContacts, 28);
      sViewsWithIds.put(R.id.sv_contacts, 29);
  }

  @Override
  public final void setHandler(@Nullable ClickHandler handler) {
      this.mHandler = handler;
      synchronized(this) {
          // OR, not assignment, so a pending full rebind survives.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
  }

  public ActivityAuthenticationBindingImpl(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
      // 30 slots cover indexes 0 to 29.
      this(bindingComponent, view,
              ViewDataBinding.mapBindings(bindingComponent, view, 30, null, sViewsWithIds));
  }
  private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Thirteen views are handed to the base class, each cast by slot number; a view of another
      // type at that slot throws ClassCastException here.
      super(bindingComponent, root
              , (MaterialButton) bindings[8]
              , (EditText) bindings[5]
              , (EditText) bindings[21]
              , (EditText) bindings[18]
              , (ImageView) bindings[7]
              , (ImageView) bindings[2]
              , (ImageView) bindings[4]
              , (ImageView) bindings[3]
              , (ImageView) bindings[1]
              , (LinearLayout) bindings[26]
              , (TextView) bindings[6]
              , (TextView) bindings[28]
              , (android.widget.ScrollView) bindings[29]
      );
      // Sixteen views are read only into locals, so nothing keeps or binds them.
      ConstraintLayout clCardBack = (ConstraintLayout) bindings[14];
      ConstraintLayout clCardFront = (ConstraintLayout) bindings[13];
      ImageView ivBg = (ImageView) bindings[9];
      TextView tvCardNumber = (TextView) bindings[20];
      TextView tvExpiryDate = (TextView) bindings[23];
      TextView tvIdCardPhoto = (TextView) bindings[12];
      TextView tvInformation = (TextView) bindings[15];
      TextView tvInformationEncryption = (TextView) bindings[27];
      TextView tvOtherContacts = (TextView) bindings[25];
      TextView tvPerfectData = (TextView) bindings[10];
      TextView tvPrompt = (TextView) bindings[11];
      TextView tvRealName = (TextView) bindings[17];
      View vLine = (View) bindings[16];
      View vLine2 = (View) bindings[19];
      View vLine3 = (View) bindings[22];
      View vLine4 = (View) bindings[24];
      // Tags are cleared on the eight clickable views and the root only.
      this.btnNext.setTag(null);
      this.etExpiryDate.setTag(null);
      this.ivAddContacts.setTag(null);
      this.ivDeleteAvatar.setTag(null);
      this.ivDeleteEmblem.setTag(null);
      this.ivIDCardBack.setTag(null);
      this.ivIDCardFront.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.tvAddContacts.setTag(null);
      // setRootTag links the root view to this binding before the first rebind is requested.
      setRootTag(root);
      // Sets the flags to 0x4, so the first executeBindings pass attaches all eight listeners.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Assignment drops a pending 0x2, but 0x4 alone still passes the 0x6 mask.
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          // True for any set bit until executeBindings zeroes the flags.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Id 4 routes to setHandler and returns true; id 8 is cast and dropped, so a wrong type
      // throws; other ids return false.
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
      // Nothing is observed, so no field change asks for a rebind.
      return false;
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Reading and zeroing under one lock keeps bits set during binding for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ClickHandler handler = mHandler;
      AuthenticationClickListener handlerAOnClickAndroidViewViewOnClickListener = null;

      // E.g. after setHandler the mask gives 0x2 & 0x6 = 2, after invalidateAll 0x4 & 0x6 = 4;
      // either way all eight listeners are replaced.
      long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
      if (dirtyFlagsAnd6 != 0) {
          if (handler != null) {
              // read handler::onClick
              if (mHandlerA == null) {
                  mHandlerA = new AuthenticationClickListener(); }
              mHandlerA.handler = handler;
              handlerAOnClickAndroidViewViewOnClickListener = mHandlerA; }
      }
      if (dirtyFlagsAnd6 != 0) {
          // All eight share one listener instance, so the ClickHandler must tell the views apart
          // by the View it receives; a null handler clears every listener.
          this.btnNext.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.etExpiryDate.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.ivAddContacts.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.ivDeleteAvatar.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.ivDeleteEmblem.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.ivIDCardBack.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.ivIDCardFront.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
          this.tvAddContacts.setOnClickListener(handlerAOnClickAndroidViewViewOnClickListener);
      }
  }

  public static final class AuthenticationClickListener implements View.OnClickListener{
      public ClickHandler handler;

      @Override
      public final void onClick(View view) {
        // Passes the clicked view through unchanged.
        handler.onClick(view);
      }
    }
}
