/*
 * Abstract binding for the add-bank-card screen. It holds final references to the submit button,
 * the credit-card container, four text inputs and three clickable labels, plus two bindable
 * variables: a BankCardViewModel and a ClickHandler. A concrete subclass passes in the views taken
 * from the inflated layout and implements setData so that a new handler leads to the click
 * listeners being rebound.
 */
package org.pelnovia.ft_pay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_pay.vm.BankCardViewModel;

import handler.ClickHandler;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final ConstraintLayout clCreditCard;

    @NonNull
    public final EditText etCardNumber;

    @NonNull
    public final EditText etValidity;

    @NonNull
    public final EditText etSecurityCode;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvVerificationCode;

    @NonNull
    public final TextView tvInstructions;

    /**
     * The subclass reads this view model's observable fields on each rebind; it is public and may
     * be null, in which case the inputs are given null text.
     */
    @Bindable
    public BankCardViewModel mViewModel;

    /**
     * Clicks on the bound views are forwarded to this handler; assign it through setData so a
     * rebind is scheduled, not by writing the field directly.
     */
    @Bindable
    public ClickHandler mData;

    public ActivityAddBankCardBinding(Object _bindingComponent, View _root
        , MaterialButton btnSubmit, ConstraintLayout clCreditCard, EditText etCardNumber,
        EditText etValidity, EditText etSecurityCode, EditText etPhoneNumber, TextView tvCardType,
        TextView tvVerificationCode, TextView tvInstructions) {
        // The 4 passed to ViewDataBinding is the number of local observable slots; the subclass
        // uses slots 0 to 3, one for each view-model text field.
        super(_bindingComponent, _root, 4);
        this.btnSubmit = btnSubmit;
        this.clCreditCard = clCreditCard;
        this.etCardNumber = etCardNumber;
        this.etValidity = etValidity;
        this.etSecurityCode = etSecurityCode;
        this.etPhoneNumber = etPhoneNumber;
        this.tvCardType = tvCardType;
        this.tvVerificationCode = tvVerificationCode;
        this.tvInstructions = tvInstructions;
    }

    /**
     * Implementations store the handler and request a rebind that attaches, replaces or clears the
     * click listeners.
     */
    public abstract void setData(@Nullable ClickHandler data);
}
