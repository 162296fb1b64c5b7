/*
 * Holds non-null references to the logistics layout's list and its two text views, which a
 * subclass passes in after locating them; the layout has no bindable values.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOrderLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView logisticsCompany;
    @NonNull
    public final TextView logisticsSn;

    public ActivityOrderLogisticsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView logisticsCompany, TextView logisticsSn) {
        // The final 0 is the count of observable local fields, so this binding never tracks field
        // changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.logisticsCompany = logisticsCompany;
        this.logisticsSn = logisticsSn;
    }

}
