/*
 * Binds each ModelItemBean to an item_classify3 row, showing its icon as a rounded image, its name
 * and a formatted price. A null icon or name becomes an empty string before use.
 */
package org.pelnovia.ft_classify.adapter;

import androidx.annotation.NonNull;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.pelnovia.ft_classify.R;
import org.pelnovia.ft_classify.entity.ModelItemBean;

public class ClassifyAdapter3 extends BaseQuickAdapter<ModelItemBean, BaseViewHolder> {

    public ClassifyAdapter3() {
        super(R.layout.item_classify3);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ModelItemBean item) {
        RoundedImageView iv_icon = holder.getView(R.id.iv_icon);
        ViewUtils.loadRoundedImage(iv_icon, TextHelper.nullToEmpty(item.getIcon()));
        holder.setText(R.id.tv_name,TextHelper.nullToEmpty(item.getName()));
        // The shown price is the bean's minimum price rather than a single item price.
        holder.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getMinPrice()));

    }
}
