/*
 * Binds CommodityBean items into item_search_commodity rows for search results. The bind logic
 * matches AllCommodityAdapter: a rounded image, the name, the show price per day, the merchant
 * name with " 进店", and hashtag chips rebuilt on every bind. Only the row layout differs.
 */
package org.pelnovia.ft_commodity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.lib_common.entity.CommodityBean;

public class SearchCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {
    public SearchCommodityAdapter() {
        super(R.layout.item_search_commodity);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CommodityBean bean) {
        ViewUtils.loadRoundedImage(holder.getView(R.id.iv_icon), TextHelper.nullToEmpty(bean.getPic()));
        holder.setText(R.id.tv_name, TextHelper.nullToEmpty(bean.getName()));
        // The show price is formatted by PriceFormatter with the "/天" suffix added.
        holder.setText(R.id.tv_price, PriceFormatter.formatPriceWithUnit(bean.getShowPrice(), "/天"));
        holder.setText(R.id.tv_storeName, TextHelper.nullToEmpty(bean.getMerchantName()) + " 进店");
        LinearLayout llTag = holder.getView(R.id.ll_tag);
        // The tag row is emptied first so that a recycled holder does not show the previous
        // result's chips.
        llTag.removeAllViews();
        if (!TextHelper.isEmpty(bean.getTag())) {
            // TextHelper.splitHashtags produces one chip per element, and an empty or null tag
            // string leaves the row empty.
            ArrayList<String> tags = TextHelper.splitHashtags(bean.getTag());
            for (int i = 0; i < tags.size(); i++) {
                // The chip is inflated with a null parent, so the params set below are its only
                // layout params.
                View view = View.inflate(getContext(), R.layout.item_tag2, null);
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setText(tags.get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 5dp right margin separates chips, including after the last one.
                layoutParams.setMargins(0, 0, SizeUtils.dp2px(5.0F), 0);
                view.setLayoutParams(layoutParams);
                llTag.addView(view);
            }
        }
    }
}
