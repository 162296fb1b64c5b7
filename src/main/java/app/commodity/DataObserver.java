/*
 * Pushes a changed list result into a screen's adapter. The kind set at construction picks the
 * target: kind 0 is a MerchantListActivity fed MerchantBean data, and any other kind is an
 * OrderOverdueFragment fed OrderBean data. The mode decides whether the page replaces or extends
 * what the adapter shows. Both branches run the same steps: set the empty view for a missing or
 * empty list, then replace the list, append to it, or tell the refresh layout that no more pages
 * exist.
 */
package app.commodity;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.pelnovia.ft_commodity.entity.MerchantBean;
import org.pelnovia.ft_commodity.ui.MerchantListActivity;
import org.pelnovia.ft_order.entity.OrderBean;
import org.pelnovia.ft_order.ui.fragment.OrderOverdueFragment;
import org.pelnovia.lib_common.R;

/**
 * 数据源观察者
 * Data source observer
 */
public final class DataObserver implements Observer {
    public final int mode;
    public final int kind;
    /**
     * Cast in onChanged to the screen type that matches kind; a mismatch raises
     * ClassCastException.
     */
    public final Object target;

    public DataObserver(int mode, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object t) {
        // Example: mode 2 and kind 0 with a bean holding an empty list sets the empty view, skips
        // addData and calls finishLoadMoreWithNoMoreData.
        switch (kind) {
            case 0: {
                MerchantListActivity activity = (MerchantListActivity) target;
                MerchantBean bean = (MerchantBean) t;
                // 无数据时显示空视图 Show the empty view when there is no data
                if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                    activity.adapter.setEmptyView(R.layout.layout_empty_data);
                }
                // mode 为 1 时替换列表，否则追加 Replace the list when mode is 1, otherwise append
                if (mode == 1) {
                    // In mode 1 a non-null bean always replaces the list, even when its list is
                    // null or empty; a null bean leaves the adapter as it was.
                    if (bean != null) {
                        activity.adapter.setList(bean.getList());
                    }
                } else if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    activity.adapter.addData(bean.getList());
                } else {
                    SmartRefreshLayout refreshLayout = activity.refreshLayout;
                    // The refresh layout may not exist yet, and then the end-of-data signal is
                    // skipped.
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            }
            default: {
                OrderOverdueFragment fragment = (OrderOverdueFragment) target;
                OrderBean bean = (OrderBean) t;
                // 无数据时显示空视图 Show the empty view when there is no data
                if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                    fragment.adapter.setEmptyView(R.layout.layout_empty_data);
                }
                // mode 为 1 时替换列表，否则追加 Replace the list when mode is 1, otherwise append
                if (mode == 1) {
                    if (bean != null) {
                        fragment.adapter.setList(bean.getList());
                    }
                } else if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    fragment.adapter.addData(bean.getList());
                } else {
                    SmartRefreshLayout refreshLayout = fragment.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            }
        }
    }
}
