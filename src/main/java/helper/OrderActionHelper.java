/*
 * Routes a tap on one of an order's action buttons, given by slot, to an ARouter screen or a
 * refund request, chosen by the order's status string. Slots 1 and 2 compare status against fixed
 * codes and do nothing for any other code. Slots 3 and 4 open their screens for every status.
 * Refund actions run a request through the view model's loading transformer, then reload order
 * lists through the UPDATE_ORDER_LIST event once a result arrives.
 */
package helper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import api.OrderApi;

import app.common.RequestUtil;
import app.common.TextHelper;
import app.common.ViewUtils;
import app.order.callbacks.OrderListObserver;
import app.order.callbacks.StringResultObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BasePopupView;

import callback.RefundCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ServiceManager;

import org.pelnovia.ft_order.entity.CancelReasonBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.popup.ApplyForRefundPopup;
import org.pelnovia.ft_order.vm.OrderViewModel;

import transformer.LoadingTransformer;

/**
 * What the four action buttons of an order do. Slot 1 is the status action (立即签约, 申请退款 or
 * 取消退款, 确认收货, 待归还, 去评价, 合并支付), slot 2 the second action (查看物流 while receiving,
 * 续租 in lease), slot 3 支付租金 and slot 4 查看合同. A slot whose button is hidden for the status
 * does nothing.
 */
public final class OrderActionHelper {

    private OrderActionHelper() {
    }

    public static void handleAction(FragmentActivity activity, int slot, OrderListBean order, OrderViewModel viewModel) {
        // A null order does nothing.
        if (order == null) return;
        String status = order.getStatus();
        // The id is turned from null to empty once, so every route below gets a non-null string.
        String orderId = TextHelper.nullToEmpty(order.getId());
        if (slot == 1) {
            // Pay type 1 is sent with the order's full actual amount; merge payment of pending
            // stages uses type 2.
            if (TextHelper.equalsNonEmpty(status, "1")) {
                // 立即签约: the first payment signs the order
                ARouter.getInstance().build("/ft_pay/PayActivity")
                        .withString("ORDER_ID", orderId)
                        .withString("ORDER_AMOUNT", TextHelper.nullToEmpty(order.getAllActualMoney()))
                        .withInt("ORDER_PAY_TYPE", 1)
                        .navigation(activity);
            } else if (TextHelper.equalsNonEmpty(status, "2")) {
                // A cancel reason that is set and not "0" means a refund was already requested, so
                // the same button cancels it; an empty or "0" reason applies for one. For example,
                // reason "5" cancels and "0" applies.
                if (!TextHelper.isEmpty(order.getCancelReasonId()) && !TextHelper.equalsNonEmpty(order.getCancelReasonId(), "0")) {
                    cancelRefund(activity, orderId, viewModel);
                } else {
                    applyForRefund(activity, orderId, viewModel);
                }
            } else if (TextHelper.equalsNonEmpty(status, "3")) {
                // The whole order goes to the delivery letter screen as a Serializable extra.
                ARouter.getInstance().build("/ft_order/CommodityDeliveryLetterActivity")
                        .withSerializable("ORDER", order).navigation(activity);
            } else if (TextHelper.equalsNonEmpty(status, "4")) {
                // The return screen gets only the id.
                ARouter.getInstance().build("/ft_order/ReturnCommodityActivity")
                        .withString("ORDER_ID", orderId).navigation(activity);
            } else if (TextHelper.equalsNonEmpty(status, "8")) {
                ARouter.getInstance().build("/ft_order/OrderEvaluationActivity")
                        .withSerializable("ORDER", order).navigation(activity);
            } else if (TextHelper.equalsNonEmpty(status, "12")) {
                ARouter.getInstance().build("/ft_order/OrderMergePaymentActivity")
                        .withString("ORDER_ID", orderId).navigation(activity);
            }
        } else if (slot == 2) {
            if (TextHelper.equalsNonEmpty(status, "3")) {
                // Logistics code, express number and id are all made non-null before being passed.
                ARouter.getInstance().build("/ft_order/OrderLogisticsActivity")
                        .withString("LOGISTICS_CODE", TextHelper.nullToEmpty(order.getLogisticsCode()))
                        .withString("EXPRESS_NUMBER", TextHelper.nullToEmpty(order.getGoExpressNumber()))
                        .withString("ORDER_ID", orderId)
                        .navigation(activity);
            } else if (TextHelper.equalsNonEmpty(status, "4")) {
                ARouter.getInstance().build("/ft_order/RenewalLeaseActivity")
                        .withSerializable("ORDER", order).navigation(activity);
            }
        } else if (slot == 3) {
            ARouter.getInstance().build("/ft_order/OrderRentPaymentActivity")
                    .withSerializable("ORDER", order).navigation(activity);
        } else if (slot == 4) {
            // A missing contract URL is passed as an empty string.
            ARouter.getInstance().build("/ft_main/WebViewActivity")
                    .withString("WEB_URL", TextHelper.nullToEmpty(order.getContractPdfUrl()))
                    .navigation(activity);
        }
    }

    /**
     * Loads the refund reasons and shows them in a sheet; picking one applies for the refund.
     */
    private static void applyForRefund(FragmentActivity activity, String orderId, OrderViewModel viewModel) {
        // Each tap makes a new LiveData; the sheet opens once the reasons list is set, and
        // observing with the activity keeps it from opening after the activity is destroyed.
        MutableLiveData<List<CancelReasonBean>> reasons = new MutableLiveData<>();
        ServiceManager.create(OrderApi.class).getCancelReasons()
                .compose(new LoadingTransformer<>(viewModel))
                .subscribe(new OrderListObserver(viewModel, reasons));
        reasons.observe(activity, list -> {
            // Each value of reasons builds a new popup with a RefundCallback for this order, which
            // sends the chosen reason.
            BasePopupView popupView = new ApplyForRefundPopup(activity, list, new RefundCallback(activity, orderId, viewModel));
            popupView.show();
        });
    }

    private static void cancelRefund(FragmentActivity activity, String orderId, OrderViewModel viewModel) {
        // Only the order id is sent; cancelling needs no reason.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        MutableLiveData<String> result = new MutableLiveData<>();
        ServiceManager.create(OrderApi.class).cancelRefund(RequestUtil.toRequestBody(params))
                .compose(new LoadingTransformer<>(viewModel))
                .subscribe(new StringResultObserver(viewModel, result));
        // Any value in result, whatever its text, triggers the order list reload.
        result.observe(activity, s -> ViewUtils.postEvent("UPDATE_ORDER_LIST"));
    }
}
