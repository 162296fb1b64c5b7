/*
 * Gives the order confirmation screen typed access to its layout: every view is passed once to the
 * constructor and kept in a final public field, from the address blocks and the rent and amount
 * texts to the remark field and the agreement checkbox. The only bindable variable is the
 * ClickHandler, set through an abstract setter that a concrete subclass implements. No data bean
 * is bound here, so nothing in this class fills the amount or address texts from data.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import handler.ClickHandler;
import org.pelnovia.lib_common.widget.CustomLREditTextView;
import org.pelnovia.lib_common.widget.CustomLRView;

/**
 * Base binding of the order confirmation screen: the views in the order of their ids and the
 * click handler.
 */
public abstract class ActivityCreateOrderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final ConstraintLayout clAccessories;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clDefaultAddress;

    @NonNull
    public final ConstraintLayout clSelectedAddress;

    /**
     * clrEmail and clrRealName are different custom widget types, so the compiler catches a swap
     * between these two, unlike a swap among the TextViews.
     */
    @NonNull
    public final CustomLREditTextView clrEmail;

    @NonNull
    public final CustomLRView clrRealName;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llAccessories;

    @NonNull
    public final LinearLayout llOtherAmount;

    @NonNull
    public final TextView tvBuyOut;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvDetailAddress;

    @NonNull
    public final TextView tvDownPayment;

    @NonNull
    public final TextView tvEquipmentFreight;

    @NonNull
    public final TextView tvLeaseServiceAgreement;

    @NonNull
    public final TextView tvLinkPerson;

    @NonNull
    public final TextView tvLinkPhone;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRentType;

    @NonNull
    public final TextView tvRentTypeAmount;

    @NonNull
    public final TextView tvResidualRent;

    @NonNull
    public final TextView tvSpecName;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalRent;

    /**
     * Backs setCommodity; it holds this screen's ClickHandler and starts null.
     */
    @Bindable
    public ClickHandler mCommodity;

    /**
     * Parameters must keep the field order. Fifteen are TextViews, four ConstraintLayouts and two
     * LinearLayouts, so a swap between two of the same type compiles and silently wires the wrong
     * view.
     */
    public ActivityCreateOrderBinding(Object _bindingComponent, View _root, MaterialButton btnConfirm, MaterialCheckBox checkbox, ConstraintLayout clAccessories, ConstraintLayout clAddress, ConstraintLayout clDefaultAddress, ConstraintLayout clSelectedAddress, CustomLREditTextView clrEmail, CustomLRView clrRealName, EditText etRemark, ImageView ivIcon, LinearLayout llAccessories, LinearLayout llOtherAmount, TextView tvBuyOut, TextView tvDeposit, TextView tvDetailAddress, TextView tvDownPayment, TextView tvEquipmentFreight, TextView tvLeaseServiceAgreement, TextView tvLinkPerson, TextView tvLinkPhone, TextView tvName, TextView tvRentType, TextView tvRentTypeAmount, TextView tvResidualRent, TextView tvSpecName, TextView tvTotalAmount, TextView tvTotalRent) {
        // No observable local fields are tracked (0), so the binding watches nothing inside the
        // handler once it is set.
        super(_bindingComponent, _root, 0);
        this.btnConfirm = btnConfirm;
        this.checkbox = checkbox;
        this.clAccessories = clAccessories;
        this.clAddress = clAddress;
        this.clDefaultAddress = clDefaultAddress;
        this.clSelectedAddress = clSelectedAddress;
        this.clrEmail = clrEmail;
        this.clrRealName = clrRealName;
        this.etRemark = etRemark;
        this.ivIcon = ivIcon;
        this.llAccessories = llAccessories;
        this.llOtherAmount = llOtherAmount;
        this.tvBuyOut = tvBuyOut;
        this.tvDeposit = tvDeposit;
        this.tvDetailAddress = tvDetailAddress;
        this.tvDownPayment = tvDownPayment;
        this.tvEquipmentFreight = tvEquipmentFreight;
        this.tvLeaseServiceAgreement = tvLeaseServiceAgreement;
        this.tvLinkPerson = tvLinkPerson;
        this.tvLinkPhone = tvLinkPhone;
        this.tvName = tvName;
        this.tvRentType = tvRentType;
        this.tvRentTypeAmount = tvRentTypeAmount;
        this.tvResidualRent = tvResidualRent;
        this.tvSpecName = tvSpecName;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalRent = tvTotalRent;
    }

    /**
     * Abstract; the concrete binding stores the handler and re-binds, and the annotation allows
     * null.
     */
    public abstract void setCommodity(@Nullable ClickHandler commodity);
}
