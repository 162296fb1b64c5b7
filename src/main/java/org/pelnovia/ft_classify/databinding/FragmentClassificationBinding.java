/*
 * Abstract binding for the fragment_classification layout. It exposes the laid-out views as final
 * fields and holds a bindable click presenter, while the generated subclass decides which views
 * forward their clicks to that presenter.
 */
package org.pelnovia.ft_classify.databinding;

import android.view.View;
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

public abstract class FragmentClassificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Assigned only through setPresenter in the subclass, which also marks the binding dirty so the
   * click listeners get rebound.
   */
  @Bindable
  public ClickHandler mPresenter;

  public FragmentClassificationBinding(Object _bindingComponent, View _root,
      ConstraintLayout clLayout, RecyclerView recyclerView,
      RecyclerView recyclerView2, SmartRefreshLayout refreshLayout, TabLayout tabLayout,
      TextView tvAppName, TextView tvPrice) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so no field change ever
    // triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.clLayout = clLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAppName = tvAppName;
    this.tvPrice = tvPrice;
  }

  public abstract void setPresenter(@Nullable ClickHandler presenter);
}
