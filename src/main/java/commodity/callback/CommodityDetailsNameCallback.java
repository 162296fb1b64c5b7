/*
 * Carries a String result for the details view model. The string goes into the given LiveData on
 * success, and an error goes to postError, which leaves the LiveData's last value in place.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_commodity.vm.CommodityDetailsViewModel;

public final class CommodityDetailsNameCallback extends ResultCallback<String> {
    public final MutableLiveData<String> liveData;

    public final CommodityDetailsViewModel viewModel;

    public CommodityDetailsNameCallback(CommodityDetailsViewModel viewModel, MutableLiveData<String> liveData) {
        super(1);
        this.viewModel=viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }

    @Override
    public void onSuccess(String s) {
        liveData.setValue(s);
    }
}
