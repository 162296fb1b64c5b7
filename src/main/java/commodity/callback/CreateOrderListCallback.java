/*
 * Delivers a list of AddressBean for the order view model. The list is set on the supplied
 * LiveData on success, and errors go to postError.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import java.util.List;

import org.pelnovia.lib_common.entity.AddressBean;

import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;

public final class CreateOrderListCallback extends ResultCallback<List<AddressBean>> {

    public final CreateOrderViewModel viewModel;

    public final MutableLiveData<List<AddressBean>> liveData;


    public CreateOrderListCallback(CreateOrderViewModel viewModel, MutableLiveData<List<AddressBean>> liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }

    @Override
    public void onSuccess(List<AddressBean> list) {
        // The list reference is handed to observers as received, and an empty list is delivered
        // like any other.
        liveData.setValue(list);
    }
}
