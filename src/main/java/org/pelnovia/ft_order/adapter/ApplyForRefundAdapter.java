/*
 * Lists cancel reasons, one item_refund row per CancelReasonBean, and sets the reason's name as
 * the only text in each row.
 */
package org.pelnovia.ft_order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.entity.CancelReasonBean;

public class ApplyForRefundAdapter extends BaseQuickAdapter<CancelReasonBean, BaseViewHolder> {
    public ApplyForRefundAdapter() {
        // BaseQuickAdapter inflates this layout for each row and then calls convert to fill it.
        super(R.layout.item_refund);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, CancelReasonBean item) {
        CancelReasonBean cancelReasonBean = item;
        //原因
        helper.setText(R.id.tv_cause, cancelReasonBean.getName());
    }
}
