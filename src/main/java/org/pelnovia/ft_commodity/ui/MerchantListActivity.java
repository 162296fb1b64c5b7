package org.pelnovia.ft_commodity.ui;

import android.support.v4.media.b_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import api.CommodityApi;

import app.common.RequestUtil;
import app.common.TextHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import network.ApiClient;

import org.pelnovia.ft_commodity.adapter.MerchantListAdapter;
import org.pelnovia.ft_commodity.entity.MerchantBean;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.decoration.LTRBDecoration2;

import commodity.PageDataObserver;

import requests.MerchantListSubscriber;

import rx.ViewModelTransformer;

import listener.ItemClickListener;

/**
 * Describe:商户列表
 */
@Route(path = "/ft_commodity/MerchantListActivity")
public class MerchantListActivity extends XBaseListActivity<CommodityViewModel> {

    /**
     * 初始值
     */
    public static final int DEFAULT_INT = 0;

    public MerchantListAdapter adapter;

    @Override
    public final RecyclerView.ItemDecoration getItemDecoration() {
        return new LTRBDecoration2(this, getColor(R.color.color_background));
    }

    @Override
    public final void initView() {
        adapter = new MerchantListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter adapter, int position) {
                // A null merchant id is sent as an empty string, so the info screen always
                // receives a non-null extra.
                b_2.c("/ft_commodity/MerchantInfoActivity")
                        .withString("MERCHANT_ID", TextHelper.nullToEmpty(((MerchantBean.ListBean) MerchantListActivity.this.adapter.getItem(position)).getId())).navigation();
            }
        });
    }

    @Override
    public final void initData() {
        // The first page is requested as 1; the base list class supplies later page numbers.
        loadData(1);
    }

    @Override
    public final void initHeader() {

    }

    @Override
    public final void initFooter() {

    }

    @Override
    public final void loadData(int currentPage) {
        // A fresh LiveData per request, so PageDataObserver knows which page each result belongs
        // to.
        MutableLiveData data = new MutableLiveData<>();
        HashMap map = new HashMap<>();
        map.put("page", currentPage);
        // Fixed page size of 20 sent in the JSON body with the page number.
        map.put("pageSize", 20);
        ApiClient.getInstance();
        ((CommodityApi) ApiClient.create(CommodityApi.class)).getMerchantList(RequestUtil.toRequestBody(map))
                .compose(new ViewModelTransformer(viewModel)).subscribe(new MerchantListSubscriber(viewModel, data));
        data.observe(this, new PageDataObserver(currentPage, 0, this));
    }
}
