/*
 * Declares the search-commodity layout's views as final fields that the subclass constructor fills
 * once. It also holds a bindable ClickHandler slot, which subclasses set through setHandler.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import handler.ClickHandler;

public abstract class ActivitySearchCommodityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHistory;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Subclasses store the handler here in setHandler and read it in their binding pass.
     */
    @Bindable
    public ClickHandler mHandler;

    /**
     * Argument order must match the casts in the subclass. Swapping ivBack and ivDelete still
     * compiles, because both are ImageViews, but wires the wrong view.
     */
    public ActivitySearchCommodityBinding(Object _bindingComponent, View _root, ConstraintLayout clHistory, EditText etSearch, TagFlowLayout flowLayout, ImageView ivBack, ImageView ivDelete, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why the
        // subclass's onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.clHistory = clHistory;
        this.etSearch = etSearch;
        this.flowLayout = flowLayout;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implementations store the handler and request a rebind that applies it as the click
     * listener.
     */
    public abstract void setHandler(@Nullable ClickHandler handler);
}
