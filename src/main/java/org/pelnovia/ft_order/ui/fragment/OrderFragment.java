/*
 * Shows one tab of the order list, filtered by the status string passed in the arguments, and
 * pages it through OrderViewModel.loadOrders. initParams reads the status. initViews subscribes to
 * two LiveEventBus keys that trigger a reload. initAdapter sends row taps to the details screen
 * and the four row buttons to OrderActionHelper. Every reload goes through loadData, which
 * restarts at page 1 with the loading indicator on; onPageLoaded is where the request is issued
 * and its result handed to ResultObserver.
 */
package org.pelnovia.ft_order.ui.fragment;

import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.commodity.ResultObserver;
import app.common.TextHelper;

import org.pelnovia.ft_order.adapter.OrderListAdapter;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.XBaseListFragment;
import org.pelnovia.lib_common.decoration.LTRBDecoration2;

import helper.OrderActionHelper;

/**
 * 订单Fragment
 */
public class OrderFragment extends XBaseListFragment<OrderViewModel> {
    /**
     * Null when there are no arguments or no "status" key; it is sent as-is in the request, and
     * TextUtils.isEmpty treats null and empty alike as the all-orders tab.
     */
    public String status;
    public OrderListAdapter adapter;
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
            // Payment updates only reload the list of all orders (empty status); every other tab
            // ignores them.
            if (orderId != null) {
                //刷新订单列表
                if (TextUtils.isEmpty(status)) {
                    loadData();
                }
            }
        });

        //更新订单列表
        LiveEventBus.get("UPDATE_ORDER_LIST", String.class).observe(this, (orderId) -> {
            // Unlike the payment event, a list update reloads this tab whatever its status; a null
            // payload is ignored.
            if (orderId != null) {
                //刷新订单列表
                loadData();
            }
        });
    }

    @Override
    public final void initAdapter() {
        adapter = new OrderListAdapter();
        recyclerView.setAdapter(adapter);

        //添加子控件点击事件
        adapter.addChildClickViewIds(org.pelnovia.ft_order.R.id.tv_oneBtn, org.pelnovia.ft_order.R.id.tv_twoBtn, org.pelnovia.ft_order.R.id.tv_threeBtn, org.pelnovia.ft_order.R.id.tv_fourBtn);

        //列表项点击事件，跳转到详情界面
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转到详情界面
            ARouter.getInstance().build("/ft_order/OrderDetailsActivity")
                    .withString("ORDER_ID", TextHelper.nullToEmpty(((OrderListAdapter) adapter).getItem(position).getId()))
                    .withString("ORDER_OVERDUE", "order")
                    .navigation();
        });

        //子控件点击事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The four buttons run the same actions as on the order details screen.
            OrderListBean item = ((OrderListAdapter) adapter).getItem(position);
            int id = view.getId();
            // Any id other than the first three becomes slot 4; since only the four ids registered
            // above raise child clicks, that is tv_fourBtn. For example, tapping tv_threeBtn
            // passes 3.
            int slot = id == org.pelnovia.ft_order.R.id.tv_oneBtn ? 1 : id == org.pelnovia.ft_order.R.id.tv_twoBtn ? 2
                    : id == org.pelnovia.ft_order.R.id.tv_threeBtn ? 3 : 4;
            OrderActionHelper.handleAction(requireActivity(), slot, item, viewModel);
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void loadData() {
        showLoading = true;
        // showLoading is set first because onPageLoaded reads it when building the request, so a
        // reload always shows the indicator.
        onPageLoaded(1);
    }

    @Override
    public final void onPageLoaded(int page) {
        // loadOrders returns a new LiveData on each call, so each page request gets its own
        // ResultObserver carrying the page number it asked for.
        viewModel.loadOrders(page, status, showLoading).observe(this, new ResultObserver(page, 2, this));
    }
}
