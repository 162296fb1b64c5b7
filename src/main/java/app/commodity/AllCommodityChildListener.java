/*
 * Handles child-view clicks and load-more requests on the all-commodity list, using the adapter
 * and page counter held by the activity passed in. A click on a row's store-name view opens the
 * merchant screen with that row's seller id as MERCHANT_ID. A load-more moves to the next page and
 * reloads.
 */
package app.commodity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import android.view.View;


import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.ui.AllCommodityActivity;
import org.pelnovia.lib_common.entity.CommodityBean;

import app.common.TextHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class AllCommodityChildListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final AllCommodityActivity activity;

    public AllCommodityChildListener(AllCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AllCommodityActivity activity = this.activity;
        // Clicks on any other child view of the row are ignored.
        if (view.getId() == R.id.tv_storeName) {
            android.support.v4.media.b_2.c("/ft_commodity/MerchantInfoActivity")
                    .withString("MERCHANT_ID", TextHelper.nullToEmpty(((CommodityBean) activity.adapter.getItem(position)).getSellerId())).navigation();
        }
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AllCommodityActivity activity = this.activity;
        // The page is bumped before loadList so the request asks for the next page. The load-more
        // indicator is closed as soon as loadList returns.
        activity.pageNum++;
        activity.loadList();
        refreshLayout.finishLoadMore();
    }
}
