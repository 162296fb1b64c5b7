/*
 * Concrete binding for the add-bank-card layout. It keeps four text inputs in two-way sync with
 * ObservableField strings on BankCardViewModel and routes clicks on four views to a ClickHandler.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, re-reads only the affected
 * fields, re-registers their observers and writes text and listeners to the views. User edits flow
 * back through the InverseBindingListener fields, which copy each input's text into the matching
 * observable field.
 */
package org.pelnovia.ft_pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.vm.BankCardViewModel;

import handler.ClickHandler;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding  {

    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array. The constructor takes slot 15 (cl_creditCard) from this table, alongside the
     * expression-bound views in slots 0 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.cl_bank, 10);
        sViewsWithIds.put(R.id.tv_cardNumber, 11);
        sViewsWithIds.put(R.id.vLine, 12);
        sViewsWithIds.put(R.id.cl_cardType, 13);
        sViewsWithIds.put(R.id.tv_cardType, 14);
        sViewsWithIds.put(R.id.cl_creditCard, 15);
        sViewsWithIds.put(R.id.vLine2, 16);
        sViewsWithIds.put(R.id.tv_securityCode, 17);
        sViewsWithIds.put(R.id.vLine3, 18);
        sViewsWithIds.put(R.id.tv_validity, 19);
        sViewsWithIds.put(R.id.cl_phone, 20);
        sViewsWithIds.put(R.id.tv_phoneNumber, 21);
        sViewsWithIds.put(R.id.vLine4, 22);
        sViewsWithIds.put(R.id.tv_verificationCode, 23);
        sViewsWithIds.put(R.id.tv_instructions, 24);
    }
    /**
     * One listener object is reused across rebinds. It is created the first time a non-null
     * ClickHandler is bound, and after that only its target is swapped.
     */
    public AddCardClickListener mDataClickHandler;
    /**
     * Bit layout: 0x1, 0x2, 0x4 and 0x8 flag cardNo, smsCode, vipCode and telNo (local slots 0 to
     * 3); 0x10 flags the view model, 0x20 the ClickHandler, and 0x40 a full rebind. Starting at -1
     * marks every bit dirty until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddBankCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 25 is the total number of view slots: the bound views in 0 to 8 plus the id-only views
        // in 9 to 24 from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[8]
            , (ConstraintLayout) bindings[15]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Each bound view is already held in a field at this point, so its layout tag is cleared.
        this.btnSubmit.setTag(null);
        this.etCardNumber.setTag(null);
        this.etValidity.setTag(null);
        this.etSecurityCode.setTag(null);
        this.etPhoneNumber.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCardType.setTag(null);
        this.tvVerificationCode.setTag(null);
        this.tvInstructions.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings attaches the text watchers and
        // listeners and fills in every text field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but that bit is part of every mask used in executeBindings
                // (0x5f, 0x51, 0x52, 0x54, 0x58, 0x60 and 0x40). This single bit therefore forces
                // every field read, observer registration and view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 stores the view model and sets bit 0x10, which lies in all four field masks, so
        // each observable field is re-read and its observer moved to the new model. Id 4 delegates
        // to setData. Any other id returns false to signal that the variable does not belong to
        // this layout.
        if (8 == variableId) {
            this.mViewModel = (BankCardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (4 == variableId) {
            setData((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable ClickHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 matches only the 0x60 masks, so a new handler rebinds the four click
            // listeners and leaves the text fields alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is cardNo, 1
        // is smsCode, 2 is vipCode and 3 is telNo. Other slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
            return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
            case 1 :
            return onChangeViewModelHolderName((ObservableField<String>) object, fieldId);
            case 2 :
            return onChangeViewModelBankName((ObservableField<String>) object, fieldId);
            case 3 :
            return onChangeViewModelCardType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(ObservableField<String> ViewModelCardNumber, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Only that change
        // sets bit 0x1 and returns true, and the true result tells the base class to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolderName(ObservableField<String> ViewModelHolderName, int fieldId) {
        // Same rule for smsCode in slot 1, which sets bit 0x2 and leads to a rebind of
        // etPhoneNumber's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(ObservableField<String> ViewModelBankName, int fieldId) {
        // Same rule for vipCode in slot 2, which sets bit 0x4 and leads to a rebind of
        // etSecurityCode's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardType(ObservableField<String> ViewModelCardType, int fieldId) {
        // Same rule for telNo in slot 3, which sets bit 0x8 and leads to a rebind of etValidity's
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelCardTypeGet = null;
        String viewModelBankNameGet = null;
        String viewModelCardNumberGet = null;
        String viewModelHolderNameGet = null;
        ObservableField<String> viewModelCardNumber = null;
        ObservableField<String> viewModelHolderName = null;
        ObservableField<String> viewModelBankName = null;
        ObservableField<String> viewModelCardType = null;
        AddCardClickListener dataClickHandler = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works from the same view model and
        // handler even if a setter runs meanwhile.
        BankCardViewModel viewModel = mViewModel;
        ClickHandler data = mData;

        // 0x5f covers the four field bits, the view-model bit and the full-rebind bit. A change to
        // the click handler alone (0x20) skips every field read.
        if ((dirtyFlags & 0x5fL) != 0) {
                // 0x51 is the full-rebind bit, the view-model bit and the cardNo bit together. A
                // cardNo change alone (flags 0x1) enters only this block and skips the other
                // three.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardNo
                            viewModelCardNumber = viewModel.cardNo;
                        }
                        // This call runs even when the model or field is null, so slot 0 drops its
                        // observer on the old field when the model is cleared or swapped; the text
                        // then stays null.
                        updateRegistration(0, viewModelCardNumber);
                        if (viewModelCardNumber != null) {
                            // read viewModel.cardNo.get()
                            viewModelCardNumberGet = viewModelCardNumber.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.smsCode
                            viewModelHolderName = viewModel.smsCode;
                        }
                        // Slot 1 follows smsCode here; onFieldChange maps slot 1 back to bit 0x2.
                        updateRegistration(1, viewModelHolderName);
                        if (viewModelHolderName != null) {
                            // read viewModel.smsCode.get()
                            viewModelHolderNameGet = viewModelHolderName.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.vipCode
                            viewModelBankName = viewModel.vipCode;
                        }
                        // Slot 2 follows vipCode; onFieldChange maps slot 2 back to bit 0x4.
                        updateRegistration(2, viewModelBankName);
                        if (viewModelBankName != null) {
                            // read viewModel.vipCode.get()
                            viewModelBankNameGet = viewModelBankName.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.telNo
                            viewModelCardType = viewModel.telNo;
                        }
                        // Slot 3 follows telNo; onFieldChange maps slot 3 back to bit 0x8.
                        updateRegistration(3, viewModelCardType);
                        if (viewModelCardType != null) {
                            // read viewModel.telNo.get()
                            viewModelCardTypeGet = viewModelCardType.get();
                        }
                }
        }
        // The holder is only touched when a handler exists. With data null, dataClickHandler stays
        // null and the four views below are given a null listener, which removes earlier click
        // handling.
        if ((dirtyFlags & 0x60L) != 0 && data != null) {
            if (mDataClickHandler == null) {
                mDataClickHandler = new AddCardClickListener();
            }
            dataClickHandler = mDataClickHandler;
            // The shared holder gets its new target before it is attached below, so a click never
            // reaches a holder whose value is unset.
            dataClickHandler.value = data;
        }
        // The same listener serves all four views; the ClickHandler receives the clicked View to
        // tell them apart.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnSubmit.setOnClickListener(dataClickHandler);
            this.tvCardType.setOnClickListener(dataClickHandler);
            this.tvVerificationCode.setOnClickListener(dataClickHandler);
            this.tvInstructions.setOnClickListener(dataClickHandler);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. A value
            // that came from the user's own edit therefore does not reset the cursor or cycle back
            // through the watcher.
            TextViewBindingAdapter.setText(this.etCardNumber, viewModelCardNumberGet);
        }
        // Watchers are attached only when bit 0x40 is set, after construction or invalidateAll.
        // Each watcher pushes edits back to the view model through one of the
        // InverseBindingListener fields below.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNumberandroidEtCardNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etValidity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etValidityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSecurityCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSecurityCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // etValidity is the slot-5 view, et_phoneNumber.
            TextViewBindingAdapter.setText(this.etValidity, viewModelCardTypeGet);
        }
        // etSecurityCode shows vipCode and is refreshed when bit 0x4, the view model or a full
        // rebind is flagged (mask 0x54).
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.etSecurityCode, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // etPhoneNumber is the slot-6 view, et_verificationCode.
            TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelHolderNameGet);
        }
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener cardNumberandroidEtCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etCardNumber and copies the text into cardNo; it does
        // nothing while the model or the field is null. The set fires slot 0's callback, which
        // sets bit 0x1 and schedules a rebind; setText then finds the text unchanged and leaves
        // the view alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNo
            //         is viewModel.cardNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCardNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNo
            ObservableField<String> viewModelCardNumber = null;
            // viewModel.cardNo != null
            boolean viewModelCardNumberJavaLangObjectNull = false;
            // viewModel
            BankCardViewModel viewModel = mViewModel;



            // The view model is read from the field once, so a concurrent setVariable cannot swap
            // it between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber = viewModel.cardNo;

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    viewModelCardNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to etValidity and writes its text into telNo, which triggers slot 3 and bit 0x8,
     * with the same null guards as the card-number listener.
     */
    public final InverseBindingListener etValidityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.telNo
            //         is viewModel.telNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etValidity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.telNo
            ObservableField<String> viewModelCardType = null;
            // viewModel.telNo != null
            boolean viewModelCardTypeJavaLangObjectNull = false;
            // viewModel
            BankCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardType = viewModel.telNo;

                viewModelCardTypeJavaLangObjectNull = (viewModelCardType) != (null);
                if (viewModelCardTypeJavaLangObjectNull) {




                    viewModelCardType.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to etSecurityCode and writes its text into vipCode, which triggers slot 2 and bit
     * 0x4.
     */
    public final InverseBindingListener etSecurityCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vipCode
            //         is viewModel.vipCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSecurityCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vipCode
            ObservableField<String> viewModelBankName = null;
            // viewModel.vipCode != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel
            BankCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName = viewModel.vipCode;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    viewModelBankName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to etPhoneNumber and writes its text into smsCode, which triggers slot 1 and bit
     * 0x2.
     */
    public final InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel.smsCode
            ObservableField<String> viewModelHolderName = null;
            // viewModel.smsCode != null
            boolean viewModelHolderNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BankCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHolderName = viewModel.smsCode;

                viewModelHolderNameJavaLangObjectNull = (viewModelHolderName) != (null);
                if (viewModelHolderNameJavaLangObjectNull) {




                    viewModelHolderName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holder whose target is replaced on each rebind. executeBindings assigns value before
     * attaching the holder to any view, so clicks reach the current ClickHandler.
     */
    public static final class AddCardClickListener implements View.OnClickListener{
        public ClickHandler value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
