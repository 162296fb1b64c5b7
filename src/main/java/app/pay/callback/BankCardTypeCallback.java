/*
 * Routes a bank-card request's result into BankCardViewModel: errors go to postError, and the
 * String payload becomes successMessage's value; a non-String payload fails the cast with
 * ClassCastException.
 */
package app.pay.callback;

import observer.BaseObserver;

import org.pelnovia.ft_pay.vm.BankCardViewModel;

public final class BankCardTypeCallback extends BaseObserver {

    public final BankCardViewModel viewModel;

    public BankCardTypeCallback(BankCardViewModel viewModel) {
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
        viewModel.successMessage.setValue(message);
    }
}
