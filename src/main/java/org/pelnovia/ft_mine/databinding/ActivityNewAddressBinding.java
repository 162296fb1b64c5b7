/*
 * Abstract base for the new-address screen's binding. It holds the submit button, a checkbox,
 * three text inputs and the title view taken from the layout, along with the bindable view model
 * and click handler. The count of 3 passed to ViewDataBinding reserves three observable slots for
 * the view model's fields. setListener is abstract, so each concrete subclass supplies how a new
 * handler is stored and bound.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.pelnovia.ft_mine.vm.AddressViewModel;

import handler.ClickHandler;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {
    public ActivityNewAddressBinding(Object _bindingComponent, View _root, MaterialButton submitButton, MaterialCheckBox checkBox, EditText nameEditText, EditText phoneEditText, EditText detailEditText, TextView titleTextView) {
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.detailEditText = detailEditText;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialCheckBox checkBox;
    @Bindable
    public AddressViewModel mViewModel;
    @Bindable
    public ClickHandler mListener;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final EditText detailEditText;
    @NonNull
    public final TextView titleTextView;
    public abstract void setListener(@Nullable ClickHandler listener);
}
