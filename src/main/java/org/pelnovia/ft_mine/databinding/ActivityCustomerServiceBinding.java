/*
 * Abstract base for the customer service screen's binding; it passes the root view up and reserves
 * no observable slots.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    public ActivityCustomerServiceBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0/* localFieldCount */);
    }
}
