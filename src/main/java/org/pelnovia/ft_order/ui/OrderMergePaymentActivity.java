/*
 * Shows an order's instalment stages for merged payment. initWidgets sets up the list, routes
 * clicks on two child views of each row to a listener built with this activity, and queries
 * merge-payment data for the intent's order ID. The result passes through a MutableLiveData to an
 * observer built with this activity. A payment-success event finishes the screen.
 */
package org.pelnovia.ft_order.ui;

import android.support.v4.media.b_2;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.UpdateObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.a_2;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.order.callbacks.OrderMergeObserver;

import api.ApiService;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.adapter.OrderStagesAdapter;
import org.pelnovia.ft_order.databinding.ActivityOrderMergePaymentBinding;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

import transformer.LoadingTransformer;

/**
 * 合并支付页面
 */

@Route(path = "/ft_order/OrderMergePaymentActivity")
public class OrderMergePaymentActivity extends XBaseActivity<ActivityOrderMergePaymentBinding, OrderViewModel> {

    public OrderStagesAdapter stagesAdapter;
    public String orderId;
    /**
     * pendingIds and pendingAmount start as empty strings rather than null. No method of this
     * class changes them.
     */
    public String pendingIds = "";
    public String pendingAmount = "";

    @Override
    public final void initWidgets() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        stagesAdapter = new OrderStagesAdapter();
        binding.recyclerView.setAdapter(stagesAdapter);

        // Only views with these two IDs report child clicks, so the listener set next sees taps on
        // the merge-pay button and the pay-status text and nothing else.
        stagesAdapter.addChildClickViewIds(R.id.btn_mergePay, R.id.tv_payStatus);
        stagesAdapter.setOnItemChildClickListener(new a_2(15, this));

        MutableLiveData data = new MutableLiveData<>();
        b_2.d(ApiService.class).queryMergePayment(orderId)
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new OrderMergeObserver(viewModel, data));
        // The observer is attached right after the request starts. A value set before then is
        // still delivered once this screen is active.
        data.observe(this, new UpdateObserver(12, this));
    }

    @Override
    public final void initData() {
        // Closes this screen when payment succeeds, so the user does not return to the stage list
        // after paying.
        LiveEventBus.get("ORDER_PAY_SUCCESS", String.class).observe(this, state -> finish());
    }

    @Override
    public final void initView() {
        // Read before initWidgets uses it in the merge-payment query; if the extra is absent, the
        // query gets null.
        orderId = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_merge_payment;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }
}
