package app.commodity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.pelnovia.ft_commodity.ui.SearchCommodityActivity;
import org.pelnovia.lib_common.entity.CommodityBean;

import listener.ItemClickListener;
import loadmore.OnLoadMoreListener;
import refresh.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.TextHelper;

/**
 * 商品搜索相关监听器
 * Commodity search related listeners
 */
public final class SearchCommodityListener implements ItemClickListener, OnLoadMoreListener {
    public final SearchCommodityActivity activity;

    public SearchCommodityListener(SearchCommodityActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载更多
     * Load more
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before searchCommodities() runs, so that call sees the next
        // page.
        activity.pageNum += 1;
        activity.searchCommodities();
        ((SmartRefreshLayout) refreshLayout).h();
    }

    /**
     * 跳转到商品详情页
     * Jump to commodity details page
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
        // This throws NullPointerException if getInstance() returns null; the result is otherwise
        // unused.
        ARouter.getInstance().getClass();
        // Position i must index an item in the adapter. Its id is turned into a string and passed
        // under COMMODITY_ID.
        ARouter.getInstance().build("/ft_commodity/CommodityDetailsActivity").withString("COMMODITY_ID", TextHelper.asString(((CommodityBean) activity.adapter.getItem(i)).getId())).navigation();
    }
}
