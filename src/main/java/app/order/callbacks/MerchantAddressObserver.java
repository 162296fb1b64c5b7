/*
 * Request callback that stores a successful MerchantAddressBean result in the supplied
 * MutableLiveData, while errors are forwarded to the view model's postError.
 */
package app.order.callbacks;

import androidx.lifecycle.MutableLiveData;

import observer.BaseObserver;

import org.pelnovia.ft_order.entity.MerchantAddressBean;
import org.pelnovia.ft_order.vm.OrderViewModel;

public final class MerchantAddressObserver extends BaseObserver {

    public final MutableLiveData liveData;
    public final OrderViewModel viewModel;

    public MerchantAddressObserver(OrderViewModel viewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object t) {
        // A result of any other type throws ClassCastException here, before the live data is
        // touched.
        MerchantAddressBean data = (MerchantAddressBean) t;
        liveData.setValue(data);
    }

    @Override
    public final void onFailure(Throwable error) {
        viewModel.postError(error);
    }
}
