/*
 * An observer for an address delete request. On success it writes the server's string answer into
 * AddressViewModel.deleteResult; on failure it goes through postError, which feeds the error
 * event.
 */
package app.address;

import observer.BaseObserver;

import org.pelnovia.ft_mine.vm.AddressViewModel;

/**
 * Hands the answer of an address delete to the view model's deleteResult, failures to its error
 * event.
 */
public final class DeleteAddressObserver extends BaseObserver<String> {
    public final AddressViewModel viewModel;

    public DeleteAddressObserver(AddressViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String result) {
        // LiveData.setValue must be called on the main thread, so the delete request must deliver
        // its answer there.
        viewModel.deleteResult.setValue(result);
    }

    @Override
    public void onFailure(Throwable e) {
        viewModel.postError(e);
    }
}
