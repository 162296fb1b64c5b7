/*
 * Fetches commodity details and toggles the commodity's collected state through CommodityApi. Each
 * request is wrapped in a LoadingTransformer bound to this ViewModel, and its result reaches a
 * fresh LiveData through a callback.
 */
package org.pelnovia.ft_commodity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.CommodityApi;

import commodity.callback.CommodityDetailsCallback;
import commodity.callback.CommodityDetailsNameCallback;

import network.ServiceManager;

import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;

import org.pelnovia.lib_common.base.BaseViewModel;

import transformer.LoadingTransformer;

public class CommodityDetailsViewModel extends BaseViewModel {


    public CommodityDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 商品详情
     */
    public final MutableLiveData<CommodityDetailsBean> getCommodityDetails(String commodityId) {
        // Each call creates a new LiveData, so a caller observes only its own request, and the
        // LiveData stays empty until the callback sets it.
        MutableLiveData<CommodityDetailsBean> liveData = new MutableLiveData<>();
        ServiceManager.create(CommodityApi.class).getCommodityDetails(commodityId)
                .compose(new LoadingTransformer<>(this))
                .subscribe(new CommodityDetailsCallback(this, liveData));
        return liveData;
    }

    /**
     * 收藏/取消收藏, the answer is "sc" (collected) or "qx" (cancelled)
     */
    public final MutableLiveData<String> collectCommodity(String commodityId) {
        // The callback receives this LiveData and sets the answer string described in the comment
        // above.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        ServiceManager.create(CommodityApi.class).collectCommodity(commodityId)
                .compose(new LoadingTransformer<>(this))
                .subscribe(new CommodityDetailsNameCallback(this, liveData));
        return liveData;
    }
}
