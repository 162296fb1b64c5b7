package org.pelnovia.ft_mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import observer.ResponseObserver;

import java.util.ArrayList;

import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.citydata.bean.ProvinceBean;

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
    
    
    public AddressViewModel(@NonNull final Application application) {
        super(application);
    }
    
    /**
     * Each call issues a new request and returns a fresh LiveData, so callers must observe the
     * returned instance; on error no value is ever posted and the failure goes to handleError.
     */
    public final MutableLiveData<ArrayList<ProvinceBean>> loadProvinces() {
        final MutableLiveData<ArrayList<ProvinceBean>> provinceList = new MutableLiveData<>();
        ((UserApi) android.support.v4.media.b_2.d(UserApi.class))
                .getProvinceList()
                .compose(new LoadingTransformer<>(this))
                .subscribe(new ResponseObserver<ArrayList<ProvinceBean>>(1) {
                    @Override
                    public final void onSuccess(final ArrayList<ProvinceBean> data) {
                        // setValue is used, which requires the callback to arrive on the main
                        // thread.
                        provinceList.setValue(data);
                    }
    
                    @Override
                    public final void onError(final Throwable t) {
                        AddressViewModel.this.handleError(t);
                    }
                });
        return provinceList;
    }
}
