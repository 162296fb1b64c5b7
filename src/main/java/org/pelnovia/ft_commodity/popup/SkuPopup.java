/*
 * Bottom sheet for choosing a commodity SKU: it shows the product image and rent type, builds rows
 * for insurance, other paid extras and accessories from the details bean, and builds one flow
 * layout of spec chips per spec group. Clicks on spec chips, extras and accessories go to listener
 * objects that receive this popup and a row or group index. selectSku maps the current spec
 * selection to a SKU and fills the price, stock, deposit and name fields that the confirm button
 * later checks. onCreate reads details, selector, skuList and specGroups directly, so the full
 * constructor must have supplied them.
 */
package org.pelnovia.ft_commodity.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.entity.FixedIconBean;
import org.pelnovia.ft_commodity.entity.SKUInfo;
import org.pelnovia.ft_commodity.entity.Spec;
import org.pelnovia.ft_commodity.entity.SpecGroup;
import org.pelnovia.ft_commodity.ui.CommodityDetailsActivity;
import org.pelnovia.ft_commodity.utils.RentTextUtils;
import org.pelnovia.ft_commodity.utils.SKUSelector;
import org.pelnovia.lib_common.widget.FlowLayout;

import popuplistener.InsuranceClickListener;
import popuplistener.OthersClickListener;
import popuplistener.SpecSelectedListener;

public class SkuPopup extends BottomPopupView implements View.OnClickListener {
    /**
     * Source of the picture, rent type, insurance, others and accessory lists and the fixed icon
     * JSON; the selected flags on its list items are written here as well as read.
     */
    public CommodityDetailsBean details;
    public CommodityDetailsActivity.SkuPopupCallback listener;
    /**
     * Supplies the starting spec selection through getSelected and is applied to each group's
     * specs before its chips are created.
     */
    public SKUSelector selector;
    public List<SpecGroup> specGroups = new ArrayList<>();
    public List<SKUInfo> skuList = new ArrayList<>();
    /**
     * Holds one FlowLayout per spec group in the same order as specGroups, so an index here
     * matches the position given to that group's SpecSelectedListener.
     */
    public final ArrayList flowLayouts = new ArrayList();
    public TextView tvSelectedSku, tvRent, tvRenewalLease, tvBuyOut;
    public LinearLayout llValueServiceContainer;
    public ConstraintLayout clValueService;
    public ConstraintLayout clAccessory;
    public LinearLayout llAccessoryContainer;
    public String price, actualMoney;
    public ImageView ivIcon;
    /**
     * Filled by selectSku from the fully matched SKU; the confirm button requires a non-empty
     * specsName and an inventoryNum greater than "0".
     */
    public String specsName, deposit, skuId, skuName,inventoryNum;

    public SkuPopup(@NonNull Context context) {
        super(context);
        // Starts deposit as an empty string rather than null, the same value selectSku resets it
        // to.
        deposit = "";
    }

    public SkuPopup(@NonNull Context context, CommodityDetailsBean details, SKUSelector selector,
                    ArrayList<SKUInfo> skuList, List<SpecGroup> specGroups, CommodityDetailsActivity.SkuPopupCallback listener) {
        super(context);

        this.details = details;
        this.selector = selector;
        this.skuList = skuList;
        this.specGroups = specGroups;
        this.listener = listener;
        deposit = "";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_sku;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 80% of the app height, truncated to int; for example, an app height of
        // 2000 px gives 1600 px.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppHeight(getContext()) * 0.8f);
    }

