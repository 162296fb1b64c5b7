/*
 * Screen shown after an order is created and opened through its router path. The layout's
 * commodity variable is bound to this activity so the success button reaches onClick. Both ways
 * out post an order-list update event and close the screen, and the button also opens the order
 * screen first.
 */
package org.pelnovia.ft_commodity.ui;

import android.view.View;

import app.common.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.databinding.ActivityCreateOrderSuccessBinding;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

import handler.ClickHandler;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/ft_commodity/CreateOrderSuccessActivity")
public class CreateOrderSuccessActivity extends XBaseActivity<ActivityCreateOrderSuccessBinding, BaseViewModel> implements ClickHandler {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_order_success;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    public final void initWidgets() {

    }

    @Override
    public final void initView() {
        // Gives the layout this activity as its click handler. Without it the success button never
        // reaches onClick.
        binding.setCommodity(this);
    }

    @Override
    public final void initData() {

    }


    @Override
    public final void onBackPressed() {
        // Leaving with the back key skips the order screen but still asks the order list to
        // refresh.
        ViewUtils.postEvent("UPDATE_ORDER_LIST");
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_orderSuccess) {
            // The order screen is started before this one finishes.
            ARouter.getInstance().build("/ft_order/OrderActivity").navigation();
            ViewUtils.postEvent("UPDATE_ORDER_LIST");
            finish();
        }
    }
}
