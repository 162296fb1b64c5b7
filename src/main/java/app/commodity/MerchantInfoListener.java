/*
 * Handles taps and load-more on a merchant's commodity list, using the activity's commodityAdapter
 * and page counter. A tap opens the commodity details route with that row's id as COMMODITY_ID.
 */
package app.commodity;

import android.view.View;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.pelnovia.ft_commodity.ui.MerchantInfoActivity;
import org.pelnovia.lib_common.entity.CommodityBean;

import app.common.TextHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MerchantInfoListener implements OnItemClickListener, OnLoadMoreListener {
    public final MerchantInfoActivity activity;

    public MerchantInfoListener(MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, final int position) {
        MerchantInfoActivity activity = this.activity;
        ARouter.getInstance().build("/ft_commodity/CommodityDetailsActivity").withString("COMMODITY_ID", TextHelper.nullToEmpty(((CommodityBean) activity.commodityAdapter.getItem(position)).getId())).navigation();
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MerchantInfoActivity activity = this.activity;
        // The page moves forward before loadCommodities(true). Only this load-more path passes
        // true; MerchantInfoTextWatcher and SearchKeyListener reset to page 1 and pass false.
        activity.pageNum++;
        activity.loadCommodities(true);
        refreshLayout.finishLoadMore();
    }
}
