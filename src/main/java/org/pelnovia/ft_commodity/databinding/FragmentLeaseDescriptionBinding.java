/*
 * Declares a binding for the lease-description layout with no view fields and no observed data
 * fields.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLeaseDescriptionBinding extends ViewDataBinding {
    public FragmentLeaseDescriptionBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
