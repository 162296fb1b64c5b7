/*
 * Declares typed references to the commodity delivery-letter views and a bindable ClickHandler
 * slot. A concrete subclass finds the views and passes them to the constructor. It also implements
 * setDeliveryLetter, so that assigning a handler schedules a rebind that wires it to the action
 * text view.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import handler.ClickHandler;

public abstract class ActivityCommodityDeliveryLetterBinding extends ViewDataBinding {
  @Bindable
  public ClickHandler mDeliveryLetter;

  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvReceiptDate;

  @NonNull
  public final TextView tvAction;

  public ActivityCommodityDeliveryLetterBinding(Object _bindingComponent, View _root,
      LinearLayout llCommodity, TextView tvCompanyName, TextView tvReceiptDate,
      TextView tvAction) {
    // The trailing 0 registers no observable local fields, so no field-change callbacks are
    // expected.
    super(_bindingComponent, _root, 0);
    this.llCommodity = llCommodity;
    this.tvCompanyName = tvCompanyName;
    this.tvReceiptDate = tvReceiptDate;
    this.tvAction = tvAction;
  }

  public abstract void setDeliveryLetter(@Nullable ClickHandler deliveryLetter);
}
