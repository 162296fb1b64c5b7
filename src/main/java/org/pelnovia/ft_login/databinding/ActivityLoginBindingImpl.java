/*
 * Binds the login layout's views to a LoginViewModel and a ClickHandler through data binding.
 * Setters and field-change callbacks OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes those bits and pushes the mobile and code text into the two
 * EditTexts, and attaches one shared click listener. The two inverse listeners carry typed text
 * back into the same fields, so the phone and code values flow both ways. mDirtyFlags is the state
 * shared by every path, and each read or write of it holds the lock on this binding.
 */
package org.pelnovia.ft_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.pelnovia.ft_login.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Maps each layout id of a view with no binding expression to its slot in the bindings array;
     * slots 0 to 7 hold the tagged views that the bindings act on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_bg, 8);
        sViewsWithIds.put(R.id.tv_appName, 9);
        sViewsWithIds.put(R.id.tv_appDesc, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.iv_login_phone, 12);
        sViewsWithIds.put(R.id.vLine, 13);
        sViewsWithIds.put(R.id.iv_verification_code, 14);
        sViewsWithIds.put(R.id.vLine2, 15);
        sViewsWithIds.put(R.id.checkbox, 16);
    }
    // listeners
    @Nullable
    public OnClickListenerImpl mHandler;

    public ActivityLoginBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has 17 slots (0 to 16), enough for the tagged views plus the highest slot
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor; of the untagged
        // views, only slots 11 and 16 are kept as fields.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views free for
        // other use once binding is done.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvPrivacyAgreement.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvVerificationCode.setTag(null);
        setRootTag(root);
        // The first pass must run with every branch enabled, so the text watchers and initial
        // values get installed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x10 alone is enough: every mask tested in
                // executeBindings (0x17, 0x15, 0x16, 0x18, 0x10) contains bit 0x10.
                mDirtyFlags = 0x10L;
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
        // Id 8 stores the view model. Its bit 0x4 is inside 0x15 and 0x16, so both text fields are
        // re-read, but it is outside 0x18, so the click listeners stay as they were.
        if (8 == variableId) {
            this.viewModel = (org.pelnovia.ft_login.vm.LoginViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (4 == variableId) {
            setHandler((handler.ClickHandler) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHandler(@Nullable handler.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 only falls in mask 0x18, so a new handler re-attaches the click listeners
            // and leaves the text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for mobile, 1 for code), and
        // fieldId 0 means the whole observable changed. Returning true makes the data binding
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // viewModel.mobile changed
                if (fieldId == 0) {
                    synchronized(this) {
                            // Bit 0x1 only matches mask 0x15, so a change to mobile updates
                            // etPhone and nothing else.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.code changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        org.pelnovia.ft_login.vm.LoginViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        handler.ClickHandler handler = this.handler;
        java.lang.String viewModelCodeGet = null;
        OnClickListenerImpl clickListener = null;

        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Registration moves the observer to the current field; passing null drops the old
                // one when there is no view model.
                updateRegistration(0, viewModelMobile);


                // With no view model or field, the text stays null and setText below receives
                // null.
                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // without a handler the click listeners are cleared
        if ((dirtyFlags & 0x18L) != 0 && handler != null) {
            // One listener instance is reused; only its target changes, so views already holding
            // it follow the new handler.
            if (this.mHandler == null) {
                mHandler = new OnClickListenerImpl();
            }
            clickListener = mHandler;
            clickListener.value = handler;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All five views share one listener, so the handler has to tell them apart by view id.
            this.btnLogin.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.tvPrivacyAgreement.setOnClickListener(clickListener);
            this.tvUserAgreement.setOnClickListener(clickListener);
            this.tvVerificationCode.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The library adapter skips the update when the text is already equal. That stops the
            // inverse listener's write-back from looping into another setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // Only the full-invalidate bit installs the watchers, so they are attached once on the
        // first pass and not added again on later rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMobileGet);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is put on any view; onClick forwards to
         * it without a null check.
         */
        public handler.ClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener codeInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etCode through the watcher installed in executeBindings. Setting
        // viewModel.code fires onFieldChange case 1, which leads to a rebind whose setText finds
        // equal text and does nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            org.pelnovia.ft_login.vm.LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model or code field, the typed text is simply not stored.
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {


                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors codeInverseListener for etPhone and viewModel.mobile, leading to onFieldChange case
     * 0.
     */
    public final androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.pelnovia.ft_login.vm.LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobile = viewModel.mobile;
                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                // Without a mobile field the edit is dropped, as for the code field.
                if (viewModelMobileJavaLangObjectNull) {


                    viewModelMobile.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
