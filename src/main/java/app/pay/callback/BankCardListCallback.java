/*
 * Hands a bank-card list request's outcome to the UI: a failure goes to the view model's
 * postError, and a successful payload is cast to List and stored in the LiveData given at
 * construction.
 */
package app.pay.callback;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import observer.BaseObserver;

import org.pelnovia.ft_pay.vm.BankCardViewModel;

public final class BankCardListCallback extends BaseObserver {

    public final BankCardViewModel viewModel;
    public final MutableLiveData liveData;

    public BankCardListCallback(
        BankCardViewModel viewModel,
        MutableLiveData liveData) {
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
        List list = (List) data;
        // This uses setValue rather than postValue, so onSuccess must be delivered on the main
        // thread.
        liveData.setValue(list);
    }
}
