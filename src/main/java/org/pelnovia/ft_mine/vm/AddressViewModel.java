package org.pelnovia.ft_mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import network.ServiceManager;

import observer.BaseObserver;

import java.util.ArrayList;

import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.citydata.bean.ProvinceBean;
import org.pelnovia.lib_common.entity.AddressBean;

import transformer.LoadingTransformer;

import app.api.UserApi;

public class AddressViewModel extends BaseViewModel {
    
    public final ObservableField<String> receiverName = new ObservableField<>("");
    public final ObservableField<String> receiverPhone = new ObservableField<>("");
    public final ObservableField<String> detailAddress = new ObservableField<>("");
    
    public final MutableLiveData<String> province = new MutableLiveData<>();
    public final MutableLiveData<String> city = new MutableLiveData<>();
    public final MutableLiveData<String> district = new MutableLiveData<>();
    public final MutableLiveData<String> street = new MutableLiveData<>();

    /**
     * Set when the server has made an address the default, or deleted one.
     */
    public final MutableLiveData<String> setDefaultResult = new MutableLiveData<>();
    public final MutableLiveData<String> deleteResult = new MutableLiveData<>();
    
    
    public AddressViewModel(@NonNull final Application application) {
        super(application);
    }
    
    /**
     * Each call issues a new request and returns a fresh LiveData, so callers must observe the
     * returned instance; on error no value is ever posted and the failure goes to postError.
     */
    public final MutableLiveData<ArrayList<ProvinceBean>> loadProvinces() {
        final MutableLiveData<ArrayList<ProvinceBean>> provinceList = new MutableLiveData<>();
        ((UserApi) android.support.v4.media.b_2.d(UserApi.class))
                .getCityAreas()
                .compose(new LoadingTransformer<>(this))
                .subscribe(new BaseObserver<ArrayList<ProvinceBean>>(1) {
                    @Override
                    public final void onSuccess(final ArrayList<ProvinceBean> data) {
                        // setValue is used, which requires the callback to arrive on the main
                        // thread.
                        provinceList.setValue(data);
                    }
    
                    @Override
                    public final void onFailure(final Throwable t) {
                        AddressViewModel.this.postError(t);
                    }
                });
        return provinceList;
    }

    /**
     * 设为默认地址
     */
    public final void setDefaultAddress(AddressBean address) {
        ServiceManager.create(UserApi.class).setDefaultAddress(address.getId())
                .compose(new LoadingTransformer<>(this))
                .subscribe(resultInto(setDefaultResult));
    }

    /**
     * 删除地址
     */
    public final void deleteAddress(AddressBean address) {
        ServiceManager.create(UserApi.class).deleteAddress(address.getId())
                .compose(new LoadingTransformer<>(this))
                .subscribe(resultInto(deleteResult));
    }

    /**
     * 新增地址 (id null) or 修改地址; a fresh LiveData per call that gets the server's answer.
     */
    public final MutableLiveData<String> saveAddress(String id, String linkPhone, String linkPerson, int hasDefault,
                                                     String provinceId, String provinceName, String cityId, String cityName,
                                                     String countyId, String countyName, String detailAddress) {
        MutableLiveData<String> result = new MutableLiveData<>();
        UserApi api = ServiceManager.create(UserApi.class);
        (id == null
                ? api.addAddress(linkPhone, linkPerson, hasDefault, provinceId, provinceName, cityId, cityName, countyId, countyName, detailAddress)
                : api.modifyAddress(id, linkPhone, linkPerson, hasDefault, provinceId, provinceName, cityId, cityName, countyId, countyName, detailAddress))
                .compose(new LoadingTransformer<>(this))
                .subscribe(resultInto(result));
        return result;
    }

    /**
     * Observer that puts a String answer into target ("" for an empty data, so observers still
     * hear of the success) and sends failures to the error event.
     */
    private BaseObserver<String> resultInto(MutableLiveData<String> target) {
        return new BaseObserver<String>(1) {
            @Override
            public void onSuccess(String result) {
                target.setValue(result == null ? "" : result);
            }

            @Override
            public void onFailure(Throwable e) {
                postError(e);
            }
        };
    }
}
