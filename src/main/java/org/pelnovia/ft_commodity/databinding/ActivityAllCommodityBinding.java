/*
 * Holds typed handles to the views of a searchable, sortable list screen: a price-sort container,
 * a search field, back, delete and sort icons, a list inside a pull-to-refresh layout and two sort
 * labels. The constructor sets each final field once. Subclasses implement setCommodity to store
 * the click handler in mCommodity and rebind the views that use it.
 */
package org.pelnovia.ft_commodity.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import handler.ClickHandler;

public abstract class ActivityAllCommodityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPriceSort;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvComprehensiveSort;

    @NonNull
    public final TextView tvPrice;

    /**
     * Click handler the layout attaches to its clickable views; change it through setCommodity so
     * the change is flagged and rebound, since assigning the field directly shows nothing until
     * some other rebind.
     */
    @Bindable
    public ClickHandler mCommodity;

    public ActivityAllCommodityBinding(Object _bindingComponent, View _root, ConstraintLayout clPriceSort,
      EditText etSearch, ImageView ivBack, ImageView ivDelete, ImageView ivSort, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvComprehensiveSort, TextView tvPrice) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches the
        // subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.clPriceSort = clPriceSort;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSort = ivSort;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvComprehensiveSort = tvComprehensiveSort;
        this.tvPrice = tvPrice;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind; null leaves the bound
     * views without a click listener.
     */
    public abstract void setCommodity(@Nullable ClickHandler commodity);
}
