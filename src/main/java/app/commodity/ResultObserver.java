/*
 * Applies one LiveData result to one of three screens, chosen by type: 0 is the commodity
 * collection list, 1 is the identity authentication form, and any other value is the order list
 * fragment. Both list branches follow the same paging rule. Page 1 replaces the list, while later
 * pages append rows or, if nothing came back, tell the refresh layout there is no more data. The
 * authentication branch fills the form fields for one side of the card and shows the returned
 * image.
 */
package app.commodity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.pelnovia.ft_commodity.ui.CommodityCollectActivity;
import org.pelnovia.ft_mine.databinding.ActivityAuthenticationBinding;
import org.pelnovia.ft_mine.entity.IdentityInfoBean;
import org.pelnovia.ft_mine.ui.AuthenticationActivity;
import org.pelnovia.ft_order.entity.OrderBean;
import org.pelnovia.ft_order.ui.fragment.OrderFragment;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.entity.AllCommodityBean;

import app.common.TextHelper;
import app.common.ViewUtils;

public final class ResultObserver implements Observer {
    // Selects which screen the observed result belongs to
    public final int type;
    // Page number for list screens, card side for the authentication screen
    public final int mode;
    /**
     * The activity or fragment that receives the result. It is cast to the class that matches
     * type, so a mismatch throws ClassCastException.
     */
    public final Object target;

    public ResultObserver(int mode, int type, Object target) {
        this.type = type;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        int mode = this.mode;
        Object target = this.target;
        switch (type) {
            case 0:
                CommodityCollectActivity collectActivity = (CommodityCollectActivity) target;
                AllCommodityBean allCommodityBean = (AllCommodityBean) obj;
                // A null result or an empty list sets the empty-data view on any page, and the
                // paging logic below still runs afterwards.
                if (allCommodityBean == null) {
                    collectActivity.adapter.setEmptyView(R.layout.layout_empty_data);
                } else if (allCommodityBean.getList() == null || allCommodityBean.getList().size() == 0) {
                    collectActivity.adapter.setEmptyView(R.layout.layout_empty_data);
                }
                // Page 1 replaces the whole list, even with an empty one, so rows from an earlier
                // load disappear. A null result leaves the adapter untouched.
                if (mode == 1) {
                    if (allCommodityBean != null) {
                        collectActivity.adapter.setList(allCommodityBean.getList());
                        return;
                    }
                    return;
                } else if (allCommodityBean == null || allCommodityBean.getList() == null || allCommodityBean.getList().size() <= 0) {
                    SmartRefreshLayout smartRefreshLayout = collectActivity.refreshLayout;
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    return;
                } else {
                    collectActivity.adapter.addData(allCommodityBean.getList());
                    return;
                }
            case 1:
                AuthenticationActivity authActivity = (AuthenticationActivity) target;
                IdentityInfoBean identityInfoBean = (IdentityInfoBean) obj;
                // Mode 1000 fills the front-side fields (image url, name and id number). Any other
                // mode is handled as the back side and fills the expiry date.
                if (mode == 1000) {
                    authActivity.frontImageUrl = identityInfoBean.getUrl();
                    ((ActivityAuthenticationBinding) authActivity.binding).etRealName.setText(TextHelper.nullToEmpty(identityInfoBean.getName()));
                    ((ActivityAuthenticationBinding) authActivity.binding).etIdCardNumber.setText(TextHelper.nullToEmpty(identityInfoBean.getIdCard()));
                    // The delete icon and image are updated only when a url came back. An empty
                    // url leaves the earlier picture and icon as they were.
                    if (!TextHelper.isEmpty(authActivity.frontImageUrl)) {
                        ((ActivityAuthenticationBinding) authActivity.binding).ivDeleteAvatar.setVisibility(View.VISIBLE);
                        ViewUtils.loadImageWithPlaceholder(((ActivityAuthenticationBinding) authActivity.binding).ivIDCardFront, authActivity.frontImageUrl, R.drawable.ic_card_front);
                        return;
                    }
                    return;
                }
                ((ActivityAuthenticationBinding) authActivity.binding).etExpiryDate.setText(TextHelper.nullToEmpty(identityInfoBean.getExpiryDate()));
                authActivity.backImageUrl = identityInfoBean.getUrl();
                if (!TextHelper.isEmpty(authActivity.backImageUrl)) {
                    ((ActivityAuthenticationBinding) authActivity.binding).ivDeleteEmblem.setVisibility(View.VISIBLE);
                    ViewUtils.loadImageWithPlaceholder(((ActivityAuthenticationBinding) authActivity.binding).ivIDCardBack, authActivity.backImageUrl, R.drawable.ic_card_back);
                    return;
                }
                return;
            default:
                // Uses the same paging rules as the collection branch, applied to the order
                // fragment's adapter and refresh layout.
                OrderFragment fragment = (OrderFragment) target;
                OrderBean orderBean = (OrderBean) obj;
                if (orderBean == null) {
                    fragment.adapter.setEmptyView(R.layout.layout_empty_data);
                } else if (orderBean.getList() == null || orderBean.getList().size() == 0) {
                    fragment.adapter.setEmptyView(R.layout.layout_empty_data);
                }
                if (mode == 1) {
                    if (orderBean != null) {
                        fragment.adapter.setList(orderBean.getList());
                        return;
                    }
                    return;
                } else if (orderBean == null || orderBean.getList() == null || orderBean.getList().size() <= 0) {
                    // If the refresh layout is null, the end-of-data signal is simply skipped.
                    SmartRefreshLayout smartRefreshLayout2 = fragment.refreshLayout;
                    if (smartRefreshLayout2 != null) {
                        smartRefreshLayout2.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    return;
                } else {
                    fragment.adapter.addData(orderBean.getList());
                    return;
                }
        }
    }
}
