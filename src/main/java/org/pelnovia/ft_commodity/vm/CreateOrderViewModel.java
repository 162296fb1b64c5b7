package org.pelnovia.ft_commodity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.CommodityApi;

import app.api.UserApi;
import app.common.RequestUtil;

import commodity.callback.CreateOrderListCallback;
import commodity.callback.FaceScanCallback;

import java.util.HashMap;
import java.util.List;

import network.ServiceManager;

import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.entity.AddressBean;
import org.pelnovia.lib_common.entity.FaceScanBean;

import transformer.LoadingTransformer;
import transformer.SchedulerTransformer;

public class CreateOrderViewModel extends BaseViewModel {


    public CreateOrderViewModel(@NonNull Application application) {
        super(application);
        // The created LiveData is not stored anywhere.
        new MutableLiveData<>();
    }

    /**
     * The user's addresses; the screen shows the default one.
     */
    public final MutableLiveData<List<AddressBean>> getLeaseAgreement() {
        MutableLiveData<List<AddressBean>> liveData = new MutableLiveData<>();
        ServiceManager.create(UserApi.class).getAddressList()
                .compose(new LoadingTransformer<>(this))
                .subscribe(new CreateOrderListCallback(this, liveData));
        return liveData;
    }

    /**
     * The face verification page for this order, asked for with the user's location
     * ("lng,lat"). The loading popup is already shown by the screen and closed by the callback.
     */
    public final MutableLiveData<FaceScanBean> getFaceScanUrl(String coordinates) {
        MutableLiveData<FaceScanBean> liveData = new MutableLiveData<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("coordinates", coordinates);
        ServiceManager.create(CommodityApi.class).getFaceScanUrl(RequestUtil.toRequestBody(map))
                .compose(new SchedulerTransformer<>())
                .subscribe(new FaceScanCallback(this, liveData));
        return liveData;
    }
}
