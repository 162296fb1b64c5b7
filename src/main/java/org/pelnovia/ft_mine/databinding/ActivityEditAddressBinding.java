/*
 * Abstract base for the address edit screen's binding. It receives the submit button, three text
 * inputs and the title view already found in the layout, and it exposes the bindable view model
 * and click handler. The count of 3 passed to ViewDataBinding reserves observable slots 0 to 2.
 * ActivityEditAddressBindingImpl registers the view model's three text fields in those slots.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.ft_mine.vm.AddressViewModel;

import handler.ClickHandler;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
    public ActivityEditAddressBinding(Object _bindingComponent, View _root, MaterialButton submitButton, EditText nameEditText, EditText phoneEditText, EditText detailEditText, TextView titleTextView) {
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.detailEditText = detailEditText;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public final MaterialButton submitButton;
    @Bindable
    public AddressViewModel ViewModel;
    @Bindable
    public ClickHandler listener;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final EditText detailEditText;
    @NonNull
    public final TextView titleTextView;

}
