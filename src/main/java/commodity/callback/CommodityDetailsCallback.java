/*
 * Feeds a CommodityDetailsBean result into the LiveData given at construction and forwards
 * failures to CommodityDetailsViewModel.postError, so success and error reach the screen through
 * separate channels.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.vm.CommodityDetailsViewModel;

public final class CommodityDetailsCallback extends ResultCallback<CommodityDetailsBean> {

    public final MutableLiveData<CommodityDetailsBean> liveData;

    public final CommodityDetailsViewModel viewModel;

    public CommodityDetailsCallback(CommodityDetailsViewModel viewModel, MutableLiveData<CommodityDetailsBean> liveData) {
        super(1);
        this.viewModel=viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }

    @Override
    public void onSuccess(CommodityDetailsBean commodityDetailsBean) {
        // setValue requires the main thread, and active observers are notified before this call
        // returns.
        liveData.setValue(commodityDetailsBean);
    }
}
