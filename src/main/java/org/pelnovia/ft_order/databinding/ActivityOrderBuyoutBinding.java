/*
 * Declares the buyout page's views that code reaches by name, and one bindable click handler; a
 * generated subclass implements setBuyoutItem and applies the handler to the layout.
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
import handler.ClickHandler;
import org.pelnovia.lib_common.widget.CustomLRView;

/**
 * Binding base of activity_order_buyout; the click handler is bound to the confirm button.
 */
public abstract class ActivityOrderBuyoutBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final CustomLRView itemRepay;

  @NonNull
  public final CustomLRView itemAllMoney;

  @NonNull
  public final RoundedImageView ivProductPic;

  @NonNull
  public final TextView tvBuyoutPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvSpec;

  /**
   * Null until setBuyoutItem supplies a handler.
   */
  @Bindable
  public ClickHandler mBuyoutItem;

  public ActivityOrderBuyoutBinding(Object _bindingComponent, View _root,
      MaterialButton btnAction,
      CustomLRView itemRepay,
      CustomLRView itemAllMoney,
      RoundedImageView ivProductPic,
      TextView tvBuyoutPrice,
      TextView tvProductName,
      TextView tvPayable,
      TextView tvSpec) {
    // The 0 tells ViewDataBinding that the layout observes no observable fields, so only the
    // handler variable drives rebinding.
    super(_bindingComponent, _root, 0);
    // Each view is stored once here and never reassigned, since the fields are final.
    this.btnAction = btnAction;
    this.itemRepay = itemRepay;
    this.itemAllMoney = itemAllMoney;
    this.ivProductPic = ivProductPic;
    this.tvBuyoutPrice = tvBuyoutPrice;
    this.tvProductName = tvProductName;
    this.tvPayable = tvPayable;
    this.tvSpec = tvSpec;
  }

  /**
   * Implemented by the generated subclass, which stores the handler and schedules a rebind.
   */
  public abstract void setBuyoutItem(@Nullable ClickHandler buyoutItem);
}
