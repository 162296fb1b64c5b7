/*
 * Binds each CommodityBean to an item_classify2 row: a rounded picture, the name, a formatted
 * display price and a strip of tag chips built from the tag string. The chips are inflated anew on
 * every bind, so the tag views are rebuilt each time a row is shown.
 */
package org.pelnovia.ft_classify.adapter;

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
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import org.pelnovia.ft_classify.R;
import org.pelnovia.lib_common.entity.CommodityBean;

public class ClassifyAdapter2 extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {


    public ClassifyAdapter2() {
        super(R.layout.item_classify2);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CommodityBean item) {
        RoundedImageView iv_icon = holder.getView(R.id.iv_icon);
        ViewUtils.loadRoundedImage(iv_icon,TextHelper.nullToEmpty(item.getPic()));
        holder.setText(R.id.tv_name,TextHelper.nullToEmpty(item.getName()));
        holder.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getShowPrice()));

        LinearLayout ll_tag = holder.getView(R.id.ll_tag);
        // Clearing first matters because rows are reused; without it a row would keep the chips of
        // every item it showed before.
        ll_tag.removeAllViews();
        if (! TextHelper.isEmpty(item.getTag())){

            ArrayList<String> tagList = TextHelper.splitHashtags(item.getTag());
            for (int i = 0; i < tagList.size(); i++) {
                // Inflated with no parent, so the view has no layout params of its own and gets
                // fresh ones below before it is added.
                View v = View.inflate(getContext(), R.layout.item_tag,null);
                TextView tv_tag = v.findViewById(R.id.tv_tag);
                tv_tag.setText(tagList.get(i));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // Only a right margin of 5dp, converted to pixels for the screen density, spaces
                // consecutive chips.
                params.setMargins(0, 0, SizeUtils.dp2px(5), 0);
                v.setLayoutParams(params);
                ll_tag.addView(v);
            }
        }
    }
}
