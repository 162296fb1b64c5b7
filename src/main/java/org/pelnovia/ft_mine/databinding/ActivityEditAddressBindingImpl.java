/*
 * Binds the address edit form to an AddressViewModel in both directions and routes clicks to a
 * ClickHandler. setVariable and the ObservableField callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and reads
 * only the fields whose bits are set. It then moves observer registrations to the current
 * ObservableFields and writes their values into the EditTexts. Text the user types flows back
 * through the three InverseBindingListeners, while clicks on the submit button and title go
 * through one reused AddressClickForwarder.
 */
package org.pelnovia.ft_mine.databinding;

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

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.vm.AddressViewModel;

import handler.ClickHandler;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {
    /**
     * Maps the layout ids of views with no binding tag to slots 6 to 14 of the bindings array;
     * slots 0 to 5 hold the root and the views the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_linkPerson, 6);
        sViewsWithIds.put(R.id.vLine, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.vLine2, 9);
        sViewsWithIds.put(R.id.tv_pCityCounty, 10);
        sViewsWithIds.put(R.id.vLine3, 11);
        sViewsWithIds.put(R.id.tv_detailAddress, 12);
        sViewsWithIds.put(R.id.vLine4, 13);
        sViewsWithIds.put(R.id.checkbox, 14);
    }
    /**
     * Created on the first pass that has a non-null listener and reused after that; later passes
     * change only its value field.
     */
    public AddressClickForwarder mClickHandler;
    // Writes the name field's text back to viewModel.detailAddress
    public final InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String detailAddressNameEditTextGetTextString = TextViewBindingAdapter.getTextString(nameEditText);
            // The view model is looked up when the text changes, not when the watcher is attached,
            // so a view model set later receives edits without the watcher being re-added.
            AddressViewModel viewModel = ActivityEditAddressBindingImpl.this.ViewModel;
            // With no view model or a null field, the typed text is not stored anywhere; the
            // EditText still shows it.
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelDetailAddress = viewModel.detailAddress;
                if (viewModelDetailAddress != null) {
                    viewModelDetailAddress.set(detailAddressNameEditTextGetTextString);
                }
            }
        }
    };
    // Writes the phone field's text back to viewModel.receiverPhone
    public final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String receiverPhonePhoneEditTextGetTextString = TextViewBindingAdapter.getTextString(phoneEditText);
            // Same lookup-at-change-time rule as the name listener, so the watcher follows
            // whichever view model is current.
            AddressViewModel viewModel = ActivityEditAddressBindingImpl.this.ViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelReceiverPhone = viewModel.receiverPhone;
                if (viewModelReceiverPhone != null) {
                    viewModelReceiverPhone.set(receiverPhonePhoneEditTextGetTextString);
                }
            }
        }
    };
    // Writes the detail field's text back to viewModel.receiverName
    public final InverseBindingListener detailListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String receiverNameDetailEditTextGetTextString = TextViewBindingAdapter.getTextString(detailEditText);
            // Same lookup-at-change-time rule; a null view model or field drops the value.
            AddressViewModel viewModel = ActivityEditAddressBindingImpl.this.ViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelReceiverName = viewModel.receiverName;
                if (viewModelReceiverName != null) {
                    viewModelReceiverName.set(receiverNameDetailEditTextGetTextString);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 detailAddress field, 0x2 receiverPhone field, 0x4 receiverName field, 0x8 view
     * model variable, 0x10 listener variable, 0x20 full invalidation. The constructor replaces the
     * starting all-ones value with 0x20.
     */
    public long mDirtyFlags = -1L;
    public ActivityEditAddressBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 slots: the root at 0, the five bound views at 1 to 5, and the id-mapped views at 6 to
        // 14.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityEditAddressBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots follow the base constructor's parameter order: button 5, name 4, phone 1,
        // detail 2, title 3.
        super(bindingComponent, root, ((MaterialButton) bindings[5]), ((EditText) bindings[4]), ((EditText) bindings[1]), ((EditText) bindings[2]), ((TextView) bindings[3]));
        // Clears the view tags that mapBindings used to place these views in their slots.
        this.submitButton.setTag(null);
        this.nameEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.detailEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three fields and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this one bit rebinds
            // everything in a single pass.
            mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setVariable call or observed field change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 carries the view model. Bit 0x8 makes the next pass reread and re-register all
        // three text fields.
        if (8 == variableId) {
            this.ViewModel = (AddressViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (4 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else {
            // Unknown ids are not stored and return false.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the slot given to updateRegistration: 0 detailAddress, 1
        // receiverPhone, 2 receiverName. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelReceiverPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiverName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailAddress(ObservableField<String> ViewModelDetailAddress, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 makes the next pass reread only detailAddress
        // and update only the name EditText.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverPhone(ObservableField<String> ViewModelReceiverPhone, int fieldId) {
        // Bit 0x2 limits the next pass to receiverPhone and phoneEditText.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverName(ObservableField<String> ViewModelReceiverName, int fieldId) {
        // Bit 0x4 limits the next pass to receiverName and detailEditText.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailAddressGet = null;
        // The view model and listener are read once into locals, so the whole pass works from one
        // snapshot.
        org.pelnovia.ft_mine.vm.AddressViewModel viewModel = ViewModel;
        java.lang.String viewModelReceiverPhoneGet = null;
        java.lang.String viewModelReceiverNameGet = null;
        AddressClickForwarder clickForwarder = null;
        ClickHandler listener = this.listener;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverName = null;

        // 0x2f covers the three field bits, the view model bit and full invalidation, so a
        // listener-only change (0x10) skips every model read.
        if ((dirtyFlags & 0x2fL) != 0) {
                // Example: after setVariable(8, vm) the flags are 0x8, and 0x8 & 0x29 is non-zero,
                // so detailAddress is read from vm and the slot-0 observer moves onto it.
                if ((dirtyFlags & 0x29L) != 0) {
                        if ((viewModel) != (null)) {
                            // read viewModel.detailAddress
                            viewModelDetailAddress = viewModel.detailAddress;
                        }
                        // Runs even with null, which drops the observer on the previous field, so
                        // an old view model's field no longer triggers rebinds.
                        updateRegistration(0, viewModelDetailAddress);

                        // If either the view model or the field is null, viewModelDetailAddressGet
                        // stays null, and that null is still passed to setText below.
                        if (viewModelDetailAddress != null) {
                            // read viewModel.detailAddress.get()
                            viewModelDetailAddressGet = viewModelDetailAddress.get();
                        }
                }
                // 0x2a: phone field bit, view model bit or full invalidation.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if ((viewModel) != (null)) {
                            // read viewModel.receiverPhone
                            viewModelReceiverPhone = viewModel.receiverPhone;
                        }
                        updateRegistration(1, viewModelReceiverPhone);

                        if (viewModelReceiverPhone != null) {
                            // read viewModel.receiverPhone.get()
                            viewModelReceiverPhoneGet = viewModelReceiverPhone.get();
                        }
                }
                // 0x2c: name field bit, view model bit or full invalidation.
                if ((dirtyFlags & 0x2cL) != 0) {
                        if ((viewModel) != (null)) {
                            // read viewModel.receiverName
                            viewModelReceiverName = viewModel.receiverName;
                        }
                        updateRegistration(2, viewModelReceiverName);

                        if (viewModelReceiverName != null) {
                            // read viewModel.receiverName.get()
                            viewModelReceiverNameGet = viewModelReceiverName.get();
                        }
                }
        }
        // 0x30: listener bit or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null listener clickForwarder stays null, so the calls below remove click
                // handling from both views.
                if ((listener) != (null)) {
                        if (mClickHandler == null) {
                            mClickHandler = new AddressClickForwarder();
                        }
                        // read listener.onClick
                        mClickHandler.value = listener;
                        clickForwarder = mClickHandler;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Both views share one forwarder, and the clicked View is passed on to the
                // handler.
                this.submitButton.setOnClickListener(clickForwarder);
                this.titleTextView.setOnClickListener(clickForwarder);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // The name EditText shows detailAddress; phoneEditText shows receiverPhone, and
                // detailEditText shows receiverName.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelDetailAddressGet);
        }
        // Runs only on full invalidation, because the watchers look up the view model at change
        // time and never need reattaching when it is swapped.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelReceiverPhoneGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailEditText, viewModelReceiverNameGet);
        }
    }
    // Listener Stub Implementations
    public static final class AddressClickForwarder implements android.view.View.OnClickListener{
        /**
         * Updated only on passes with a non-null listener; when the listener becomes null, the old
         * handler stays here, but the forwarder is detached from the views.
         */
        public ClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
