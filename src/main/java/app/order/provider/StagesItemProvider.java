/*
 * Binds one of two row kinds chosen by the constructor's type: 0 gives view type 1 with the rent
 * head layout, and any other value gives view type 2 with the extra-fee layout. Because type is
 * final, getItemViewType, getLayoutId and convert take the same branch on every call for one
 * instance.
 */
package app.order.provider;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.entity.OrderRentPaymentStagesEntity;
import org.pelnovia.ft_order.entity.OrderStagesEntity;

public final class StagesItemProvider extends BaseItemProvider {

    /**
     * Set once, it decides the view type, the layout and the item class together.
     */
    public final int type;

    public StagesItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        switch (type) {
            case 0:
                //租金
                return 1;
            default:
                //其他
                return 2;
        }
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                //租金
                return R.layout.item_provider_order_rent_payment_head;
            default:
                //其他
                return R.layout.item_provider_order_other_pay;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        switch (type) {
            case 0:
                //租金
                OrderRentPaymentStagesEntity rentPaymentStagesEntity = (OrderRentPaymentStagesEntity) data;

                break;
            default:
                //其他
                OrderStagesEntity otherStagesEntity = (OrderStagesEntity) data;
                // A null fee becomes empty before it is formatted.
                String otherMoney = TextHelper.nullToEmpty(otherStagesEntity.getOtherMoney());
                // Builds two-color text: the label "额外费用: " (extra fee) in color_434334, followed
                // by the formatted amount in color_EE3644.
                helper.setText(R.id.tv_otherMoney, ViewUtils.createTwoColorSpan(getContext().getColor(org.pelnovia.lib_common.R.color.color_434334), "额外费用: ", PriceFormatter.formatMoney(otherMoney), getContext().getColor(org.pelnovia.lib_common.R.color.color_EE3644)));
                break;
        }
    }

}
