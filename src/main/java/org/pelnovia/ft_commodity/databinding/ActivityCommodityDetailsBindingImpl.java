/*
 * Binds a commodity details screen: a ClickHandler drives six clickable views, and a
 * CommodityDetailsBean fills the describe, limit-day, name, price, sale-count and postage-type
 * views. Each setter sets its own bit in mDirtyFlags (0x2 handler, 0x4 details, 0x8 everything)
 * and requests a rebind. executeBindings takes and clears the flags under the object lock and
 * refreshes only the group whose mask, 0xa for listeners or 0xc for texts, intersects them. Text
 * values are derived through TextHelper and PriceFormatter before any view is written, and the
 * view-model variable is accepted but read by no view.
 */
package org.pelnovia.ft_commodity.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.PriceFormatter;
import app.common.TextHelper;

import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.vm.CommodityDetailsViewModel;

import handler.ClickHandler;

public class ActivityCommodityDetailsBindingImpl extends ActivityCommodityDetailsBinding {

    /**
     * Gives slots 13–32 of the mapBindings array to views with ids but no bound expression; slots
     * 0–12 hold the root and the twelve views bound below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.view, 13);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_back, 14);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_title, 15);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.scrollLayout, 16);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_head, 17);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.banner, 18);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.iv_sesame, 19);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_sesameDepositFree, 20);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_depositFree, 21);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_basic, 22);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.flowLayout, 23);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_attributes, 24);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.iv_storeIcon, 25);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_storeName, 26);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tabLayout, 27);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.viewPager2, 28);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_bottom, 29);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.cl_left, 30);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.iv_collect, 31);
        sViewsWithIds.put(org.pelnovia.ft_commodity.R.id.tv_collect, 32);
    }
    /**
     * Forwarding listener shared by all six clickable views and kept across rebinds once created.
     */
    @Nullable
    public OnClickListenerImpl mOldCommodity;

    public ActivityCommodityDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 33 slots: the highest mapped index, 32, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityCommodityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to a field type in the order the base constructor expects; swapping two
        // indices would hand a view to the wrong field or fail with ClassCastException.
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (org.pelnovia.lib_common.widget.CustomLeftRightView) bindings[8]
            , (org.pelnovia.lib_common.widget.CustomLeftRightView) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            );
        // The thirteen slot-indexed views, the root among them, get their tags cleared; views
        // reached through sViewsWithIds keep theirs.
        this.btnLease.setTag(null);
        this.clCollect.setTag(null);
        this.clrPostageType.setTag(null);
        this.clrSku.setTag(null);
        this.ivBack.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvContactCustomerService.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvLimitDay.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleNum.setTag(null);
        this.tvStore.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled before any setter runs; with both
        // variables null the listeners are null and the texts are built from null fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xa and 0xc, so one invalidate refreshes listeners and
                // texts together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left by a setter or by invalidateAll means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are 8 for the view model, 4 for the click handler and 1 for the details bean; other
        // ids return false. An object of another type under a known id throws ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            // the view model variable is only type-checked, nothing in the layout reads it
            CommodityDetailsViewModel commodityVM = (CommodityDetailsViewModel) variable;
        }
        else if (4 == variableId) {
            setCommodity((ClickHandler) variable);
        }
        else if (1 == variableId) {
            setDetails((CommodityDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCommodity(@Nullable ClickHandler Commodity) {
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
        // new handler.
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setDetails(@Nullable CommodityDetailsBean details) {
        // Setting details touches only bit 0x4, so a pass caused by it leaves the click listeners
        // alone.
        this.mDetails = details;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with the base class.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock; a setter called during the rest of
        // this method sets bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler commodity = mCommodity;
        CommodityDetailsBean details = mDetails;
        // Every derived value starts null; with a null bean the getters are skipped, and these
        // nulls are what the formatting helpers receive.
        String detailsDescribe = null;
        String detailsLimitDay = null;
        String detailsQuality = null;
        String detailsPostageTypeName = null;
        String detailsShowPrice = null;
        String detailsSaleNum = null;
        String detailsName = null;
        String limitDayText = null;
        SpannableString priceText = null;
        String saleNumText = null;
        SpannableString nameQualityText = null;
        OnClickListenerImpl commodityOnClickListener = null;

        // Example: setCommodity leaves flags 0x2; 0x2 & 0xa = 0x2, so the listener is prepared,
        // while 0x2 & 0xc = 0 skips the text block.
        if ((dirtyFlags & 0xaL) != 0) {
                if (commodity != null) {
                    // one listener instance is reused across rebinds
                    commodityOnClickListener = ((mOldCommodity == null) ? (mOldCommodity = new OnClickListenerImpl()) : mOldCommodity);
                    commodityOnClickListener.value = commodity;
                }
        }
        // Runs for bit 0x4 or 0x8: after setDetails alone the flags are 0x4, and 0x4 & 0xc = 0x4.
        if ((dirtyFlags & 0xcL) != 0) {
                if (details != null) {
                    detailsDescribe = details.getDescribe();
                    detailsLimitDay = details.getLimitDay();
                    detailsQuality = details.getQuality();
                    detailsPostageTypeName = details.getPostageTypeName();
                    detailsShowPrice = details.getShowPrice();
                    detailsSaleNum = details.getSaleNum();
                    detailsName = details.getName();
                }

                // The limit-day value is passed through TextHelper.nullToEmpty and then joined to
                // a fixed suffix.
                limitDayText = TextHelper.nullToEmpty(detailsLimitDay) + "天起租 | 可买断";
                // The price string and a fixed suffix go to PriceFormatter, which returns the
                // SpannableString set on tvPrice below.
                priceText = PriceFormatter.formatPrice(detailsShowPrice, "/天起");
                // A fixed prefix followed by the sale count passed through TextHelper.nullToEmpty.
                saleNumText = ("热销:") + (TextHelper.nullToEmpty(detailsSaleNum));
                // TextHelper.buildConditionText combines quality and name into one
                // SpannableString, with quality as the first argument.
                nameQualityText = TextHelper.buildConditionText(detailsQuality, detailsName);
        }
        // A null listener here removes click handling from all six views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnLease.setOnClickListener(commodityOnClickListener);
            this.clCollect.setOnClickListener(commodityOnClickListener);
            this.clrSku.setOnClickListener(commodityOnClickListener);
            this.ivBack.setOnClickListener(commodityOnClickListener);
            this.tvContactCustomerService.setOnClickListener(commodityOnClickListener);
            this.tvStore.setOnClickListener(commodityOnClickListener);
        }
        // Writes every detail view from the values computed above, so they all change in the same
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // The custom row takes the postage type name as its right-hand text; when there is no
            // bean, null is passed on as is.
            this.clrPostageType.setRightText(detailsPostageTypeName);
            TextViewBindingAdapter.setText(this.tvDescribe, detailsDescribe);
            TextViewBindingAdapter.setText(this.tvLimitDay, limitDayText);
            // The two spannable values are set with TextView.setText directly, each guarded
            // against a null field.
            if (this.tvName != null) {
                this.tvName.setText(nameQualityText);
            }
            if (this.tvPrice != null) {
                this.tvPrice.setText(priceText);
            }
            TextViewBindingAdapter.setText(this.tvSaleNum, saleNumText);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; executeBindings assigns it before the listener is attached,
         * so it is non-null whenever a view holds this listener.
         */
        public ClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Passes the clicked view along, so one handler serves all six views.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
