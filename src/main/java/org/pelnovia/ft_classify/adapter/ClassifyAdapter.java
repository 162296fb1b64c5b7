/*
 * Binds each ClassifyItemsBean to an item_classify row, showing its name and styling the row by
 * its selected flag. The selected entry stands out through its background, text colour and bold
 * weight.
 */
package org.pelnovia.ft_classify.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.TextHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_classify.R;
import org.pelnovia.ft_classify.entity.ClassifyItemsBean;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyItemsBean, BaseViewHolder> {

    public ClassifyAdapter() {
        super(R.layout.item_classify);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ClassifyItemsBean item) {
        TextView title = holder.getView(R.id.tv_title);
        ConstraintLayout layout = holder.getView(R.id.cl_layout);
        title.setText(TextHelper.nullToEmpty(item.getName()));
        // Both branches set background, colour and typeface because rows are reused; leaving a
        // setter out of the unselected branch would let a reused row keep the selected look of an
        // earlier item.
        if (item.isSelected()){
            layout.setBackgroundResource(org.pelnovia.lib_common.R.color.color_background);
            title.setTextColor(getContext().getColor(org.pelnovia.lib_common.R.color.color_primary));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            layout.setBackgroundResource(org.pelnovia.lib_common.R.color.white);
            title.setTextColor(getContext().getColor(org.pelnovia.lib_common.R.color.black));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }
    }
}
