/*
 * Shows details for the order whose ID arrives in the intent. initWidgets loads that order into an
 * observer built with this activity, and initData reloads on UPDATE_ORDER_LIST events through
 * another observer. Clicks open the merchant, the product, or the instalment stages, or pass the
 * order to OrderActionHelper with a button slot from 1 to 4. No method here assigns orderData, and
 * every click branch dereferences it, so it must be set before any click is handled.
 */
package org.pelnovia.ft_order.ui;

import android.support.v4.media.b_2;
import android.view.View;

import app.callbacks.LiveDataObserver;
import app.callbacks.UpdateObserver;
import app.common.TextHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.order.ItemSelector;
import helper.OrderActionHelper;

import java.util.List;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ActivityOrderDetailsBinding;
import org.pelnovia.ft_order.entity.CommodityItemsBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

import handler.ClickHandler;

/**
 * 订单详情页面
 */
@Route(path = "/ft_order/OrderDetailsActivity")
public class OrderDetailsActivity extends XBaseActivity<ActivityOrderDetailsBinding, OrderViewModel> implements ClickHandler {

    public String orderId;
    public OrderListBean orderData;
    public static final int NO_VALUE = 0;

    @Override
    public final void initView() {
        // Stays null if the ORDER_ID extra is absent, and is passed to loadOrderList unchanged.
        orderId = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initData() {
        // Each UPDATE_ORDER_LIST event reaches the observer built with this activity and the value
        // 7 while the screen is active.
        LiveEventBus.get("UPDATE_ORDER_LIST", String.class).observe(this, new LiveDataObserver(this, 7));
    }

    @Override
    public final void initWidgets() {
        binding.setEventHandler(this);
        setTitleText("订单详情");
        // The load starts when widgets are built, so the request is under way as soon as the
        // layout binding has its handler.
        viewModel.loadOrderList(orderId).observe(this, new UpdateObserver(11, this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_merchantName) {
            b_2.c("/ft_commodity/MerchantInfoActivity")
                    .withString("MERCHANT_ID", TextHelper.nullToEmpty(orderData.getMerchantId()))
                    .navigation();

        } else if (id == R.id.iv_productPic) {
            Postcard postcard = b_2.c("/ft_commodity/CommodityDetailsActivity");
            List<CommodityItemsBean> items = orderData.getItems();
            // The product ID comes from the first item, falling back to empty. It is wrapped in
            // nullToEmpty again because getProductId itself may return null.
            String commodityId = ItemSelector.getFirstItem(items) != null ? ItemSelector.getFirstItem(items).getProductId() : "";
            postcard.withString("COMMODITY_ID", TextHelper.nullToEmpty(commodityId))
                    .navigation();

        } else if (id == R.id.clr_residualRent) {
            // 查看分期情况
            b_2.c("/ft_order/OrderStagesActivity").withSerializable("ORDER", orderData).navigation();
        } else if (id == R.id.tv_oneBtn) {
            // The four button branches differ only in the slot number. OrderActionHelper receives
            // the order and the view model to act on.
            OrderActionHelper.handleAction(this, 1, orderData, viewModel);
        } else if (id == R.id.tv_twoBtn) {
            OrderActionHelper.handleAction(this, 2, orderData, viewModel);
        } else if (id == R.id.tv_threeBtn) {
            OrderActionHelper.handleAction(this, 3, orderData, viewModel);
        } else if (id == R.id.tv_fourBtn) {
            OrderActionHelper.handleAction(this, 4, orderData, viewModel);
        }
    }

}