    @Override
    public final void onCreate() {
        tvRenewalLease = this.findViewById(R.id.tv_renewalLease);
        tvBuyOut = this.findViewById(R.id.tv_buyOut);
        TextView tvReturn = this.findViewById(R.id.tv_return);
        ivIcon = this.findViewById(R.id.iv_icon);//商品标题（图片，名称，规格）
        ImageView ivClose = this.findViewById(R.id.iv_close);
        tvSelectedSku = this.findViewById(R.id.tv_selectedSku);
        TextView tvRentType = this.findViewById(R.id.tv_rentType);
        tvRent = this.findViewById(R.id.tv_rent);

        ViewUtils.loadImage(ivIcon, TextHelper.nullToEmpty(details.getPic()));
        tvRentType.setText(RentTextUtils.getRentLabel(details.getRentType()));
        MaterialButton btnConfirm = this.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        clValueService = this.findViewById(R.id.cl_valueAddedService);
        llValueServiceContainer = this.findViewById(R.id.llAddedValueService);
        clAccessory = this.findViewById(R.id.cl_accessory);
        llAccessoryContainer = this.findViewById(R.id.llAccessory);

        // 其他配置 显示项
        if (details.getInsuranceList() != null && details.getInsuranceList().size() > 0) {
            // Insurance rows and other-extra rows share one container, so either non-empty list
            // makes the value-added section visible.
            clValueService.setVisibility(View.VISIBLE);
            // A single insuranceDesc of "true" locks every insurance row: the row shows selected,
            // its bean flag is set, its icon is disabled and it gets no click listener. Otherwise
            // the bean's own flag picks the icon, and the listener gets the row index.
            String isAdd = TextHelper.nullToEmpty(details.getInsuranceDesc());
            for (int i = 0; i < details.getInsuranceList().size(); i++) {
                String name = TextHelper.nullToEmpty(details.getInsuranceList().get(i).getName());
                String money = TextHelper.nullToEmpty(details.getInsuranceList().get(i).getMoney());
                // Inflated with attachToRoot false so the layout params come from this popup, and
                // the row is attached once through addView below.
                View valueAddedItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_value_added_service, this, false);
                TextView v_name = valueAddedItemView.findViewById(R.id.tv_serviceName);
                TextView v_price = valueAddedItemView.findViewById(R.id.tv_price);
                ImageView v_select = valueAddedItemView.findViewById(R.id.iv_selected);
                if (details.getInsuranceList().get(i).isSelected()) {
                    v_select.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
                } else {
                    v_select.setImageResource(org.pelnovia.lib_common.R.drawable.ic_unselect);
                }

                if (TextHelper.equalsNonEmpty(isAdd, "true")) {
                    v_select.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
                    details.getInsuranceList().get(i).setSelected(true);
                    v_select.setEnabled(false);
                } else {
                    v_select.setEnabled(true);
                    valueAddedItemView.setOnClickListener(new InsuranceClickListener(this, i, v_select));
                }

                v_name.setText(name);
                v_price.setText(PriceFormatter.format(money));
                llValueServiceContainer.addView(valueAddedItemView);
            }
        }
        if (details.getOthers() != null && details.getOthers().size() > 0) {
            clValueService.setVisibility(View.VISIBLE);
            for (int i = 0; i < details.getOthers().size(); i++) {
                String title = TextHelper.nullToEmpty(details.getOthers().get(i).getTitle());
                String money = TextHelper.nullToEmpty(details.getOthers().get(i).getMoney());
                // Unlike insurance, each other-extra row is locked by its own hasMust value
                // instead of one flag for the whole list.
                String isAdd = TextHelper.nullToEmpty(details.getOthers().get(i).getHasMust());
                View valueAddedItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_value_added_service, this, false);
                TextView v_title = valueAddedItemView.findViewById(R.id.tv_serviceName);
                TextView v_price = valueAddedItemView.findViewById(R.id.tv_price);
                ImageView v_select = valueAddedItemView.findViewById(R.id.iv_selected);
                if (details.getOthers().get(i).isSelected()) {
                    v_select.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
                } else {
                    v_select.setImageResource(org.pelnovia.lib_common.R.drawable.ic_unselect);
                }

                if (TextHelper.equalsNonEmpty(isAdd, "true")) {
                    v_select.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
                    details.getOthers().get(i).setSelected(true);
                    v_select.setEnabled(false);
                } else {
                    v_select.setEnabled(true);
                    valueAddedItemView.setOnClickListener(new OthersClickListener(this, i, v_select));
                }
                v_title.setText(title);
                v_price.setText(PriceFormatter.format(money));
                llValueServiceContainer.addView(valueAddedItemView);
            }
        }
        if (details.getBoms() != null && details.getBoms().size() > 0) {
            // Accessory rows are never locked; the icon mirrors the bean's selected flag, and
            // every row gets a click handler with its index and icon.
            clAccessory.setVisibility(View.VISIBLE);
            for (int i = 0; i < details.getBoms().size(); i++) {
                View valueAddedItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_accessory, this, false);
                ImageView v_icon = valueAddedItemView.findViewById(R.id.iv_icon);
                ImageView v_select = valueAddedItemView.findViewById(R.id.iv_selected);
                TextView v_name = valueAddedItemView.findViewById(R.id.tv_name);
                TextView v_price = valueAddedItemView.findViewById(R.id.tv_price);
                v_select.setVisibility(View.VISIBLE);
                ViewUtils.loadImage(v_icon, TextHelper.nullToEmpty(details.getBoms().get(i).getPic()));
                v_name.setText(details.getBoms().get(i).getName());
                v_price.setText(PriceFormatter.format(details.getBoms().get(i).getMoney()));

                if (details.getBoms().get(i).isSelected()) {
                    v_select.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
                } else {
                    v_select.setImageResource(org.pelnovia.lib_common.R.drawable.ic_unselect);
                }
                valueAddedItemView.setOnClickListener(new com.youth.banner.adapter.a_2(this, i, v_select));
                llAccessoryContainer.addView(valueAddedItemView);
            }
        }
        // 价格
        selectSku(selector.getSelected());

        // 规格
        LinearLayout specListView = this.findViewById(R.id.llSpecsContainer);
        // Runs after the initial selectSku call, so the price and chosen-spec text already reflect
        // the selector's starting selection before any chip exists.
        for (int i = 0; i < specGroups.size(); i++) {
            View specView = LayoutInflater.from(getContext()).inflate(R.layout.layout_speces_group, this, false);
            TextView specName = specView.findViewById(R.id.tvSpecGroupName);
            FlowLayout specs = specView.findViewById(R.id.flSpecs);

            specName.setText(specGroups.get(i).getName());
            flowLayouts.add(specs);

            final int position = i;
            // The captured position tells the listener which spec group changed.
            specs.selectedListener = new SpecSelectedListener(this, specs, position);
            specs.closeItem = true;
            // The selector is applied to the group's specs before setTags, so the chips are built
            // from the specs after the selector has processed them.
            selector.applyTo(specGroups.get(i).getSpecs());
            specs.setTags(specGroups.get(i).getSpecs());
            specListView.addView(specView);
        }
        // The return amount is always shown as a formatted "0".
        tvReturn.setText(PriceFormatter.format("0"));
    }

    @Override
    public final void onClick(View v) {
        // Both close and confirm do nothing when no callback listener was given.
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (listener != null) {
                dismissWith(new androidx.activity.a_2(5, this));
            }
        } else if (id == R.id.btn_confirm) {
            if (listener != null) {
                // Checks run in order: a missing spec name shows a toast asking the user to pick a
                // spec, and then stock not above "0" shows an out-of-stock toast. Only when both
                // pass does the popup dismiss.
                if (TextHelper.isEmpty(specsName)) {
                    ToastUtils.showShort("请选择商品规格");
                } else if (!PriceFormatter.isGreaterThan(inventoryNum, "0")) {
                    ToastUtils.showShort("该商品暂无库存,不可下单");
                } else {
                    dismissWith(new androidx.core.app.a_2(4, this));
                }
            }
        }
    }

    /**
     * Scans skuList in order with two separate checks per SKU: a partial check that may swap the
     * header image, and a full match that fills the SKU fields and stops the scan.
     */
    @SuppressLint("SetTextI18n")
    public final void selectSku(List<Spec> selectedList) {
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.get(i).hasSpecs(selectedList)) {
                String selectedIcon = skuList.get(i).getSelectedIcon();
                // The image check runs for any SKU whose specs include the selected ones, even
                // when only some groups are chosen. It parses the fixed icon JSON and loads the
                // first entry whose name occurs inside the SKU's selectedIcon.
                if (!TextHelper.isEmpty(details.getFixedIcon())) {
                    String fixedIcon_ = TextHelper.nullToEmpty(details.getFixedIcon());
                    List<FixedIconBean> commodityBean = new Gson().fromJson(fixedIcon_, new FixedIconTypeToken().getType());
                    for (int j = 0; j < commodityBean.size(); j++) {
                        if (selectedIcon.contains(commodityBean.get(j).getName())) {
                            ViewUtils.loadImage(ivIcon, TextHelper.nullToEmpty(commodityBean.get(j).getIcon()));
                            break;
                        }
                    }
                }
            }

            // A full match needs the SKU's attribute count to equal the number of selected specs;
            // for example, with two groups and only one spec chosen, the sizes are 2 and 1, so no
            // price is set.
            if (skuList.get(i).getAttributesJson().size() == selectedList.size()) {
                if (skuList.get(i).hasSpecs(selectedList)) {
                    inventoryNum = skuList.get(i).getInventoryNum();
                    deposit = skuList.get(i).getDeposit();
                    skuId = skuList.get(i).getSkuId();
                    specsName = skuList.get(i).getSpecsName();
                    skuName = skuList.get(i).getSkuName();
                    tvSelectedSku.setText("已选:" + specsName);
                    // For the "buy" rent type the shown price is the SKU deposit; for any other
                    // type it is the rent price. Renewal always shows the rent price.
                    if (TextHelper.equalsNonEmpty(details.getRentType(), "buy")) {
                        price = skuList.get(i).getDeposit();
                    } else {
                        price = skuList.get(i).getRentPrice();
                    }
                    tvRent.setText(PriceFormatter.formatWithSuffix(price, RentTextUtils.getPriceSuffix(details.getRentType())));
                    tvRenewalLease.setText(PriceFormatter.formatWithSuffix(skuList.get(i).getRentPrice(), RentTextUtils.getPriceSuffix(details.getRentType())));
                    actualMoney = skuList.get(i).getActualMoney();
                    // The buy-out amount is shown with the "起" suffix.
                    tvBuyOut.setText(PriceFormatter.formatWithSuffix(actualMoney,"起"));
                    // Leaving here skips the reset lines below, so the matched SKU's values are
                    // kept.
                    break;
                }
            }
            // Reached after every SKU that is not a full match, so if none matches, these four
            // fields end empty and confirm asks for a spec.
            deposit = "";
            skuId = "";
            specsName = "";
            skuName = "";
        }
    }
}
