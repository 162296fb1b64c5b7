/*
 * Holds the live data and network calls shared by the mine screens: an update answer and version
 * text that screens observe, an account cancel request, order counts, and pages of recommended
 * commodities. Every request is wrapped in a LoadingTransformer built on this view model. A failed
 * cancelAccount goes to postError. The two loaders return a new LiveData on each call, so a caller
 * must observe the returned object rather than a field, and repeated calls never share results.
 */
package org.pelnovia.ft_mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import app.api.UserApi;

import network.ServiceManager;

import observer.BaseObserver;

import org.pelnovia.ft_mine.entity.OrderCountBean;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.entity.AllCommodityBean;
import org.pelnovia.lib_common.entity.AppUpdateBean;

import transformer.LoadingTransformer;

import viewmodel.callback.MineCommodityCallback;
import viewmodel.callback.MineOrderCountCallback;

public class MineViewModel extends BaseViewModel {
    
    /**
     * Filled by code outside this class: SettingActivity hands this view model to
     * MineAppUpdateCallback. It is observed in SettingActivity.initData to choose between the
     * update popup and the toast.
     */
    public final MutableLiveData<AppUpdateBean> appUpdate = new MutableLiveData<>();
    public final MutableLiveData<String> versionInfo = new MutableLiveData<>();
    /**
     * Set when the server has cancelled the account.
     */
    public final MutableLiveData<String> cancelAccountResult = new MutableLiveData<>();
    
    public MineViewModel(@NonNull final Application application) {
        super(application);
        new MutableLiveData<>();
    }

    /**
     * 注销账号
     */
    public final void cancelAccount() {
        ServiceManager.create(UserApi.class).cancelAccount()
                .compose(new LoadingTransformer<>(this))
                .subscribe(new BaseObserver<String>(1) {
                    @Override
                    public void onSuccess(String result) {
                        // A null data still means cancelled, and null would not reach an observer.
                        cancelAccountResult.setValue(result == null ? "" : result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        postError(e);
                    }
                });
    }

    /**
     * 各状态订单数量; a fresh LiveData per call, filled when the answer arrives.
     */
    public final MutableLiveData<OrderCountBean> loadOrderCount() {
        MutableLiveData<OrderCountBean> data = new MutableLiveData<>();
        ServiceManager.create(UserApi.class).queryOrderCount()
                .compose(new LoadingTransformer<>(this))
                .subscribe(new MineOrderCountCallback(this, data));
        return data;
    }

    /**
     * 推荐商品, one page of 20; a fresh LiveData per call.
     */
    public final MutableLiveData<AllCommodityBean> loadCommodities(int page) {
        MutableLiveData<AllCommodityBean> data = new MutableLiveData<>();
        // Page size is fixed at 20 and the remaining filters are sent as 0 and empty strings; page
        // is passed through as given.
        ServiceManager.create(ApiService.class).getCommodityList(page, 20, 0, "", "", "")
                .compose(new LoadingTransformer<>(this))
                .subscribe(new MineCommodityCallback(this, data));
        return data;
    }
}
