/*
 * Shows the buyout screen for one order taken from the intent: product image, name, spec, and a
 * buyout price that is the first item's actual money. initData closes the screen when a
 * payment-success event arrives and reloads the order into an observer built with this activity.
 * On confirm, allMoney is compared with balance. A larger total shows a popup; otherwise the
 * screen navigates to the pay route with the order ID, orderAmount and pay type 4.
 */
package org.pelnovia.ft_order.ui;

import android.annotation.SuppressLint;
import android.support.v4.media.b_2;
import android.view.View;

import app.callbacks.ObserverDispatcher;
import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import app.order.ItemSelector;

import java.util.List;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ActivityOrderBuyoutBinding;
import org.pelnovia.ft_order.entity.CommodityItemsBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.popup.CommonPopup2;

import handler.ClickHandler;

import com.lxj.xpopup.core.PopupInfo;

/**
 * 订单买断页面
 */
@Route(path = "/ft_order/OrderBuyoutActivity")
public class OrderBuyoutActivity extends XBaseActivity<ActivityOrderBuyoutBinding, OrderViewModel> implements ClickHandler {

    public OrderListBean orderData;
    /**
     * Set in initWidgets and compared against balance in onClick.
     */
    public String allMoney;
    /**
     * No method of this class assigns balance or orderAmount; onClick reads whatever they hold
     * when confirm is pressed.
     */
    public String balance;
    public String orderAmount;

    @SuppressLint("SetTextI18n")
    @Override
    public final void initWidgets() {
        setTitleText("买断");
        binding.setBuyoutItem(this);

        ViewUtils.loadRoundedImage(binding.ivProductPic, ItemSelector.getProductImage(orderData.getItems()));
        binding.tvProductName.setText(ItemSelector.getProductName(orderData.getItems()));
        binding.tvSpec.setText(ItemSelector.getSpec(orderData.getItems()));

        List<CommodityItemsBean> items = orderData.getItems();
        // Falls back to "0.00" when the order has no first item, so the price line still shows a
        // formatted zero.
        String originalPrice = ItemSelector.getFirstItem(items) != null
                ? PriceFormatter.normalizeAmount(ItemSelector.getFirstItem(items).getActualMoney())
                : "0.00";

        String buyoutPrice = PriceFormatter.formatPrice(originalPrice);
        binding.tvBuyoutPrice.setText("买断价:" + buyoutPrice);
        // Normalized with the same helper as the buyout price and kept for the balance check in
        // onClick.
        allMoney = PriceFormatter.normalizeAmount(orderData.getAllMoney());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_buyout;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initView() {
        orderData = (OrderListBean) getIntent().getSerializableExtra("ORDER");
    }

    @Override
    public final void initData() {
        // A payment-success event finishes this screen, so the user does not return to it after
        // paying.
        LiveEventBus.get("ORDER_PAY_SUCCESS", String.class).observe(this, state -> finish());
        // Reloads the order by its ID, and the result goes to the dispatcher built with this
        // activity and the value 13.
        viewModel.loadOrderList(orderData.getId()).observe(this, new ObserverDispatcher(this, 13));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirmPay) {
            // For example, allMoney "100.00" and balance "80.00" shows the popup. An equal or
            // smaller total goes straight to payment.
            if (PriceFormatter.isGreaterThan(allMoney, balance)) {
                PopupInfo options = new PopupInfo();
                BasePopupView tips = new CommonPopup2(this, new androidx.constraintlayout.core.state.c_2(4));
                tips.popupInfo = options;
                tips.show();
            } else {
                // The order ID is made non-null before navigation. The amount sent is orderAmount,
                // not allMoney.
                b_2.c("/ft_pay/PayActivity").withString("ORDER_ID", TextHelper.nullToEmpty(orderData.getId())).withString("ORDER_AMOUNT", orderAmount).withInt("ORDER_PAY_TYPE", 4).navigation();
            }

        }
    }

}
