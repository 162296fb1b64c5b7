/*
 * Request callback that publishes a successful List of orders to the supplied MutableLiveData and
 * sends failures to the view model's postError.
 */
package app.order.callbacks;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import observer.BaseObserver;

import org.pelnovia.ft_order.vm.OrderViewModel;

public final class OrderListObserver extends BaseObserver {

    public final OrderViewModel viewModel;
    public final MutableLiveData liveData;

    public OrderListObserver(OrderViewModel viewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object t) {
        // The list is passed on as received; an empty list is still published.
        List data = (List) t;
        liveData.setValue(data);
    }

    @Override
    public final void onFailure(Throwable error) {
        viewModel.postError(error);
    }
}
