package app.commodity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.pelnovia.ft_commodity.ui.MerchantInfoActivity;
import org.pelnovia.lib_common.entity.CommodityBean;

import app.common.TextHelper;
import itemlistener.ItemClickListener;
import listener.LoadMoreListener;
import refresh.RefreshHost;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MerchantInfoListener implements ItemClickListener, LoadMoreListener {
    public final MerchantInfoActivity activity;

    public MerchantInfoListener(MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, final int position) {
        int defaultInt = MerchantInfoActivity.DEFAULT_INT;
        MerchantInfoActivity activity = this.activity;
        ARouter.getInstance();
        ARouter.getInstance().build("/ft_commodity/CommodityDetailsActivity").withString("COMMODITY_ID", TextHelper.nullToEmpty(((CommodityBean) activity.commodityAdapter.getItem(position)).getId())).navigation();
    }

    @Override
    public final void onLoadMore(RefreshHost refreshLayout) {
        MerchantInfoActivity activity = this.activity;
        activity.pageNum++;
        activity.loadCommodities(true);
        ((SmartRefreshLayout) refreshLayout).h();
    }
}
