/*
 * Abstract binding for the fragment_classify layout, the search variant. Besides the lists, tabs
 * and refresh layout, it exposes the search field, the delete and sort icons and the search text
 * as final fields. It holds a bindable ClickHandler, and the generated subclass decides which of
 * these views forward their clicks to it.
 */
package org.pelnovia.ft_classify.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import handler.ClickHandler;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvPrice;

  /**
   * Set through setPresenter, which also flags the binding dirty so the listeners are reattached.
   */
  @Bindable
  public ClickHandler mPresenter;

  public FragmentClassifyBinding(Object _bindingComponent, View _root,
      ConstraintLayout clLayout, EditText etSearch, ImageView ivDelete, ImageView ivSort,
      RecyclerView recyclerView, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout,
      TabLayout tabLayout, TextView tvSearch, TextView tvPrice) {
    // Zero observable fields are registered with ViewDataBinding, so only explicit setters cause a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.clLayout = clLayout;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivSort = ivSort;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.tvPrice = tvPrice;
  }

  /**
   * Implemented by the subclass, which stores the handler and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable ClickHandler presenter);
}
