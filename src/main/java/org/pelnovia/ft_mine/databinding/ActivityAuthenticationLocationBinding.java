/*
 * Holds a MaterialButton, an ImageView and a plain View as final handles supplied by a concrete
 * binding, with the bindable mHandler field and an abstract setHandler for the subclass to fill
 * in.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import handler.ClickHandler;

public abstract class ActivityAuthenticationLocationBinding extends ViewDataBinding {

  @Bindable
  public ClickHandler mHandler;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view;

  public ActivityAuthenticationLocationBinding(Object _bindingComponent, View _root,
      MaterialButton button, ImageView imageView, View view) {
    // Zero locally observed fields, so no field changes are tracked.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.imageView = imageView;
    this.view = view;
  }

  public abstract void setHandler(@Nullable ClickHandler handler);
}
