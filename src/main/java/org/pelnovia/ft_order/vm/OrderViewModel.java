/*
 * Fetches orders from ApiService through ServiceManager and hands results to the UI as LiveData.
 * loadOrders sends a paged list query built from a map, while loadOrderList fetches one order by
 * id. Both send failures to the base class's postError rather than to the returned LiveData, so
 * callers must watch for errors separately.
 */
package org.pelnovia.ft_order.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import app.common.RequestUtil;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import network.ServiceManager;

import observer.BaseObserver;

import org.pelnovia.ft_order.entity.OrderBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.lib_common.base.BaseViewModel;

import transformer.LoadingTransformer;

/**
 * 订单ViewModel
 */
public class OrderViewModel extends BaseViewModel {
    public final MutableLiveData<String> liveStatus = new MutableLiveData<>();

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData on every call, and it only receives a value on success; on failure it
     * never emits, and postError is called instead.
     */
    public final MutableLiveData<OrderBean> loadOrders(final int page, final String status, final boolean showLoading) {
        final MutableLiveData<OrderBean> liveData = new MutableLiveData<>();

        Map<String, Object> queryMap = new HashMap<>();
        // RequestUtil turns the map into a request body; page comes from the caller, the page size
        // is fixed at 20, and status may be null.
        queryMap.put("page", page);
        queryMap.put("pageSize", 20);
        queryMap.put("status", status);

        ServiceManager.getInstance()
                .create(ApiService.class)
                .getOrderList(RequestUtil.toRequestBody(queryMap))
                .compose(showLoading ? new LoadingTransformer(this)
                        : (ObservableTransformer) upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BaseObserver(1) {
                    @Override
                    public final void onSuccess(Object o) {
                        // The cast assumes the list endpoint's payload is an OrderBean; any other
                        // type throws ClassCastException here.
                        OrderBean data = (OrderBean) o;
                        liveData.setValue(data);
                    }

                    @Override
                    public final void onFailure(Throwable e) {
                        OrderViewModel.this.postError(e);
                    }
                });
        return liveData;
    }

    /**
     * Same flow as loadOrders but for a single order id, with the result cast to OrderListBean,
     * the row type the list adapters return from getItem.
     */
    public final MutableLiveData<OrderListBean> loadOrderList(final String orderId) {
        final MutableLiveData<OrderListBean> liveData = new MutableLiveData<>();

        ServiceManager.getInstance()
                .create(ApiService.class)
                .getOrderInfo(orderId)
                .compose(new LoadingTransformer(this))
                .subscribe(new BaseObserver(1) {
                    @Override
                    public final void onSuccess(Object o) {
                        OrderListBean data = (OrderListBean) o;
                        liveData.setValue(data);
                    }

                    @Override
                    public final void onFailure(Throwable e) {
                        OrderViewModel.this.postError(e);
                    }
                });
        return liveData;
    }
}
