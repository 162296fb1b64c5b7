/*
 * Keeps the views of one order list row as public final fields, together with the OrderListBean
 * bound to that row. The concrete subclass passes the row's views once to the constructor and
 * implements setOrderList. The view fields are final and fixed at construction, so showing a
 * different order means setting another bean through setOrderList, not replacing views.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import org.pelnovia.ft_order.entity.OrderListBean;

/**
 * Binding base of item_order_list: one row of the order list, bound to its order.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView createDateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView contractView;

  @NonNull
  public final TextView itemNameView;

  @NonNull
  public final TextView itemSpecView;

  @NonNull
  public final TextView statusDescView;

  @NonNull
  public final TextView statusLabelView;

  @NonNull
  public final TextView paymentView;

  @Bindable
  public OrderListBean orderList;

  public ItemOrderListBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout,
      RoundedImageView avatarImage,
      TextView moneyView,
      TextView createDateView,
      TextView statusView,
      TextView contractView,
      TextView itemNameView,
      TextView itemSpecView,
      TextView statusDescView,
      TextView statusLabelView,
      TextView paymentView) {
    // 0 observable local fields: OrderListBean is a plain Serializable class, not an Observable,
    // so there is nothing for ViewDataBinding to watch here.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.moneyView = moneyView;
    this.createDateView = createDateView;
    this.statusView = statusView;
    this.contractView = contractView;
    this.itemNameView = itemNameView;
    this.itemSpecView = itemSpecView;
    this.statusDescView = statusDescView;
    this.statusLabelView = statusLabelView;
    this.paymentView = paymentView;
  }

  public abstract void setOrderList(@Nullable OrderListBean orderList);
}
