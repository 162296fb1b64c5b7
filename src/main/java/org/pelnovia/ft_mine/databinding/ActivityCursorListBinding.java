/*
 * Keeps a final handle to the RecyclerView a concrete binding passes in, with the bindable
 * mHandler field and an abstract setHandler for the subclass to implement.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import handler.ClickHandler;

public abstract class ActivityCursorListBinding extends ViewDataBinding {

  @Bindable
  public ClickHandler mHandler;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCursorListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // No locally observed fields are registered.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void setHandler(@Nullable ClickHandler handler);
}
