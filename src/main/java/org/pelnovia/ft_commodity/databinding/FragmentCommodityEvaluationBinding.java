/*
 * Declares a binding for a layout with no named view fields and no observed data fields.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommodityEvaluationBinding extends ViewDataBinding {
    public FragmentCommodityEvaluationBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
