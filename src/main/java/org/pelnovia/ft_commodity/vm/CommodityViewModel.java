/*
 * Loads one page of commodities for a given category, keyword and sort order, and returns the
 * result in a LiveData that CommodityAllCallback fills. The request is wrapped in a
 * LoadingTransformer bound to this ViewModel.
 */
package org.pelnovia.ft_commodity.vm;

import android.app.Application;
import android.support.v4.media.b_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import org.pelnovia.ft_commodity.entity.MerchantInfoBean;
import org.pelnovia.ft_commodity.entity.MerchantInfoEntity;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.entity.AllCommodityBean;

import api.ApiService;
import transformer.LoadingTransformer;

import commodity.callback.CommodityAllCallback;

/**
 * 商品列表 ViewModel
 */
public class CommodityViewModel extends BaseViewModel {
    public final MutableLiveData<AllCommodityBean> commodityLiveData ;
    public MerchantInfoBean merchantInfo;
    public final MutableLiveData<MerchantInfoEntity> merchantInfoLiveData = new MutableLiveData<>();

    public CommodityViewModel(@NonNull Application application) {
        super(application);
        commodityLiveData = new MutableLiveData<>();

    }

    /**
     * 加载商品列表（每页 20 条）
     *
     * @param page       页码
     * @param categoryId 分类ID
     * @param keyword    关键词
     * @param sort       排序方式
     */
    public final MutableLiveData loadCommodities(int page,
                                                 String categoryId,
                                                 String keyword,
                                                 int sort) {
        // Each call makes its own LiveData instead of reusing commodityLiveData, so the results of
        // a given page or filter reach only the observer of that call.
        MutableLiveData<AllCommodityBean> categoryLiveData = new MutableLiveData<>();


        // 调用API
        b_2.d(ApiService.class)
                .getCommodityList(page, 20, sort, categoryId,"",keyword)
                .compose(new LoadingTransformer<>(this))
                .subscribe(new CommodityAllCallback(this, categoryLiveData));
        return categoryLiveData;
    }
}
