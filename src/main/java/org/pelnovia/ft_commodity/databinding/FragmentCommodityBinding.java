/*
 * Declares the commodity fragment layout with one text view field, tvHtml, and no observed data
 * fields, as the 0 passed to ViewDataBinding shows.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommodityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHtml;

    public FragmentCommodityBinding(Object _bindingComponent, View _root, TextView tvHtml) {
        super(_bindingComponent, _root, 0);
        this.tvHtml = tvHtml;
    }
}
