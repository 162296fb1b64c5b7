/*
 * Request callback that stores a successful String result in the given MutableLiveData and hands
 * any failure to the view model's postError.
 */
package app.order.callbacks;

import androidx.lifecycle.MutableLiveData;

import observer.BaseObserver;

import org.pelnovia.ft_order.vm.OrderViewModel;

public final class TextResultObserver extends BaseObserver {
    public final MutableLiveData liveData;
    public final OrderViewModel viewModel;

    public TextResultObserver(OrderViewModel viewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object t) {
        // A non-String result throws ClassCastException here.
        String data = (String) t;
        liveData.setValue(data);
    }

    @Override
    public final void onFailure(Throwable error) {
        viewModel.postError(error);
    }
}
