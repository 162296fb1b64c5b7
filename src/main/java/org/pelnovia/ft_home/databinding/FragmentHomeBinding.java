/*
 * Declares the typed view holder for the home fragment layout: the recycler list, the
 * pull-to-refresh container and the search text view, plus a bindable click handler that
 * subclasses must accept through setPresenter.
 */
package org.pelnovia.ft_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import handler.ClickHandler;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  public ClickHandler mPresenter;

  public FragmentHomeBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvSearch) {
    // Passes 0 as the count of observable local fields, since this binding watches none.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setPresenter(@Nullable ClickHandler presenter);
}
