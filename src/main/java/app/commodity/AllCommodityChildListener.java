package app.commodity;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.ui.AllCommodityActivity;
import org.pelnovia.lib_common.entity.CommodityBean;

import app.common.TextHelper;
import itemlistener.ItemChildClickListener;
import listener.LoadMoreListener;
import refresh.RefreshHost;

public final class AllCommodityChildListener implements LoadMoreListener, ItemChildClickListener {
    public final AllCommodityActivity activity;

    public AllCommodityChildListener(AllCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(View view, int position) {
        int defaultInt = AllCommodityActivity.DEFAULT_INT;
        AllCommodityActivity activity = this.activity;
        if (view.getId() == R.id.tv_storeName) {
            android.support.v4.media.b_2.c("/ft_commodity/MerchantInfoActivity")
                    .withString("MERCHANT_ID", TextHelper.nullToEmpty(((CommodityBean) activity.adapter.getItem(position)).getSellerId())).navigation();
        }
    }

    @Override
    public final void onLoadMore(RefreshHost refreshLayout) {
        AllCommodityActivity activity = this.activity;
        activity.pageNum++;
        activity.loadList();
        ((SmartRefreshLayout) refreshLayout).h();
    }
}
