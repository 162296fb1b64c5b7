/*
 * Keeps the views of the renewal lease layout as public final fields and one bindable ClickHandler
 * held in mItem. A concrete subclass passes the views once to the constructor and implements
 * setItem. The field is named mItem while its setter is setItem.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;
import handler.ClickHandler;

/**
 * Binding base of activity_renewal_lease; the click handler is bound to the confirm button.
 */
public abstract class ActivityRenewalLeaseBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvRenewalRent;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed ClickHandler despite its name: it holds the click handler, not a data item. Change it
   * through setItem rather than by a direct write, which calls no setter.
   */
  @Bindable
  public ClickHandler mItem;

  public ActivityRenewalLeaseBinding(Object _bindingComponent, View _root,
      MaterialButton button,
      TagFlowLayout flowLayout,
      RoundedImageView ivGoods,
      TextView tvGoodsTitle,
      TextView tvGoodsDetail,
      TextView tvRenewalRent,
      TextView tvReturnTime,
      TextView tvGoodsSpec,
      TextView tvTotal) {
    // Passes 0 observable local fields to ViewDataBinding, so no field of this binding is watched
    // for change.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.flowLayout = flowLayout;
    this.ivGoods = ivGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvRenewalRent = tvRenewalRent;
    this.tvReturnTime = tvReturnTime;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvTotal = tvTotal;
  }

  public abstract void setItem(@Nullable ClickHandler item);
}
