/*
 * Handles paging and item taps on the commodity search screen. Load more advances the activity's
 * page number and reruns its search. A tapped result opens the commodity details route with that
 * item's id.
 */
package app.commodity;

import android.view.View;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.pelnovia.ft_commodity.ui.SearchCommodityActivity;
import org.pelnovia.lib_common.entity.CommodityBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.TextHelper;

/**
 * 商品搜索相关监听器
 * Commodity search related listeners
 */
public final class SearchCommodityListener implements OnItemClickListener, OnLoadMoreListener {
    public final SearchCommodityActivity activity;

    public SearchCommodityListener(SearchCommodityActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载更多
     * Load more
     */
    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the search is rerun, and the load-more state ends straight
        // after that call returns.
        activity.pageNum += 1;
        activity.searchCommodities();
        refreshLayout.finishLoadMore();
    }

    /**
     * 跳转到商品详情页
     * Jump to commodity details page
     */
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        ARouter.getInstance().getClass();
        // The item at the tapped position is cast to CommodityBean, and its id is passed as a
        // string under COMMODITY_ID.
        ARouter.getInstance().build("/ft_commodity/CommodityDetailsActivity").withString("COMMODITY_ID", TextHelper.asString(((CommodityBean) activity.adapter.getItem(i)).getId())).navigation();
    }
}
