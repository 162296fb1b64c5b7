/*
 * Routes item and tag clicks from several lists back to the screen or popup that owns them. The
 * constructor's kind must match the real types of target and extra, or the casts fail with
 * ClassCastException. A category tap moves the selected row and reloads that subcategory from page
 * 1, a merchant tap navigates by the item's type and value, and a company tap closes the express
 * popup with the chosen company.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.TextHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import express.ExpressCompanyInfo;

import home.provider.MerchantItemProvider;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.MathUtils;

import org.pelnovia.ft_classify.ClassifyFragment;
import org.pelnovia.ft_classify.entity.ClassifyItemsBean;
import org.pelnovia.ft_commodity.ui.SearchCommodityActivity;
import org.pelnovia.ft_home.adapter.MerchantAdapter;
import org.pelnovia.ft_order.adapter.ExpressCompanyAdapter;
import org.pelnovia.ft_order.popup.ExpressCompanyPopup;
import org.pelnovia.lib_common.widget.CenterLayoutManager;

/**
 * Item click handler for several lists; kind chooses the branch and fixes the types target and
 * extra are cast to. Kinds other than 0 and 2 go to the express company branch; kind 1 is the
 * search history tag click.
 */
public final class ItemClickDispatcher implements OnItemClickListener, TagFlowLayout.OnTagClickListener {

    /**
     * Read only by onItemClick: 0 is category, 2 is merchant and anything else is express company.
     * onTagClick ignores it and always casts target to the search activity.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ItemClickDispatcher(final int opCode, final Object target, final Object extra) {
        this.kind = opCode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (kind) {
            case 0:
                //分类
                ClassifyFragment classifyFragment = (ClassifyFragment) target;
                CenterLayoutManager layoutManager = (CenterLayoutManager) extra;
                // Scrolls the recycler view to the tapped row through the layout manager passed in
                // as extra.
                layoutManager.smoothScrollToPosition(classifyFragment.binding.recyclerView, new RecyclerView.State(), position);
                //设置选中状态
                classifyFragment.primaryAdapter.getItem(position).setSelected(true);
                classifyFragment.primaryAdapter.notifyItemChanged(position);
                // Only a different, earlier row is cleared. With selectedIndex 2 and a tap on row
                // 5, row 5 is set, row 2 is cleared and selectedIndex becomes 5. Tapping row 5
                // again leaves it selected, and -1 (after a tab change) skips the clear.
                if (classifyFragment.selectedIndex != -1 && classifyFragment.selectedIndex != position) {
                    //取消上一个选中状态
                    classifyFragment.primaryAdapter.getItem(classifyFragment.selectedIndex).setSelected(false);
                    classifyFragment.primaryAdapter.notifyItemChanged(classifyFragment.selectedIndex);
                }
                classifyFragment.selectedIndex = position;
                ClassifyItemsBean classifyBean = classifyFragment.primaryAdapter.getItem(position);
                // A null id is stored as an empty string, so subCategoryId is never null.
                classifyFragment.subCategoryId = TextHelper.nullToEmpty(classifyBean.getId());

                // Page 1 is set before the request so the new subcategory replaces the list rather
                // than being appended to it.
                classifyFragment.pageNum = 1;
                classifyFragment.requestCommodityList();
                break;
            case 2:
                //商户
                MerchantItemProvider bannerProvider = (MerchantItemProvider) target;
                MerchantAdapter merchantAdapter = (MerchantAdapter) extra;
                // The tapped merchant item's type and value, with nulls as empty strings, go to
                // MathUtils.jumpTo with the provider's context.
                MathUtils.jumpTo(bannerProvider.getContext(), TextHelper.nullToEmpty(merchantAdapter.getItem(position).getType()),
                        TextHelper.nullToEmpty(merchantAdapter.getItem(position).getValue()));
                break;

            default:
                //物流公司
                ExpressCompanyPopup companyPopup = (ExpressCompanyPopup) target;
                ExpressCompanyAdapter companyAdapter = (ExpressCompanyAdapter) extra;
                // The popup closes with an ExpressCompanyInfo built from the popup, its adapter
                // and the tapped position.
                companyPopup.dismissWith(new ExpressCompanyInfo(companyPopup, companyAdapter, position));
                break;
        }
    }

    /**
     * Kind 1: a tapped search history tag becomes the keyword, fills the search box and searches
     * again from page 1.
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        SearchCommodityActivity searchActivity = (SearchCommodityActivity) target;
        TagAdapter tagAdapter = (TagAdapter) extra;
        // A null tag becomes an empty string, so the keyword and the search box are never given
        // null.
        String tag = TextHelper.nullToEmpty((String) tagAdapter.getItem(position));
        searchActivity.keyword = tag;
        searchActivity.binding.etSearch.setText(tag);
        searchActivity.pageNum = 1;
        searchActivity.searchCommodities();
        // Returning true reports the tag click as consumed.
        return true;
    }
}
