/*
 * Gives the identity verification screen typed access to its layout: every view is passed once to
 * the constructor and kept in a final public field. The one bindable variable, the ClickHandler,
 * is set through an abstract setter that a concrete subclass implements. No data bean or observed
 * field backs the name, number and expiry fields, so their text must be read from the EditTexts
 * directly.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import handler.ClickHandler;

/**
 * Binding base for activity_authentication: the two ID card images with their delete icons, the
 * name, number and expiry fields, the contacts list and the next button. Fields follow the ids.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final EditText etExpiryDate;
    @NonNull
    public final EditText etIdCardNumber;
    @NonNull
    public final EditText etRealName;
    @NonNull
    public final ImageView ivAddContacts;
    @NonNull
    public final ImageView ivDeleteAvatar;
    @NonNull
    public final ImageView ivDeleteEmblem;
    @NonNull
    public final ImageView ivIDCardBack;
    @NonNull
    public final ImageView ivIDCardFront;
    @NonNull
    public final LinearLayout llOtherContacts;
    @NonNull
    public final TextView tvAddContacts;
    /** Shown while fewer than two contacts are added. */
    @NonNull
    public final TextView layoutNoData;
    /** Holds llOtherContacts; shown from two contacts on. */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Backs setHandler; starts null until assigned.
     */
    @Bindable
    public ClickHandler mHandler;

    /**
     * layoutNoData and scrollView come after tvAddContacts at the end of the list. Five ImageViews
     * and three EditTexts share types, so callers must keep exactly this order, because a swap
     * among same-typed views compiles and wires the wrong one.
     */
    public ActivityAuthenticationBinding(Object bindingComponent, View root, MaterialButton btnNext, EditText etExpiryDate,
                                         EditText etIdCardNumber, EditText etRealName, ImageView ivAddContacts,
                                         ImageView ivDeleteAvatar, ImageView ivDeleteEmblem, ImageView ivIDCardBack,
                                         ImageView ivIDCardFront, LinearLayout llOtherContacts, TextView tvAddContacts,
                                         TextView layoutNoData, ScrollView scrollView) {
        // 0 observable local fields, so the binding watches nothing once the handler is set.
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.etExpiryDate = etExpiryDate;
        this.etIdCardNumber = etIdCardNumber;
        this.etRealName = etRealName;
        this.ivAddContacts = ivAddContacts;
        this.ivDeleteAvatar = ivDeleteAvatar;
        this.ivDeleteEmblem = ivDeleteEmblem;
        this.ivIDCardBack = ivIDCardBack;
        this.ivIDCardFront = ivIDCardFront;
        this.llOtherContacts = llOtherContacts;
        this.tvAddContacts = tvAddContacts;
        this.layoutNoData = layoutNoData;
        this.scrollView = scrollView;
    }

    /**
     * Abstract; the annotation allows null.
     */
    public abstract void setHandler(@Nullable ClickHandler handler);
}
