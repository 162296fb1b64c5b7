/*
 * Request callback that sets a successful MergePaymentBean result on the given MutableLiveData and
 * reports any failure through the view model's postError.
 */
package app.order.callbacks;

import androidx.lifecycle.MutableLiveData;

import observer.BaseObserver;

import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.entity.MergePaymentBean;

public final class MergePaymentObserver extends BaseObserver {
    public final OrderViewModel viewModel;
    public final MutableLiveData liveData;

    public MergePaymentObserver(OrderViewModel viewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object t) {
        MergePaymentBean data = (MergePaymentBean) t;
        // setValue notifies active observers at once and must run on the main thread.
        liveData.setValue(data);
    }

    @Override
    public final void onFailure(Throwable error) {
        viewModel.postError(error);
    }
}
