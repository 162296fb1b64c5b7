/*
 * Payment-success screen. All three exits go through closeWithEvents: the confirm button, the
 * title back button and the system back key. That method broadcasts three refresh events before
 * finishing. Other order screens listen for these, for example the installment list reloads on
 * "UPDATE_ORDER_LIST" and the renewal screen closes on "ORDER_PAY_SUCCESS".
 */
package org.pelnovia.ft_order.ui;

import android.view.View;

import app.common.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ActivityOrderSuccessBinding;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

import handler.ClickHandler;

/**
 * 支付成功
 */
@Route(path = "/ft_order/OrderSuccessActivity")
public class OrderSuccessActivity extends XBaseActivity<ActivityOrderSuccessBinding, OrderViewModel> implements ClickHandler {

    public static final int CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_success;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initWidgets() {

        binding.setLifecycleOwner(this);
        // Hands this ClickHandler to the layout binding as its item, which is how the confirm
        // button's clicks get to onClick.
        binding.setItem(this);

        // The title bar's back button leaves through closeWithEvents too.
        backButton.setOnClickListener(v -> {
            closeWithEvents();
        });
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
    }

    public final void closeWithEvents() {
        ViewUtils.postEvent("UPDATE_ORDER_PAYMENT");
        ViewUtils.postEvent("UPDATE_ORDER_LIST");
        ViewUtils.postEvent("ORDER_PAY_SUCCESS");
        finish();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called here; finish inside closeWithEvents closes the screen
        // after the events are posted.
        closeWithEvents();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_paySuccess) {
            closeWithEvents();
        }
    }
}
