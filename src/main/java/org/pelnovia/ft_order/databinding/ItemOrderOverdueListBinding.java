/*
 * Keeps the views of one overdue order row as public final fields and the OrderListBean bound to
 * it, the same bean type the ordinary order row uses. The concrete subclass hands the seven views
 * to the constructor and implements setOrderList.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import org.pelnovia.ft_order.entity.OrderListBean;

/**
 * Binding base of item_order_overdue_list: one row of the overdue list, bound to its order.
 */
public abstract class ItemOrderOverdueListBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView createDateView;

  @NonNull
  public final TextView itemNameView;

  @NonNull
  public final TextView itemSpecView;

  @NonNull
  public final TextView statusView;

  /**
   * Typed TextView despite its name, so code holding this field gets TextView methods, not
   * ViewGroup ones.
   */
  @NonNull
  public final TextView actionLayout;

  @Bindable
  public OrderListBean orderList;

  public ItemOrderOverdueListBinding(Object _bindingComponent, View _root,
      RoundedImageView avatarImage,
      TextView moneyView,
      TextView createDateView,
      TextView itemNameView,
      TextView itemSpecView,
      TextView statusView,
      TextView actionLayout) {
    // No observable local fields are registered, so ViewDataBinding tracks none.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.moneyView = moneyView;
    this.createDateView = createDateView;
    this.itemNameView = itemNameView;
    this.itemSpecView = itemSpecView;
    this.statusView = statusView;
    this.actionLayout = actionLayout;
  }

  public abstract void setOrderList(@Nullable OrderListBean orderList);
}
