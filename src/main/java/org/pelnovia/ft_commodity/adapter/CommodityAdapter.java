/*
 * Binds CommodityBean items into item_commodity rows, showing an image, the title, a minimum price
 * and an original price per day. Unlike the other commodity adapters it reads getTitle,
 * getMinMoney and getOriginMoney rather than getName and getShowPrice, and it draws no tags.
 */
package org.pelnovia.ft_commodity.adapter;

import androidx.annotation.NonNull;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.lib_common.entity.CommodityBean;

public class CommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {
    public CommodityAdapter() {
        super(R.layout.item_commodity);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CommodityBean bean) {
        ViewUtils.loadImage(holder.getView(R.id.iv_icon), TextHelper.nullToEmpty(bean.getPic()));
        holder.setText(R.id.tv_name, TextHelper.nullToEmpty(bean.getTitle()));
        // The minimum price has no unit suffix, while the original price below gets "/天".
        holder.setText(R.id.tv_minPrice, PriceFormatter.formatPrice(bean.getMinMoney()));
        holder.setText(R.id.tv_price, PriceFormatter.formatPriceWithUnit(bean.getOriginMoney(), "/天"));
    }
}
