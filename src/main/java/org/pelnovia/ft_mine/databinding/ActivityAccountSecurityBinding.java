/*
 * Holds the two CustomLRView rows a concrete binding passes in, as final handles, with the
 * bindable mHandler field and an abstract setHandler for the subclass to implement.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.pelnovia.lib_common.widget.CustomLRView;

import handler.ClickHandler;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {

  @Bindable
  public ClickHandler mHandler;

  @NonNull
  public final CustomLRView lrFirst;

  @NonNull
  public final CustomLRView lrPhone;

  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      CustomLRView lrFirst, CustomLRView lrPhone) {
    // Zero locally observed fields, so the base class tracks no field changes.
    super(_bindingComponent, _root, 0);
    this.lrFirst = lrFirst;
    this.lrPhone = lrPhone;
  }

  public abstract void setHandler(@Nullable ClickHandler handler);
}
