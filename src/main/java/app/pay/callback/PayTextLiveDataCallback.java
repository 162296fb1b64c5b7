/*
 * Sends a String result to the LiveData chosen by the caller, and failures to PayViewModel's
 * postError; a payload that is not a String throws ClassCastException at the cast.
 */
package app.pay.callback;

import androidx.lifecycle.MutableLiveData;

import observer.BaseObserver;

import org.pelnovia.ft_pay.vm.PayViewModel;

public final class PayTextLiveDataCallback extends BaseObserver {

    public final PayViewModel viewModel;
    public final MutableLiveData liveData;

    public PayTextLiveDataCallback(PayViewModel viewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        viewModel.postError(throwable);
    }

    @Override
    public final void onSuccess(Object data) {
        String text = (String) data;
        liveData.setValue(text);
    }
}
