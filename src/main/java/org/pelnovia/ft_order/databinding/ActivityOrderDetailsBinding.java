/*
 * Exposes the views of the order-details layout and two bindable variables, the order bean and a
 * click handler, whose setters a generated subclass implements. The constructor stores every view
 * once under its layout name, then a second time under six alias names. Code that uses either name
 * therefore reaches the same view object.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import handler.ClickHandler;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.lib_common.widget.CustomLRView;

/**
 * Binding base of activity_order_details, bound to the order and a click handler. rentItem,
 * accessoryLayout and the four *Item names are the names the order-details observer uses for the
 * remaining-rent row (slot 17, whose text the binding leaves alone), the accessory list and the
 * four action buttons.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final CustomLRView clrInsuranceMoney;

  @NonNull
  public final CustomLRView clrActualMoney;

  @NonNull
  public final CustomLRView clrCreateDate;

  @NonNull
  public final CustomLRView clrPledge;

  @NonNull
  public final CustomLRView clrPostageType;

  @NonNull
  public final CustomLRView clrRentMoney;

  @NonNull
  public final CustomLRView clrFirstRentMoney;

  @NonNull
  public final CustomLRView clrOrderNumber;

  @NonNull
  public final CustomLRView clrPayDate;

  @NonNull
  public final CustomLRView clrRemark;

  @NonNull
  public final CustomLRView clrLink;

  @NonNull
  public final RoundedImageView ivCommodity;

  @NonNull
  public final LinearLayout llAccessories;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvReceivePsr;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvStoresName;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvGotoContract;

  @NonNull
  public final TextView tvMergeHint;

  @NonNull
  public final TextView tvCommoditySku;

  @NonNull
  public final TextView tvLeaseTerm;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvSecondAction;

  @NonNull
  public final TextView tvPayRent;

  /**
   * The same object as clrLink, so a change made through one name shows through the other.
   */
  @NonNull
  public final CustomLRView rentItem;

  /**
   * The same object as llAccessories.
   */
  @NonNull
  public final LinearLayout accessoryLayout;

  /**
   * The same object as tvAction.
   */
  @NonNull
  public final TextView orderNoItem;

  /**
   * The same object as tvSecondAction.
   */
  @NonNull
  public final TextView createTimeItem;

  /**
   * The same object as tvPayRent.
   */
  @NonNull
  public final TextView payTimeItem;

  /**
   * The same object as tvGotoContract.
   */
  @NonNull
  public final TextView remarkItem;

  /**
   * Null until setEventHandler is called.
   */
  @Bindable
  public ClickHandler eventHandler;

  /**
   * The order being shown; null until setBean is called.
   */
  @Bindable
  public OrderListBean bean;

  /**
   * The argument order must match the field list, because the aliases below copy from these
   * parameters by position.
   */
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root,
      ConstraintLayout clOperation,
      CustomLRView clrInsuranceMoney,
      CustomLRView clrActualMoney,
      CustomLRView clrCreateDate,
      CustomLRView clrPledge,
      CustomLRView clrPostageType,
      CustomLRView clrRentMoney,
      CustomLRView clrFirstRentMoney,
      CustomLRView clrOrderNumber,
      CustomLRView clrPayDate,
      CustomLRView clrRemark,
      CustomLRView clrLink,
      RoundedImageView ivCommodity,
      LinearLayout llAccessories,
      TextView tvCreateDate,
      TextView tvAddress,
      TextView tvReceivePhone,
      TextView tvReceivePsr,
      TextView tvAction,
      TextView tvStoresName,
      TextView tvCommodityName,
      TextView tvGotoContract,
      TextView tvMergeHint,
      TextView tvCommoditySku,
      TextView tvLeaseTerm,
      TextView tvSource,
      TextView tvStatusName,
      TextView tvStatusDesc,
      TextView tvSecondAction,
      TextView tvPayRent) {
    // Zero observable fields, so changes inside the bean are not watched; showing a changed order
    // needs another setBean call.
    super(_bindingComponent, _root, 0);
    this.clOperation = clOperation;
    this.clrInsuranceMoney = clrInsuranceMoney;
    this.clrActualMoney = clrActualMoney;
    this.clrCreateDate = clrCreateDate;
    this.clrPledge = clrPledge;
    this.clrPostageType = clrPostageType;
    this.clrRentMoney = clrRentMoney;
    this.clrFirstRentMoney = clrFirstRentMoney;
    this.clrOrderNumber = clrOrderNumber;
    this.clrPayDate = clrPayDate;
    this.clrRemark = clrRemark;
    this.clrLink = clrLink;
    this.ivCommodity = ivCommodity;
    this.llAccessories = llAccessories;
    this.tvCreateDate = tvCreateDate;
    this.tvAddress = tvAddress;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceivePsr = tvReceivePsr;
    this.tvAction = tvAction;
    this.tvStoresName = tvStoresName;
    this.tvCommodityName = tvCommodityName;
    this.tvGotoContract = tvGotoContract;
    this.tvMergeHint = tvMergeHint;
    this.tvCommoditySku = tvCommoditySku;
    this.tvLeaseTerm = tvLeaseTerm;
    this.tvSource = tvSource;
    this.tvStatusName = tvStatusName;
    this.tvStatusDesc = tvStatusDesc;
    this.tvSecondAction = tvSecondAction;
    this.tvPayRent = tvPayRent;
    // The aliases are set from the same arguments after the named fields, so each alias and its
    // field always point to one view; clrLink, for example, is reachable both as clrLink and as
    // rentItem.
    this.rentItem = clrLink;
    this.accessoryLayout = llAccessories;
    this.orderNoItem = tvAction;
    this.createTimeItem = tvSecondAction;
    this.payTimeItem = tvPayRent;
    // remarkItem copies tvGotoContract, so the view named for the contract link also answers to
    // this name.
    this.remarkItem = tvGotoContract;
  }

  /**
   * Implemented by the generated subclass.
   */
  public abstract void setEventHandler(@Nullable ClickHandler eventHandler);

  public abstract void setBean(@Nullable OrderListBean bean);
}
