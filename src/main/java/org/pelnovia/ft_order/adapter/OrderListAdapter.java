/*
 * Binds each OrderListBean to an item_order_list row through data binding, so the layout's
 * expressions read their values from the bean. It then sets a width on the row's four action text
 * views.
 */
package org.pelnovia.ft_order.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ViewWidthUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ItemOrderListBinding;
import org.pelnovia.ft_order.entity.OrderListBean;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseDataBindingHolder> {
    public OrderListAdapter() {
        super(R.layout.item_order_list);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder helper, OrderListBean item) {
        OrderListBean bean = item;

        // The four views are fetched before the null check, but they are used only when a binding
        // exists.
        TextView oneBtn = helper.getView(R.id.tv_oneBtn);
        TextView twoBtn = helper.getView(R.id.tv_twoBtn);
        TextView threeBtn = helper.getView(R.id.tv_threeBtn);
        TextView fourBtn = helper.getView(R.id.tv_fourBtn);
        ItemOrderListBinding binding = (ItemOrderListBinding) helper.getDataBinding();
        // When getDataBinding returns null, no bean is set on the row and the widths are left
        // unchanged.
        if (binding != null) {
            binding.setOrderList(bean);
            // Running the pending bindings now, rather than on the next frame, puts this bean's
            // values in the row before the widths are set.
            binding.executePendingBindings();
            ViewWidthUtils.setItemWidth(oneBtn, 70);
            ViewWidthUtils.setItemWidth(twoBtn, 70);
            ViewWidthUtils.setItemWidth(threeBtn, 70);
            ViewWidthUtils.setItemWidth(fourBtn, 70);
        }
    }
}
