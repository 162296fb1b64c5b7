/*
 * Request callback that sets a successful OrderMergeBean result on the given MutableLiveData and
 * passes failures to the view model's postError.
 */
package app.order.callbacks;

import androidx.lifecycle.MutableLiveData;

import observer.BaseObserver;

import org.pelnovia.ft_order.entity.OrderMergeBean;
import org.pelnovia.ft_order.vm.OrderViewModel;

public final class OrderMergeObserver extends BaseObserver {
    public final OrderViewModel viewModel;
    public final MutableLiveData liveData;

    public OrderMergeObserver(OrderViewModel viewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object t) {
        OrderMergeBean data = (OrderMergeBean) t;
        // Because setValue must run on the main thread, the result has to be delivered there.
        liveData.setValue(data);
    }

    @Override
    public final void onFailure(Throwable error) {
        viewModel.postError(error);
    }
}
