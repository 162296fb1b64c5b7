/*
 * Request callback that publishes a successful String result to the supplied MutableLiveData and
 * sends errors to the view model's postError.
 */
package app.order.callbacks;

import androidx.lifecycle.MutableLiveData;

import observer.BaseObserver;

import org.pelnovia.ft_order.vm.OrderViewModel;

public final class TextValueObserver extends BaseObserver {

    public final MutableLiveData liveData;
    public final OrderViewModel viewModel;

    public TextValueObserver(OrderViewModel viewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object t) {
        String data = (String) t;
        // setValue notifies observers synchronously on the main thread.
        liveData.setValue(data);
    }

    @Override
    public final void onFailure(Throwable error) {
        viewModel.postError(error);
    }
}
