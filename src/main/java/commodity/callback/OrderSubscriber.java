/*
 * Passes the String result of an order request to the supplied LiveData and routes errors to the
 * order view model's postError, so the LiveData keeps its previous value on failure.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;

public final class OrderSubscriber extends ResultCallback<String> {

    public final CreateOrderViewModel viewModel;

    public final MutableLiveData<String> liveData;

    public OrderSubscriber(CreateOrderViewModel viewModel, MutableLiveData<String> liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData=liveData;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }

    @Override
    public void onSuccess(String url) {
        liveData.setValue(url);
    }
}
