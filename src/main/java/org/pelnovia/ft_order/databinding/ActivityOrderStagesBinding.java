/*
 * Base binding for a layout that exposes one RecyclerView and holds a bindable ClickHandler item.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import handler.ClickHandler;

public abstract class ActivityOrderStagesBinding extends ViewDataBinding {

  @Bindable
  public ClickHandler mItem;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityOrderStagesBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Passing 0 observable fields means no field listener is registered for this binding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
