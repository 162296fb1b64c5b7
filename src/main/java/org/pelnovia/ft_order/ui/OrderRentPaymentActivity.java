/*
 * Shows an order's rent installments as a fixed list, with refresh and load-more turned off, and
 * lets the user pay an unpaid installment. onItemClick fetches the stages for the order from the
 * Intent extra and rebuilds every row. It runs once in initData and again whenever an
 * "UPDATE_ORDER_LIST" event arrives. Tapping the pay-status view of a stage whose status is "1"
 * opens the pay screen with that stage's id and amount.
 */
package org.pelnovia.ft_order.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PriceFormatter;
import app.common.TextHelper;

import app.order.callbacks.ListResultObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import app.util.MathUtils;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.adapter.OrderRentPaymentAdapter;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.entity.OrderRentPaymentStagesEntity;
import org.pelnovia.ft_order.entity.OrderStagesBean;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.decoration.BDecoration;


import api.OrderApi;
import transformer.LoadingTransformer;

/**
 * 租赁分期
 */
@Route(path = "/ft_order/OrderRentPaymentActivity")
public class OrderRentPaymentActivity extends XBaseListActivity<OrderViewModel> {

    /**
     * Set only from the "ORDER" extra; onItemClick dereferences it without a null check, so the
     * activity must be started with that extra.
     */
    public OrderListBean order;
    public OrderRentPaymentAdapter adapter;

    @Override
    public final boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public final boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public final RecyclerView.ItemDecoration getItemDecoration() {
        return new BDecoration(this);
    } 

    @Override
    public final void initAdapter() {

        adapter = new OrderRentPaymentAdapter();

        recyclerView.setAdapter(adapter);

        // Registers the pay-status view so that its taps reach the child-click listener set below.
        adapter.addChildClickViewIds(R.id.tv_payStatus);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.tv_payStatus) {
                // Only status "1" opens payment. A tap on a stage with any other status does
                // nothing.
                if (TextHelper.equalsNonEmpty(adapter.getItem(position).getStagesBean().getStatus(), "1")) {
                    String stagesPrice = PriceFormatter.formatAmount(adapter.getItem(position).getStagesBean().getMoney());
                    String stagesInterest = PriceFormatter.formatAmount(adapter.getItem(position).getStagesBean().getInterestMoney());
                    // The payable amount comes from MathUtils.add on the stage's money and
                    // interest. Each is passed through formatAmount and then parsed as a double,
                    // so the formatted text must be a plain number or Double.parseDouble throws
                    // NumberFormatException.
                    Double money = MathUtils.add(Double.parseDouble(stagesPrice), Double.parseDouble(stagesInterest));
                    String orderId = TextHelper.nullToEmpty(adapter.getItem(position).getStagesBean().getId());
                    String orderAmount = PriceFormatter.formatPrice(String.valueOf(money));
                    // Pay type 2 is what this screen sends for a stage payment. The renewal screen
                    // sends 3 to the same pay route.
                    ARouter.getInstance().build("/ft_pay/PayActivity")
                            .withString("ORDER_ID", orderId)
                            .withString("ORDER_AMOUNT", orderAmount)
                            .withInt("ORDER_PAY_TYPE", 2)
                            .navigation();
                }
            }
        });
    }

    @Override
    public final void initData() {
        onItemClick(1);

    }

    @Override
    public final void initParam() {
        order = (OrderListBean) getIntent().getSerializableExtra("ORDER");
    }

    @Override
    public final void initWidgets() {
        // OrderSuccessActivity posts this event when it closes, so the stage list reloads after a
        // payment. Delivery is tied to this activity's lifecycle.
        LiveEventBus.get("UPDATE_ORDER_LIST", String.class).observe(this, s -> onItemClick(1));
    }

    @Override
    public final void onItemClick(int pageNum) {
        // Each load makes its own LiveData holder and observer. ListResultObserver is handed the
        // view model and this holder to deliver the stage list.
        MutableLiveData<List<OrderStagesBean>> stages = new MutableLiveData<>();
        ((OrderApi) android.support.v4.media.b_2.d(OrderApi.class)).getOrderStages(order.getId())
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new ListResultObserver(viewModel, stages));

        // Rebuilds the whole row list on every load: one type-1 row first, then a type-2 row per
        // stage. With three stages the beans get periods "1", "2" and "3", each with total period
        // "3". A null or empty result leaves only the first row.
        stages.observe(this, list -> {
            List<OrderRentPaymentStagesEntity> data = new ArrayList<>();
            data.add(new OrderRentPaymentStagesEntity(1));

            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    OrderRentPaymentStagesEntity entity = new OrderRentPaymentStagesEntity(2);

                    OrderStagesBean bean = list.get(i);
                    // Periods are numbered from 1 in list order and written into the beans
                    // themselves.
                    bean.setPeriod(String.valueOf(i + 1));
                    bean.setTotalPeriod(String.valueOf(list.size()));
                    entity.setStagesBean(bean);
                    data.add(entity);
                }
            }
            adapter.setList(data);
        });
    }
}
