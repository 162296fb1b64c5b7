/*
 * Completes a face-scan request for the order view model. Both outcomes call
 * TextHelper.dismissLoading, success then sets the FaceScanBean on the LiveData, and failure goes
 * to postError first.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import app.common.TextHelper;
import observer.ResultCallback;

import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;
import org.pelnovia.lib_common.entity.FaceScanBean;

public final class FaceScanCallback extends ResultCallback<FaceScanBean> {

    public final MutableLiveData<FaceScanBean> liveData;

    public final CreateOrderViewModel viewModel;

    public FaceScanCallback(CreateOrderViewModel viewModel, MutableLiveData<FaceScanBean> liveData){
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
        TextHelper.dismissLoading();
    }

    @Override
    public void onSuccess(FaceScanBean bean) {
        // Dismissing before setValue means observers notified synchronously by setValue run after
        // the dismiss call.
        TextHelper.dismissLoading();
        liveData.setValue(bean);
    }
}
