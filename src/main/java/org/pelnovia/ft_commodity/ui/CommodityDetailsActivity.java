/*
 * Shows one commodity and opens the SKU popup from which an order is started. The commodity id
 * comes from the launching intent, and the details request starts when the view is set up, with an
 * observer receiving the result. Until details is set, the SKU, lease and store taps do nothing.
 * The activity owns the spec groups, selected SKUs and SKU selector and hands the same objects to
 * every popup it creates. A confirmed choice travels to the order page as intent extras.
 */
package org.pelnovia.ft_commodity.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.UpdateObserver;
import app.common.TextHelper;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.databinding.ActivityCommodityDetailsBinding;
import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.entity.SpecGroup;
import org.pelnovia.ft_commodity.popup.SkuPopup;
import org.pelnovia.ft_commodity.utils.SKUSelector;
import org.pelnovia.ft_commodity.vm.CommodityDetailsViewModel;
import org.pelnovia.lib_common.base.BaseActivity;

import handler.ClickHandler;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 商品详情页
 * 以及 SKU弹窗
 */
@Route(path = "/ft_commodity/CommodityDetailsActivity")
public class CommodityDetailsActivity extends BaseActivity<ActivityCommodityDetailsBinding, CommodityDetailsViewModel> implements ClickHandler {

    public final String[] tabTitles = {"商品详情", "租赁说明", "常见问题", "宝贝评价"};
    public CommodityDetailsBean details;
    public String commodityId;
    /**
     * Kept on the activity rather than in the popup: the same list objects go to every SkuPopup,
     * so whatever one popup changes in them is still there when the next one opens.
     */
    public List<SpecGroup> specGroups = new ArrayList<>();//规格组
    public ArrayList selectedSkus = new ArrayList<>();
    public SKUSelector skuSelector;//SKU选择器
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    public final void initParam() {
        // A missing COMMODITY_ID extra becomes an empty string, and that is the id loadDetails and
        // the collect request then send.
        commodityId = TextHelper.nullToEmpty(getIntent().getStringExtra("COMMODITY_ID"));
    }

    @Override
    public final void initView() {
        // Gives the layout this activity, which is also its click handler; the details request
        // starts only after the binding is set.
        binding.setCommodity(this);
        loadDetails();
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(binding.view)
                .statusBarColor(org.pelnovia.lib_common.R.color.color_background)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initListener() {
        // UPDATE_ORDER_LIST is the same event CreateOrderActivity finishes on; here
        // ObserverDispatcher with code 1 handles it while this activity is alive.
        LiveEventBus.get("UPDATE_ORDER_LIST", String.class).observe(this, new ObserverDispatcher(this, 1));
    }

    /**
     * 请求商品详情数据
     */
    public final void loadDetails() {
        // Each call observes a new LiveData from the view model for the current id; UpdateObserver
        // with code 3 receives the response.
        viewModel.getCommodityDetails(commodityId).observe(this, new UpdateObserver(3, this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.clr_sku || id == R.id.btn_lease) {
            // The SKU popup reads details, so the tap is ignored until the request returns.
            if (details == null) {
                return;
            }

            //创建并绑定弹窗
            PopupInfo options = new PopupInfo();
            // Drag, back press and outside taps are all turned off, so none of these gestures
            // closes the popup.
            options.enableDrag = false;
            options.isDismissOnBackPressed = Boolean.FALSE;
            options.isDismissOnTouchOutside = Boolean.FALSE;
            // The extras below are read by CreateOrderActivity.initView under the same keys;
            // SELECTED_SKU_JSON is parsed there as a list of SpecInfo and searched for the 租期
            // entry.
            BasePopupView popup = new SkuPopup(this, details, skuSelector, selectedSkus, specGroups, new SkuPopupCallback() {
                @Override
                public void onConfirm(SkuPopup sku) {
                    // the confirmed SKU and the picked services go to the order confirmation
                    ARouter.getInstance().build("/ft_commodity/CreateOrderActivity")
                            .withSerializable("COMMODITY_DETAILS", details)
                            .withString("SELECTED_SKU_JSON", new Gson().toJson(sku.selector.getSelected()))
                            .withString("SELECTED_SKU", sku.specsName)
                            .withString("SELECTED_SKU_ID", sku.skuId)
                            .withString("RENT_PRICE", sku.price)
                            .withString("ACTUAL_MONEY", sku.actualMoney)
                            .withString("DEPOSIT", sku.deposit)
                            .navigation();
                }
            });
            popup.popupInfo = options;
            popup.show();
        } else if (id == R.id.cl_collect) {
            // Unlike the SKU and store taps, collecting does not wait for details, because it
            // needs only commodityId.
            viewModel.collectCommodity(commodityId).observe(this, new LiveDataObserver(this, 3));
        } else if (id == R.id.tv_contactCustomerService) {
            ARouter.getInstance().build("/ft_mine/HelpCenterActivity").navigation();
        } else if (id == R.id.tv_store) {
            // details is null until the request returns; the tap is ignored until then.
            if (details == null) {
                return;
            }
            // The seller id comes from the loaded details and is sent as MERCHANT_ID, as an empty
            // string when the details carry none.
            android.support.v4.media.b_2.c("/ft_commodity/MerchantInfoActivity")
                    .withString("MERCHANT_ID", TextHelper.nullToEmpty(details.getSellerId()))
                    .navigation();
        }
    }

    /**
     * The host's side of the SKU popup: confirm hands over the popup with the chosen SKU, close
     * is told when the popup is shut without choosing.
     */
    public interface SkuPopupCallback {
        void onConfirm(SkuPopup popup);

        /**
         * Default no-op, so an implementation such as the anonymous one in onClick needs to
         * override only onConfirm.
         */
        default void onClose() {
        }
    }
}
