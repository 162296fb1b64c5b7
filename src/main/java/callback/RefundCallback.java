/*
 * Sends an applyRefund request for one order with the reason picked in the sheet, showing the view
 * model's loading state around it. Once OrderTextObserver gives the local LiveData a value, it
 * posts the UPDATE_ORDER_LIST event. Each pick makes a new LiveData, so each request has its own
 * observer.
 */
package callback;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import api.OrderApi;

import app.common.RequestUtil;
import app.common.ViewUtils;
import app.order.callbacks.OrderTextObserver;

import java.util.HashMap;
import java.util.Map;

import network.ServiceManager;

import org.pelnovia.ft_order.popup.ApplyForRefundPopup;
import org.pelnovia.ft_order.vm.OrderViewModel;

import transformer.LoadingTransformer;

/**
 * Listener of the refund-reason sheet: applies for a refund of the order with the chosen reason,
 * then tells the order screens to reload.
 */
public final class RefundCallback implements ApplyForRefundPopup.RefundItemClickListener {
    public final FragmentActivity activity;
    public final String orderId;
    public final OrderViewModel viewModel;

    public RefundCallback(FragmentActivity activity, String orderId, OrderViewModel viewModel) {
        this.activity = activity;
        this.orderId = orderId;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(String value, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // value is sent as cancelReasonId; name is not sent.
        params.put("cancelReasonId", value);
        MutableLiveData<String> result = new MutableLiveData<>();
        ServiceManager.create(OrderApi.class).applyRefund(RequestUtil.toRequestBody(params))
                .compose(new LoadingTransformer<>(viewModel))
                .subscribe(new OrderTextObserver(viewModel, result));
        // LiveData still delivers a value set before this observe once the activity is active, and
        // drops the observer when the activity is destroyed.
        result.observe(activity, s -> ViewUtils.postEvent("UPDATE_ORDER_LIST"));
    }
}
