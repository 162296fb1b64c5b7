/*
 * Base binding for a success layout exposing one MaterialButton and a bindable ClickHandler, which
 * the subclass attaches to the button through setItem.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import handler.ClickHandler;

public abstract class ActivityOrderSuccessBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @Bindable
  public ClickHandler mItem;

  public ActivityOrderSuccessBinding(Object _bindingComponent, View _root,
      MaterialButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  /**
   * Implemented to store the handler, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable ClickHandler item);
}
