/*
 * Gives the commodity details screen typed access to its layout: each view arrives once through
 * the constructor and is kept in a final public field, so callers use these fields instead of
 * looking views up by id. Two bindable variables, the ClickHandler and the CommodityDetailsBean,
 * come in through abstract setters that a concrete subclass implements, while ViewDataBinding, the
 * base class, holds the root view.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;
import handler.ClickHandler;
import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.lib_common.widget.CustomLeftRightView;

/**
 * Base binding of the commodity details screen: the views in the order of their ids, the click
 * handler and the details bean that drives the bound texts.
 */
public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final MaterialButton btnLease;

    @NonNull
    public final ConstraintLayout clCollect;

    @NonNull
    public final CustomLeftRightView clrPostageType;

    @NonNull
    public final CustomLeftRightView clrSku;

    @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final RoundedImageView ivStoreIcon;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvContactCustomerService;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvLimitDay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSaleNum;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Backs setCommodity; despite its name it holds the screen's ClickHandler, not commodity data,
     * and it starts null.
     */
    @Bindable
    public ClickHandler mCommodity;

    /**
     * Backs setDetails; it starts null, and while it is null the bound texts have no bean to read
     * from.
     */
    @Bindable
    public CommodityDetailsBean mDetails;

    /**
     * Parameters must follow the field order. Nine are TextViews, two ImageViews and two
     * CustomLeftRightViews, so swapping two of the same type still compiles and silently wires the
     * wrong view.
     */
    public ActivityCommodityDetailsBinding(Object _bindingComponent, View _root, Banner banner, MaterialButton btnLease, ConstraintLayout clCollect, CustomLeftRightView clrPostageType, CustomLeftRightView clrSku, TagFlowLayout flowLayout, ImageView ivBack, ImageView ivCollect, RoundedImageView ivStoreIcon, TabLayout tabLayout, TextView tvCollect, TextView tvContactCustomerService, TextView tvDescribe, TextView tvLimitDay, TextView tvName, TextView tvPrice, TextView tvSaleNum, TextView tvStore, TextView tvStoreName, View view, ViewPager2 viewPager2) {
        // The 0 is the number of observable local fields ViewDataBinding tracks, so no observer is
        // kept on changes made inside mDetails or mCommodity after they are set.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
        this.btnLease = btnLease;
        this.clCollect = clCollect;
        this.clrPostageType = clrPostageType;
        this.clrSku = clrSku;
        this.flowLayout = flowLayout;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivStoreIcon = ivStoreIcon;
        this.tabLayout = tabLayout;
        this.tvCollect = tvCollect;
        this.tvContactCustomerService = tvContactCustomerService;
        this.tvDescribe = tvDescribe;
        this.tvLimitDay = tvLimitDay;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSaleNum = tvSaleNum;
        this.tvStore = tvStore;
        this.tvStoreName = tvStoreName;
        this.view = view;
        this.viewPager2 = viewPager2;
    }

    /**
     * Abstract, so the concrete binding decides how the new handler is stored and re-bound; the
     * annotation accepts null.
     */
    public abstract void setCommodity(@Nullable ClickHandler commodity);

    /**
     * Same contract as setCommodity, for the details bean that fills the texts.
     */
    public abstract void setDetails(@Nullable CommodityDetailsBean details);
}
