/*
 * Shows shipment tracking for an order. initView reads the logistics code, express number and
 * order ID from the intent. initWidgets sets up a vertical list and queries ApiService with those
 * values and the literal type "order", behind a loading transformer. The response goes through a
 * MutableLiveData to a dispatcher built with this activity. logisticsAdapter is created here and
 * kept in a public field; no method of this class adds data to it.
 */
package org.pelnovia.ft_order.ui;

import android.support.v4.media.b_2;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ObserverDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.order.callbacks.OrderLogisticsObserver;

import api.ApiService;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.adapter.OrderLogisticsAdapter;
import org.pelnovia.ft_order.databinding.ActivityOrderLogisticsBinding;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

import transformer.LoadingTransformer;

/**
 * 订单物流信息页面
 */

@Route(path = "/ft_order/OrderLogisticsActivity")
public class OrderLogisticsActivity extends XBaseActivity<ActivityOrderLogisticsBinding, OrderViewModel> {

    public String logisticsCode;
    public String expressNumber;
    public OrderLogisticsAdapter logisticsAdapter;
    public String orderId;

    @Override
    public final void initWidgets() {
        setTitleText("查看物流");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        logisticsAdapter = new OrderLogisticsAdapter();
        binding.recyclerView.setAdapter(logisticsAdapter);

        MutableLiveData data = new MutableLiveData<>();
        // Depends on initView having set all three fields, because missing extras are passed
        // through as null.
        b_2.d(ApiService.class).queryLogistics(logisticsCode, expressNumber, orderId, "order")
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new OrderLogisticsObserver(viewModel, data));
        // Observing after subscribing still receives a value set earlier, because LiveData hands
        // its latest value to an observer once it becomes active.
        data.observe(this, new ObserverDispatcher(this, 15));

    }

    @Override
    public final void initView() {
        logisticsCode = getIntent().getStringExtra("LOGISTICS_CODE");
        expressNumber = getIntent().getStringExtra("EXPRESS_NUMBER");
        orderId = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_logistics;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initData() {
    }

}
