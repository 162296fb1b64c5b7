/*
 * Routes a bank-card request's result into BankCardViewModel: errors go to postError, and a String
 * payload becomes the value of toastMessage; a payload of any other type throws ClassCastException
 * at the cast.
 */
package app.pay.callback;

import observer.BaseObserver;

import org.pelnovia.ft_pay.vm.BankCardViewModel;

public final class BankCardNameCallback extends BaseObserver {

    public final BankCardViewModel viewModel;

    public BankCardNameCallback(BankCardViewModel viewModel) {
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
        viewModel.toastMessage.setValue(message);
    }
}
