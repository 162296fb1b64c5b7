/*
 * Gives the login screen typed access to its layout: each view is passed once to the constructor
 * and kept in a final public field. Two bindable variables feed the layout, the LoginViewModel and
 * the ClickHandler. This class declares an abstract setter only for the handler.
 */
package org.pelnovia.ft_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import handler.ClickHandler;

import org.pelnovia.ft_login.vm.LoginViewModel;

/**
 * Binding base for activity_login: the phone and code fields are two-way bound to the view model,
 * the handler receives the clicks of the back icon, the code button, login and both agreements.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final MaterialCheckBox checkbox;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvPrivacyAgreement;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvVerificationCode;
    @NonNull
    public final View view;

    /**
     * Unlike the m-prefixed bindable fields of the other bindings, this one keeps a plain name. It
     * starts null, and until it is set the phone and code fields have nothing to bind to.
     */
    @Bindable
    public LoginViewModel viewModel;
    @Bindable
    public ClickHandler handler;

    public ActivityLoginBinding(Object bindingComponent, View root, MaterialButton btnLogin, MaterialCheckBox checkbox,
                                EditText etCode, EditText etPhone, ImageView ivBack, TextView tvPrivacyAgreement,
                                TextView tvUserAgreement, TextView tvVerificationCode, View view) {
        // 2 local observable fields: viewModel.mobile and viewModel.code.
        super(bindingComponent, root, 2);
        this.btnLogin = btnLogin;
        this.checkbox = checkbox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVerificationCode = tvVerificationCode;
        this.view = view;
    }

    /**
     * Abstract; the concrete binding stores the handler and re-binds, and the annotation allows
     * null.
     */
    public abstract void setHandler(@Nullable ClickHandler handler);
}
