/*
 * Keeps the views of the return commodity layout as public final fields plus one bindable
 * ClickHandler, mItem, which a concrete subclass sets through setItem. The constructor takes
 * eleven views but fills twelve fields. tvExpress is not a parameter and is filled from
 * mboundView01, so both names reach one TextView.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import handler.ClickHandler;

/**
 * Binding base of activity_return_commodity; the click handler is bound to the express picker
 * (mboundView01, also named tvExpress), the copy-address text (mboundView02) and the confirm button.
 */
public abstract class ActivityReturnCommodityBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText etExpressNumber;

  /**
   * The same TextView object as tvExpress, so a change made through either field shows in the
   * other.
   */
  @NonNull
  public final TextView mboundView01;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView mboundView02;

  @NonNull
  public final TextView tvSfExpress;

  @NonNull
  public final TextView tvYtoExpress;

  @NonNull
  public final TextView tvZtoExpress;

  @NonNull
  public final TextView tvStoExpress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Has no constructor parameter of its own. It is assigned mboundView01 at the end of the
   * constructor.
   */
  @NonNull
  public final TextView tvExpress;

  @Bindable
  public ClickHandler mItem;

  public ActivityReturnCommodityBinding(Object _bindingComponent, View _root,
      MaterialButton button,
      EditText etExpressNumber,
      TextView mboundView01,
      TextView tvAddress,
      TextView mboundView02,
      TextView tvSfExpress,
      TextView tvYtoExpress,
      TextView tvZtoExpress,
      TextView tvStoExpress,
      TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.etExpressNumber = etExpressNumber;
    this.mboundView01 = mboundView01;
    this.tvAddress = tvAddress;
    this.mboundView02 = mboundView02;
    this.tvSfExpress = tvSfExpress;
    this.tvYtoExpress = tvYtoExpress;
    this.tvZtoExpress = tvZtoExpress;
    this.tvStoExpress = tvStoExpress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    // Copies the parameter rather than doing a separate lookup, and both fields are final, so
    // tvExpress and mboundView01 are always the same object.
    this.tvExpress = mboundView01;
  }

  public abstract void setItem(@Nullable ClickHandler item);
}
