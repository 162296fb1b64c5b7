/*
 * Paged favourites list routed at /ft_commodity/CommodityCollectActivity, shown as a two-column
 * grid with 10dp gaps. loadPage posts the page and a page size of 20 as a request body to
 * getCollectList, wraps the call with the view model's loading transformer, and relays the
 * response through CommodityCollectCallback into a new LiveData that ResultObserver watches with
 * the page number. initParam subscribes to the "UPDATE_COMMODITY_COLLECT" LiveEventBus event,
 * whose values go to a LiveDataObserver bound to this activity.
 */
package org.pelnovia.ft_commodity.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.CommodityApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.commodity.ResultObserver;

import app.common.RequestUtil;
import app.common.TextHelper;

import app.callbacks.LiveDataObserver;

import java.util.HashMap;

import network.ServiceManager;

import org.pelnovia.ft_commodity.adapter.CommodityAdapter;
import org.pelnovia.ft_commodity.vm.CommodityCollectViewModel;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.widget.GridSpaceItemDecoration;

import commodity.callback.CommodityCollectCallback;

import transformer.LoadingTransformer;

@Route(path = "/ft_commodity/CommodityCollectActivity")
public class CommodityCollectActivity extends XBaseListActivity<CommodityCollectViewModel> {
    public static final int DEFAULT_INT = 0;
    public CommodityAdapter adapter;

    @Override
    public final RecyclerView.ItemDecoration getItemDecoration() {
        return new GridSpaceItemDecoration(SizeUtils.dp2px(10.0F));
    }

    @Override
    public final LinearLayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    public final void initAdapter() {
        adapter = new CommodityAdapter();
        recyclerView.setAdapter(adapter);
        // The item click handler receives the activity so it can act on the tapped grid entry.
        adapter.setOnItemClickListener(new androidx.core.view.inputmethod.a_2(4, this));
    }

    @Override
    public final void initData() {
        if (!TextHelper.isEmpty("我的收藏")) {
            titleView.setText("我的收藏");
        }

        // The first load uses the base class's current pageIndex.
        loadPage(pageIndex);
    }

    @Override
    public final void initWidgets() {
    }

    @Override
    public final void initParam() {
        LiveEventBus.get("UPDATE_COMMODITY_COLLECT", String.class).observe(this, new LiveDataObserver(this, 2));
    }

    @Override
    public final void onItemClick(int index) {
        // The index passed in is used directly as the page number to fetch.
        loadPage(index);
    }

    public final void loadPage(int page) {
        CommodityCollectViewModel viewModel = this.viewModel;
        // A new LiveData per request gives each page its own observer, and the observer is tied to
        // this activity's lifecycle.
        MutableLiveData data = new MutableLiveData<>();
        HashMap map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        ServiceManager.create(CommodityApi.class).getCollectList(RequestUtil.toRequestBody(map))
                .compose(new LoadingTransformer<>(viewModel)).subscribe(new CommodityCollectCallback(viewModel, data));
        data.observe(this, new ResultObserver(page, 0, this));
    }
}
