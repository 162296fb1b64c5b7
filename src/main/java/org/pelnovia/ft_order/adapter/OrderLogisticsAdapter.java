/*
 * Draws each trace entry of a shipment as a row with its text, its time and a dot, marking the
 * first row in the list as the latest.
 */
package org.pelnovia.ft_order.adapter;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.entity.LogisticsItemBean;

/**
 * The trace of a shipment, newest entry first: the first row's dot is highlighted and has no line
 * above it.
 */
public class OrderLogisticsAdapter extends BaseQuickAdapter<LogisticsItemBean, BaseViewHolder> {
    public OrderLogisticsAdapter() {
        super(R.layout.item_order_logistics);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LogisticsItemBean item) {
        // The row is identified by looking the item up in the data, so only the entry at index 0
        // is treated as the latest.
        boolean latest = getItemPosition(item) == 0;
        helper.setText(R.id.tv_desc, TextHelper.nullToEmpty(item.getContext()));
        helper.setText(R.id.tv_time, TextHelper.nullToEmpty(item.getTime()));
        // Rows are recycled, so both the line and the dot are set on every bind, not only for the
        // first row.
        helper.setVisible(R.id.vTop, !latest);
        helper.setImageResource(R.id.iv_state, latest ? org.pelnovia.lib_common.R.drawable.rectangle_radius15
                : org.pelnovia.lib_common.R.drawable.rectangle_radius15_04);
    }
}
