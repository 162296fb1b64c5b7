/*
 * Binds each ComponentValueBean into an item_home_hot row: the icon image, the name, and a price
 * built from money with the /天起 suffix.
 */
package org.pelnovia.ft_home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.entity.ComponentValueBean;

public class HomeHotAdapter extends BaseQuickAdapter<ComponentValueBean, BaseViewHolder> {

    public HomeHotAdapter() {
        super(R.layout.item_home_hot);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ComponentValueBean entity) {

        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // A null icon or name becomes an empty string, so null is never passed to the image loader
        // or the text view.
        ViewUtils.loadImage(ivIcon, TextHelper.nullToEmpty(entity.getIcon()));

        holder.setText(R.id.tv_name, TextHelper.nullToEmpty(entity.getName()));

        holder.setText(R.id.tv_price, PriceFormatter.format(entity.getMoney(), "/天起"));
    }
}
