/*
 * Handles two user actions on the classification screen: tapping a detail-list item opens the
 * commodity list route with that item's id as "modelId", and a pull-down refresh asks the fragment
 * for its classify list again.
 */
package app.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.TextHelper;
import com.alibaba.android.arouter.launcher.ARouter;

import org.pelnovia.ft_classify.ClassificationFragment;
import org.pelnovia.ft_classify.entity.ModelItemBean;

/**
 * ClassificationFragment 的列表点击与下拉刷新回调
 */
public final class ClassificationListener implements OnItemClickListener, OnRefreshListener {

    /**
     * The fragment whose detailAdapter supplies the tapped item and whose classify list is
     * requested again on refresh.
     */
    public final ClassificationFragment fragment;

    public ClassificationListener(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    /** 列表项点击 */
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ClassificationFragment f = fragment;
        f.getClass();
        ARouter.getInstance().getClass();
        // position indexes the fragment's detailAdapter, not the adapter argument, so the item is
        // read from there; a null id is sent as an empty string.
        ARouter.getInstance().build("/ft_commodity/AllCommodityActivity")
                .withString("modelId",
                        TextHelper.nullToEmpty(
                                ((ModelItemBean) f.detailAdapter.getItem(position)).getId()))
                .navigation();
    }

    /** 下拉刷新 */
    @Override
    public final void onRefresh(RefreshLayout layout) {
        // Refresh starts a new request for the classify list, and the refresh layout is finished
        // straight after without waiting for the response.
        fragment.requestClassifyList();
        layout.finishRefresh();
    }
}
