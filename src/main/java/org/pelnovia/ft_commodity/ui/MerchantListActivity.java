/*
 * Paged list of merchants; tapping a row opens the merchant info screen with that merchant's id.
 * loadData sends the page number and a pageSize of 20 as a request body to the merchant-list
 * endpoint. MerchantCallback puts the response into a LiveData made for that call, and a
 * DataObserver given the page number applies it to this screen. initData starts from the base
 * class's pageIndex, and onItemClick(index) loads the page numbered index.
 */
package org.pelnovia.ft_commodity.ui;

import android.support.v4.media.b_2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import api.CommodityApi;

import app.common.RequestUtil;
import app.common.TextHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import network.ServiceManager;

import org.pelnovia.ft_commodity.adapter.MerchantListAdapter;
import org.pelnovia.ft_commodity.entity.MerchantBean;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.decoration.LTRBDecoration2;

import app.commodity.DataObserver;

import commodity.callback.MerchantCallback;

import transformer.LoadingTransformer;

import com.chad.library.adapter.base.listener.OnItemClickListener;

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
    public final void initAdapter() {
        adapter = new MerchantListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the id from the activity's adapter field. That is the same adapter the
                // callback receives under the shadowing parameter name. A null id is turned into
                // an empty string before it is sent as MERCHANT_ID.
                b_2.c("/ft_commodity/MerchantInfoActivity")
                        .withString("MERCHANT_ID", TextHelper.nullToEmpty(((MerchantBean.ListBean) MerchantListActivity.this.adapter.getItem(position)).getId())).navigation();
            }
        });
    }

    @Override
    public final void initData() {
        loadData(pageIndex);
    }

    @Override
    public final void initParam() {

    }

    @Override
    public final void initWidgets() {

    }

    @Override
    public final void onItemClick(int index) {
        // Loads the page whose number is passed in.
        loadData(index);
    }

    public final void loadData(int currentPage) {
        // Each call gets its own LiveData, so each observer sees only its own page's result.
        MutableLiveData data = new MutableLiveData<>();
        HashMap map = new HashMap<>();
        map.put("page", currentPage);
        map.put("pageSize", 20);
        ServiceManager.create(CommodityApi.class).getMerchantList(RequestUtil.toRequestBody(map))
                .compose(new LoadingTransformer<>(viewModel)).subscribe(new MerchantCallback(viewModel, data));
        // The observer is tied to this activity's lifecycle, so it receives results only while the
        // activity is at least started.
        data.observe(this, new DataObserver(currentPage, 0, this));
    }
}
