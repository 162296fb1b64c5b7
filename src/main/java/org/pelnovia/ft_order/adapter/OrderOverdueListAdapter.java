/*
 * Binds each OrderListBean to an item_order_overdue_list row through data binding and sets no
 * views or widths by hand.
 */
package org.pelnovia.ft_order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ItemOrderOverdueListBinding;
import org.pelnovia.ft_order.entity.OrderListBean;

/**
 * @description 逾期订单列表适配器
 */
public class OrderOverdueListAdapter extends
        BaseQuickAdapter<OrderListBean, BaseDataBindingHolder> {
    public OrderOverdueListAdapter() {
        super(R.layout.item_order_overdue_list);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder helper, OrderListBean item) {
        OrderListBean bean = item;

        ItemOrderOverdueListBinding binding = (ItemOrderOverdueListBinding) helper.getDataBinding();
        // When getDataBinding returns null, no bean is set on the row.
        if (binding != null) {
            binding.setOrderList(bean);
            // This applies the new bean at once rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
