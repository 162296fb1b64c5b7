/*
 * Gives the merchant shop screen typed access to its layout: each view is passed once to the
 * constructor and kept in a final public field, from the search box and sort controls to the
 * refresh layout and its RecyclerView. The one bindable variable is the ClickHandler. Here it is
 * called mHandler and set through the abstract setHandler, while the commodity bindings call
 * theirs commodity.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import handler.ClickHandler;

/**
 * Base binding of the merchant shop screen: the views in the order of their ids and the click
 * handler.
 */
public abstract class ActivityMerchantInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPriceSort;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final LinearLayout llRatingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvComprehensiveSort;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSaleNum;

    /**
     * Backs setHandler; starts null until assigned.
     */
    @Bindable
    public ClickHandler mHandler;

    /**
     * Parameters must follow the field order. Five TextViews and three plain ImageViews share
     * types, so a swap between them compiles and wires the wrong view.
     */
    public ActivityMerchantInfoBinding(Object _bindingComponent, View _root, ConstraintLayout clPriceSort, EditText etSearch, ImageView ivBack, ImageView ivDelete, RoundedImageView ivIcon, ImageView ivSort, LinearLayout llRatingBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvComprehensiveSort, TextView tvGrade, TextView tvMerchantName, TextView tvPrice, TextView tvSaleNum) {
        // 0 observable local fields: the binding observes nothing inside the handler.
        super(_bindingComponent, _root, 0);
        this.clPriceSort = clPriceSort;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.ivSort = ivSort;
        this.llRatingBar = llRatingBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvComprehensiveSort = tvComprehensiveSort;
        this.tvGrade = tvGrade;
        this.tvMerchantName = tvMerchantName;
        this.tvPrice = tvPrice;
        this.tvSaleNum = tvSaleNum;
    }

    public abstract void setHandler(@Nullable ClickHandler handler);
}
