/*
 * Shows the overdue-orders list with the same paging and refresh flow as the ordinary order tab,
 * reading a status from its arguments and loading pages through OrderViewModel.loadOrders. It
 * differs in three places: rows open the details screen flagged as "orderOverdue", each of the
 * four row buttons routes straight to its own screen rather than through a shared action helper,
 * and page results go to a DataObserver. Both LiveEventBus subscriptions reload by calling
 * loadData, which resets to page 1 with the loading indicator on.
 */
package org.pelnovia.ft_order.ui.fragment;

import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.commodity.DataObserver;
import app.common.TextHelper;

import org.pelnovia.ft_order.adapter.OrderOverdueListAdapter;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.XBaseListFragment;
import org.pelnovia.lib_common.decoration.LTRBDecoration2;

/**
 * 超期订单Fragment
 */
public class OrderOverdueFragment extends XBaseListFragment<OrderViewModel> {
    public String status;
    public OrderOverdueListAdapter adapter;
    public static final int defaultPage = 0;
    public boolean showLoading = true;

    @Override
    public final int getBackgroundRes() {
        return R.color.color_background;
    }

    @Override
    public final void initParams() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
    }

    @Override
    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new LTRBDecoration2(getActivity());
    }

    @Override
    public final void initViews() {
        //更新订单卡片信息
        LiveEventBus.get("UPDATE_ORDER_PAYMENT", String.class).observe(this, (orderId) -> {
            // A payment update reloads this list only when status is null or empty; with a
            // non-empty status the event is ignored.
            if (orderId != null) {
                //刷新订单列表
                if (TextUtils.isEmpty(status)) {
                    loadData();
                }
            }
        });

        //更新订单列表
        LiveEventBus.get("UPDATE_ORDER_LIST", String.class).observe(this, (orderId) -> {
            // Any non-null list-update payload reloads this list whatever its status.
            if (orderId != null) {
                //刷新订单列表
                loadData();
            }
        });
    }

    @Override
    public final void initAdapter() {
        adapter = new OrderOverdueListAdapter();
        recyclerView.setAdapter(adapter);

        //添加子控件点击事件
        adapter.addChildClickViewIds(org.pelnovia.ft_order.R.id.tv_oneBtn, org.pelnovia.ft_order.R.id.tv_twoBtn, org.pelnovia.ft_order.R.id.tv_threeBtn, org.pelnovia.ft_order.R.id.tv_fourBtn);

        //列表项点击事件，跳转到详情界面
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转到详情界面
            ARouter.getInstance().build("/ft_order/OrderDetailsActivity")
                    .withString("ORDER_ID", TextHelper.nullToEmpty(((OrderOverdueListAdapter) adapter).getItem(position).getId()))
                    .withString("ORDER_OVERDUE", "orderOverdue")
                    .navigation();
        });

        //子控件点击事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // getItem(position) gives the row's bean; the first three buttons pass the whole bean
            // as a Serializable extra under "ORDER", while the return screen gets only its id.
            OrderListBean item = ((OrderOverdueListAdapter) adapter).getItem(position);
            int id = view.getId();
            // An id outside the four registered ones falls through every branch and does nothing.
            if (id == org.pelnovia.ft_order.R.id.tv_oneBtn) {
                ARouter.getInstance().build("/ft_order/OrderRentPaymentActivity").withSerializable("ORDER", item).navigation(getContext());
            } else if (id == org.pelnovia.ft_order.R.id.tv_twoBtn) {
                ARouter.getInstance().build("/ft_order/RenewalLeaseActivity").withSerializable("ORDER", item).navigation(getContext());
            } else if (id == org.pelnovia.ft_order.R.id.tv_threeBtn) {
                ARouter.getInstance().build("/ft_order/OrderBuyoutActivity").withSerializable("ORDER", item).navigation(getContext());
            } else if (id == org.pelnovia.ft_order.R.id.tv_fourBtn) {
                // nullToEmpty keeps the ORDER_ID extra non-null when the bean has no id, matching
                // how the row click passes it.
                ARouter.getInstance().build("/ft_order/ReturnCommodityActivity").withString("ORDER_ID", TextHelper.nullToEmpty(item.getId())).navigation(getContext());
            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void loadData() {
        showLoading = true;
        // showLoading is set before the call because onPageLoaded passes it into the request.
        onPageLoaded(1);
    }

    @Override
    public final void onPageLoaded(int page) {
        // Each call gets a fresh LiveData and a new DataObserver built with the page number that
        // was requested.
        viewModel.loadOrders(page, status, showLoading).observe(this, new DataObserver(page, 2, this));
    }
}
