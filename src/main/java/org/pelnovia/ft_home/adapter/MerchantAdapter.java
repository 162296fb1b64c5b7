/*
 * Binds each merchant's name, plus a square icon sized from the screen width, into an
 * item_merchant row.
 */
package org.pelnovia.ft_home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.TextHelper;
import app.common.ViewUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.entity.MerchantBean;

public class MerchantAdapter extends BaseQuickAdapter<MerchantBean, BaseViewHolder> {

    public MerchantAdapter() {
        super(R.layout.item_merchant);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, MerchantBean merchant) {
        holder.setText(R.id.tv_name, TextHelper.nullToEmpty(merchant.getName()));

        // 图标为正方形，边长按一屏 3.5 个条目计算
        int imageSize = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 3.5f)
                ;
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
        lp.width = imageSize;
        lp.height = imageSize;
        // Both sides get the same value, which keeps the icon square whatever size the layout
        // declares.
        ivIcon.setLayoutParams(lp);

        ViewUtils.loadImage(ivIcon, TextHelper.nullToEmpty(merchant.getIcon()));
    }
}
