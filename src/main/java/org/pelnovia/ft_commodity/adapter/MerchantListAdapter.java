/*
 * Binds MerchantListBean entries into item_merchant_list rows: the logo, the name, a formatted
 * sale count, and a row of star images whose count comes from the merchant's grade. The star row
 * is cleared and rebuilt on each bind.
 */
package org.pelnovia.ft_commodity.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.common.RequestUtil;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.entity.MerchantBean;

public class MerchantListAdapter extends BaseQuickAdapter<MerchantBean.ListBean, BaseViewHolder> {
    public MerchantListAdapter() {
        super(R.layout.item_merchant_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, MerchantBean.ListBean bean) {
        ViewUtils.loadImage(holder.getView(R.id.iv_icon), TextHelper.nullToEmpty(bean.getLogo()));
        holder.setText(R.id.tv_name, TextHelper.nullToEmpty(bean.getName()));
        LinearLayout llRatingBar = holder.getView(R.id.ll_ratingBar);
        holder.setText(R.id.tv_saleNum, RequestUtil.formatSaleNum(bean.getSaleNum()));
        // One star per grade point; five stars when no grade is given
        int grade = 5;
        if (!TextHelper.isEmpty(bean.getGrade())) {
            // A grade string that is not numeric makes Double.parseDouble throw
            // NumberFormatException, and convert does not catch it.
            double doubleGrade = Double.parseDouble(bean.getGrade());
            // Math.round rounds half up, so "4.5" gives 5 stars and "4.4" gives 4, and a negative
            // result gives no stars because the loop does not run.
            grade = (int) Math.round(doubleGrade);
        }
        // Clearing is needed because recycled rows would otherwise keep the stars of their
        // previous item.
        llRatingBar.removeAllViews();
        for (int i = 0; i < grade; i++) {
            ImageView imageView = new ImageView(getContext());
            // Each star is a fixed 20dp by 20dp ImageView, so the row width grows with the grade.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(20.0F), SizeUtils.dp2px(20.0F)));
            imageView.setImageResource(org.pelnovia.lib_common.R.drawable.ic_star);
            llRatingBar.addView(imageView);
        }
    }
}
