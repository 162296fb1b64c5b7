/*
 * Keeps the new-address form's three EditTexts in step with the view model's detailAddress,
 * receiverPhone and receiverName fields in both directions, and sends clicks on the submit button
 * and title to a ClickHandler. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Text typed into a field flows back into the view model through the three
 * InverseBindingListener objects, which marks that field dirty again. The listener is wrapped in
 * one reused AddressClickDelegate that both clickable views share.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.vm.AddressViewModel;

import handler.ClickHandler;

@SuppressWarnings("unchecked")
public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding  {

    /**
     * Maps the ids of views that have no binding expression to their slots, 6 to 14, in the array
     * that mapBindings fills; slots 0 to 5 are found by their binding tags instead.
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
    // listeners
    public AddressClickDelegate mListenerClickListenerAndroidViewViewOnClickListener;
    /**
     * Runs when the detail EditText's text changes and copies the text into
     * viewModel.detailAddress. It does nothing while the view model or that field is null, so such
     * text stays only in the view. Setting the field reaches onFieldChange with local id 0, which
     * sets flag 0x1 and schedules a pass that writes the same text back.
     */
    public final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.detailAddress.get()
            //         is viewModel.detailAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(detailEditText);
            // localize variables for thread safety
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelDetailAddress = viewModel.detailAddress;
                boolean viewModelDetailAddressJavaLangObjectNull = (viewModelDetailAddress) != (null);
                if (viewModelDetailAddressJavaLangObjectNull) {
                    viewModelDetailAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the detail listener, but for phoneEditText and viewModel.receiverPhone, whose
     * change sets flag 0x2.
     */
    public final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.receiverPhone.get()
            //         is viewModel.receiverPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelReceiverPhone = viewModel.receiverPhone;
                boolean viewModelReceiverPhoneJavaLangObjectNull = (viewModelReceiverPhone) != (null);
                if (viewModelReceiverPhoneJavaLangObjectNull) {
                    viewModelReceiverPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the detail listener, but for nameEditText and viewModel.receiverName, whose
     * change sets flag 0x4.
     */
    public final InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.receiverName.get()
            //         is viewModel.receiverName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelReceiverName = viewModel.receiverName;
                boolean viewModelReceiverNameJavaLangObjectNull = (viewModelReceiverName) != (null);
                if (viewModelReceiverNameJavaLangObjectNull) {
                    viewModelReceiverName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.detailAddress
        flag 1 (0x2L): viewModel.receiverPhone
        flag 2 (0x4L): viewModel.receiverName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 15-slot array, first by binding tags and then by the ids
     * in sViewsWithIds; the private constructor then hands those slots to the base class.
     */
    public ActivityNewAddressBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (MaterialCheckBox) bindings[14]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views and tags the root so the binding
        // can be found from it; invalidateAll comes last, so the first pass runs only after every
        // field is assigned.
        this.submitButton.setTag(null);
        this.detailEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.nameEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing it in; every mask tested in
     * executeBindings includes 0x20, so the next pass rereads all fields, rebuilds the click
     * wiring and attaches the text watchers.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; mDirtyFlags starts at -1, so a new instance reports pending
     * work even before invalidateAll runs.
     */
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
     * Accepts two slots: id 8, cast to AddressViewModel, and id 4, passed to setListener. Any
     * other id returns false so the caller knows this layout has no such variable, and an object
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mViewModel = (AddressViewModel) variable;
            synchronized(this) {
                // Example: flag 0x8 matches the 0x29, 0x2a and 0x2c masks, so a new view model
                // makes all three text fields reread and rebind, while the click wiring (mask
                // 0x30) is left alone.
                mDirtyFlags |= 0x8L;
            }
            // requestRebind schedules executeBindings instead of running it here, so several
            // setters called together are applied in one pass.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (4 == variableId) {
            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets flag 0x10; the next pass puts it into the shared delegate, and a
     * null handler clears the click listeners on both views.
     */
    @Override
    public final void setListener(@Nullable ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 for detailAddress, 1 for receiverPhone
     * and 2 for receiverName. Any other id is ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0, which an ObservableField sends when its value is set, marks flag 0x1;
     * returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeViewModelDetailAddress(ObservableField<String> ViewModelDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the detail callback, marking flag 0x2 for receiverPhone.
     */
    private boolean onChangeViewModelReceiverPhone(ObservableField<String> ViewModelReceiverPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the detail callback, marking flag 0x4 for receiverName.
     */
    private boolean onChangeViewModelReceiverName(ObservableField<String> ViewModelReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are read and zeroed inside the lock, so a change that arrives while the views are
     * being updated sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null, so a null view model or field sets null text on its EditText and
        // drops that field's registration.
        String viewModelDetailAddressGet = null;
        AddressViewModel viewModel = mViewModel;
        String viewModelReceiverPhoneGet = null;
        ObservableField<String> viewModelDetailAddress = null;
        AddressClickDelegate listenerClickListenerAndroidViewViewOnClickListener = null;
        String viewModelReceiverNameGet = null;
        ObservableField<String> viewModelReceiverPhone = null;
        ObservableField<String> viewModelReceiverName = null;
        ClickHandler listener = mListener;

        // 0x2f is the union of the three text masks, so this block is skipped when only the
        // listener changed.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.detailAddress
                    viewModelDetailAddress = viewModel.detailAddress;
                }
                // Moves the change callback for local id 0 onto the current field object;
                // replacing the view model stops updates from the old field and starts them from
                // the new one.
                updateRegistration(0, viewModelDetailAddress);
                if ((viewModelDetailAddress) != (null)) {
                    viewModelDetailAddressGet = viewModelDetailAddress.get();
                }
            }
            // Example: a receiverPhone change sets only 0x2, so 0x2f passes but 0x29 and 0x2c
            // fail, and only the phone field is reread and rebound.
            if ((dirtyFlags & 0x2aL) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.receiverPhone
                    viewModelReceiverPhone = viewModel.receiverPhone;
                }
                updateRegistration(1, viewModelReceiverPhone);
                if ((viewModelReceiverPhone) != (null)) {
                    viewModelReceiverPhoneGet = viewModelReceiverPhone.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.receiverName
                    viewModelReceiverName = viewModel.receiverName;
                }
                updateRegistration(2, viewModelReceiverName);
                if ((viewModelReceiverName) != (null)) {
                    viewModelReceiverNameGet = viewModelReceiverName.get();
                }
            }
        }
        // Runs for a new listener (0x10) or a full invalidation (0x20). The one delegate is reused
        // across passes with only its value swapped, and a null listener leaves the local null.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((listener) != (null)) {
                // read listener.click(_)
                    if (mListenerClickListenerAndroidViewViewOnClickListener == null) {
                        mListenerClickListenerAndroidViewViewOnClickListener = new AddressClickDelegate();
                    }
                    mListenerClickListenerAndroidViewViewOnClickListener.value = listener;

                listenerClickListenerAndroidViewViewOnClickListener = mListenerClickListenerAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both views share the same delegate, or both get null.
            this.submitButton.setOnClickListener(listenerClickListenerAndroidViewViewOnClickListener);
            this.titleTextView.setOnClickListener(listenerClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.detailEditText, viewModelDetailAddressGet);
        }
        // The watchers are attached only on a full invalidation because the three inverse
        // listeners are final objects that never change; later passes only update the text.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.detailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelReceiverPhoneGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, viewModelReceiverNameGet);
        }
    }
    // Listener Stub Implementations

    public static final class AddressClickDelegate implements View.OnClickListener {
        public ClickHandler value;
        @Override
        public final void onClick(View arg0) {
            // Passes the clicked view on, which lets one handler tell the submit button and the
            // title apart.
            this.value.onClick(arg0);
        }
    }
}
