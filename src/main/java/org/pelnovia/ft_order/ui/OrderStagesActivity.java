/*
 * Shows, read-only, the installment stages carried inside the order passed as the "ORDER" extra;
 * no request is made. initView reads the order and initWidgets wraps each stage in a type-1 row
 * for the adapter. initWidgets depends on order already being read, otherwise the list stays
 * empty.
 */
package org.pelnovia.ft_order.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.adapter.OrderStagesAdapter;
import org.pelnovia.ft_order.databinding.ActivityOrderStagesBinding;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.entity.OrderStagesBean;
import org.pelnovia.ft_order.entity.OrderStagesEntity;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

/**
 * 查看分期
 */
@Route(path = "/ft_order/OrderStagesActivity")
public class OrderStagesActivity extends XBaseActivity<ActivityOrderStagesBinding, OrderViewModel> {

    public OrderListBean order;
    public OrderStagesAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_stages;
    }

    @Override
    public final void initView() {
        order = (OrderListBean) getIntent().getSerializableExtra("ORDER");
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initWidgets() {
        setTitleText("查看分期");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderStagesAdapter();
        binding.recyclerView.setAdapter(adapter);

        // A missing order, a null stages list or an empty one leaves the adapter with no rows.
        // Each element is cast to OrderStagesBean, so a list holding any other type throws
        // ClassCastException here.
        if (order != null && order.getStages() != null && order.getStages().size() > 0) {
            List<OrderStagesEntity> orderList = new ArrayList<>();
            for (int i = 0; i < order.getStages().size(); i++) {
                OrderStagesEntity entity = new OrderStagesEntity(1);
                entity.setStagesBean((OrderStagesBean) order.getStages().get(i));
                orderList.add(entity);
            }
            adapter.setList(orderList);
        }
    }
}
