package app.callbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.TextHelper;
import app.listener.ItemClickListener;
import app.refresh.RefreshListener;
import app.router.ARouterHelper;

import org.pelnovia.ft_classify.ClassificationFragment;
import org.pelnovia.ft_classify.entity.ModelItemBean;

/**
 * ClassificationFragment 的列表点击与下拉刷新回调
 */
public final class ClassificationListener implements ItemClickListener, RefreshListener {

    public final ClassificationFragment fragment;

    public ClassificationListener(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    /** 列表项点击 */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, int position) {
        int i = ClassificationFragment.DEFAULT_TAB;
        ClassificationFragment f = fragment;
        f.getClass();
        ARouterHelper.getInstance().getClass();
        // The route and the "modelId" key must match what the receiving activity reads. A null id
        // is passed as an empty string.
        ARouterHelper.build("/ft_commodity/AllCommodityActivity")
                .withString("modelId",
                        TextHelper.nullToEmpty(
                                ((ModelItemBean) f.detailAdapter.getItem(position)).getId()))
                .navigation();
    }

    /** 下拉刷新 */
    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        int i = ClassificationFragment.DEFAULT_TAB;
        // Refresh starts a new request for the classify list, and the refresh layout's k() is
        // called straight after without waiting for the response.
        fragment.requestClassifyList();
        layout.k();
    }
}
