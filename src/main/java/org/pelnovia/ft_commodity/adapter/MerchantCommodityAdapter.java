/*
 * Binds CommodityBean items into item_merchant_commodity rows for a merchant's product list: an
 * image, a title built from the quality and the name, the show price per day, and tag chips. Like
 * the other tag-showing adapters, it clears and rebuilds the tag row on every bind, because
 * holders are recycled.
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

public class MerchantCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {
    public MerchantCommodityAdapter() {
        super(R.layout.item_merchant_commodity);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CommodityBean bean) {
        ViewUtils.loadImage(holder.getView(R.id.iv_icon), TextHelper.nullToEmpty(bean.getPic()));
        // TextHelper.buildConditionText combines getQuality and getName into the displayed title,
        // and this adapter shows no store name.
        holder.setText(R.id.tv_name, TextHelper.buildConditionText(bean.getQuality(), bean.getName()));
        holder.setText(R.id.tv_price, PriceFormatter.formatPriceWithUnit(bean.getShowPrice(), "/天"));
        LinearLayout llTag = holder.getView(R.id.ll_tag);
        // Without this clear, a recycled row would append new chips after those of the item it
        // showed before.
        llTag.removeAllViews();
        if (!TextHelper.isEmpty(bean.getTag())) {
            // Tags come from TextHelper.splitHashtags on the raw tag string, and an empty or null
            // string skips the loop entirely.
            ArrayList<String> tags = TextHelper.splitHashtags(bean.getTag());
            for (int i = 0; i < tags.size(); i++) {
                View view = View.inflate(getContext(), R.layout.item_tag2, null);
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setText(tags.get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each chip receives WRAP_CONTENT params with a 5dp right gap, because inflating
                // with a null parent leaves it without params.
                layoutParams.setMargins(0, 0, SizeUtils.dp2px(5.0F), 0);
                view.setLayoutParams(layoutParams);
                llTag.addView(view);
            }
        }
    }
}
