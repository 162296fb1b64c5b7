/*
 * Delivers a MerchantBean to the caller's LiveData on success, while failures bypass that LiveData
 * and go to CommodityViewModel.postError. The view model and LiveData stay fixed for the
 * callback's lifetime.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_commodity.entity.MerchantBean;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;

public final class MerchantCallback extends ResultCallback<MerchantBean> {

    public final CommodityViewModel viewModel;

    public final MutableLiveData<MerchantBean> liveData;

    public MerchantCallback(CommodityViewModel viewModel, MutableLiveData<MerchantBean> liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }

    @Override
    public void onSuccess(MerchantBean merchantBean) {
        liveData.setValue(merchantBean);
    }
}
