/*
 * Keeps the views of the order evaluation layout as public final fields, so callers reach them
 * without lookups, and carries one bindable ClickHandler for the layout's click expressions. A
 * concrete subclass hands the views in once through the constructor and implements
 * setEventHandler. Nothing here finds or inflates views itself.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import handler.ClickHandler;
import org.pelnovia.lib_common.widget.HeartRatingBar;

/**
 * Binding base of activity_order_evaluation; the click handler is bound to the submit button.
 */
public abstract class ActivityOrderEvaluationBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton clSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RoundedImageView ivProductPic;

  @NonNull
  public final HeartRatingBar starBar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRentPeriod;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSpec;

  @Bindable
  public ClickHandler eventHandler;

  public ActivityOrderEvaluationBinding(Object _bindingComponent, View _root,
      MaterialButton clSubmit,
      EditText etContent,
      RoundedImageView ivProductPic,
      HeartRatingBar starBar,
      RecyclerView rvImages,
      TextView tvCount,
      TextView tvRentPeriod,
      TextView tvProductName,
      TextView tvRent,
      TextView tvSpec) {
    // The 0 is ViewDataBinding's count of observable local fields, so this binding tracks none of
    // its fields for change.
    super(_bindingComponent, _root, 0);
    this.clSubmit = clSubmit;
    this.etContent = etContent;
    this.ivProductPic = ivProductPic;
    this.starBar = starBar;
    this.rvImages = rvImages;
    this.tvCount = tvCount;
    this.tvRentPeriod = tvRentPeriod;
    this.tvProductName = tvProductName;
    this.tvRent = tvRent;
    this.tvSpec = tvSpec;
  }

  public abstract void setEventHandler(@Nullable ClickHandler eventHandler);
}
