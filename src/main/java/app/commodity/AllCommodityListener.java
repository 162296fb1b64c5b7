/*
 * Handles row taps and pull-to-refresh on the all-commodity list, sharing the activity's adapter
 * and page counter with AllCommodityChildListener. A tap opens the commodity details route with
 * that row's id as COMMODITY_ID. A refresh goes back to the first page and reloads.
 */
package app.commodity;

import android.view.View;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.pelnovia.ft_commodity.ui.AllCommodityActivity;
import org.pelnovia.lib_common.entity.CommodityBean;

import app.common.TextHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alibaba.android.arouter.launcher.ARouter;

public final class AllCommodityListener implements OnRefreshListener, OnItemClickListener {
    public final AllCommodityActivity activity;

    public AllCommodityListener(AllCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AllCommodityActivity activity = this.activity;
        ARouter.getInstance().build("/ft_commodity/CommodityDetailsActivity")
                .withString("COMMODITY_ID", TextHelper.nullToEmpty(((CommodityBean) activity.adapter.getItem(position)).getId())).navigation();
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout layout) {
        AllCommodityActivity activity = this.activity;
        // Setting pageNum back to 1 makes loadList fetch from the start, undoing any increments
        // made by load-more. The refresh indicator is closed once loadList returns.
        activity.pageNum = 1;
        activity.loadList();
        layout.finishRefresh();
    }
}
