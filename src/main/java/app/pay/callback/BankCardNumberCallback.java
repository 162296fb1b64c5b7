/*
 * Routes a bank-card request's result into BankCardViewModel: errors go to postError, and the
 * String payload is set on errorMessage with setValue, so success must arrive on the main thread.
 */
package app.pay.callback;

import observer.BaseObserver;

import org.pelnovia.ft_pay.vm.BankCardViewModel;

public final class BankCardNumberCallback extends BaseObserver {

    public final BankCardViewModel viewModel;

    public BankCardNumberCallback(BankCardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        viewModel.postError(throwable);
    }

    @Override
    public final void onSuccess(Object data) {
        String message = (String) data;
        viewModel.errorMessage.setValue(message);
    }
}
