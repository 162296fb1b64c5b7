/*
 * Abstract binding for the pay screen. It holds the pay button, the RecyclerView and the
 * order-amount label, plus one bindable ClickHandler; the subclass maps the views and wires the
 * button's clicks to that handler.
 */
package org.pelnovia.ft_pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import handler.ClickHandler;

public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnPay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvOrderAmount;
    @Bindable
    public ClickHandler mData;

    public ActivityPayBinding(Object _bindingComponent, View _root
        , MaterialButton btnPay, RecyclerView recyclerView, TextView tvOrderAmount) {
        // Zero local observable slots: nothing in this layout observes a field, so the only
        // changes come through setData.
        super(_bindingComponent, _root, 0);
        this.btnPay = btnPay;
        this.recyclerView = recyclerView;
        this.tvOrderAmount = tvOrderAmount;
    }

    /**
     * Implementations store the handler and request a rebind that attaches or clears the pay
     * button's listener.
     */
    public abstract void setData(@Nullable ClickHandler data);
}
