/*
 * Binds the header row of an order's installment list for view type 1, showing the due date as
 * yyyy-MM-dd, the amount formatted as money and the status text from ItemSelector, all read from
 * the entity's stages bean.
 */
package app.order.provider;

import androidx.annotation.NonNull;

import app.common.PriceFormatter;
import app.order.ItemSelector;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.entity.OrderStagesEntity;

public final class StagesHeadProvider extends BaseItemProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_order_stages;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object data) {
        // Any item that is not an OrderStagesEntity makes this cast throw ClassCastException.
        OrderStagesEntity entity = (OrderStagesEntity) data;
        //时间
        helper.setText(R.id.tv_refundDate, PriceFormatter.formatDate(entity.getStagesBean().getRefundDate(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_money, PriceFormatter.formatMoney(entity.getStagesBean().getMoney()));
        //状态：(1、待支付;2,支付失败;3.支付成功; 4.取消)

        helper.setText(R.id.tv_payStatus, ItemSelector.getStatusText(entity.getStagesBean().getStatus()));

    }

}
