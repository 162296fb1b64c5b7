/*
 * Binds one rent installment row of an order's payment schedule into its list layout, as the
 * provider the multi-type adapter picks for view type 2. convert reads every value from the
 * entity's stages bean and formats the period, due date, amounts and late fee through the shared
 * formatter helpers. It then styles the status label from the status code and the payment-timeout
 * flag.
 */
package app.order.provider;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.order.ItemSelector;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_order.entity.OrderRentPaymentStagesEntity;
import org.pelnovia.lib_common.R;

public final class RentPaymentItemProvider extends BaseItemProvider {
    public RentPaymentItemProvider() {

    }

    @Override
    public int getItemViewType() {
        // The adapter matches an item to this provider when the item's type equals this number.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return org.pelnovia.ft_order.R.layout.item_provider_order_rent_payment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object data) {
        // The cast throws ClassCastException if the adapter hands this provider any other item
        // class.
        final OrderRentPaymentStagesEntity entity = (OrderRentPaymentStagesEntity) data;
        // Shows the period as, e.g., period "3" of total "12" → "第3期/12期"; a null part becomes an
        // empty string rather than "null".
        helper.setText(org.pelnovia.ft_order.R.id.tv_leaseTerm, "第" + TextHelper.nullToEmpty(entity.getStagesBean().getPeriod()) + "期/" + TextHelper.nullToEmpty(entity.getStagesBean().getTotalPeriod()) + "期");
        //时间
        helper.setText(org.pelnovia.ft_order.R.id.tv_paymentTime, PriceFormatter.formatDate(entity.getStagesBean().getRefundDate(), "yyyy-MM-dd"));
        //应付
        helper.setText(org.pelnovia.ft_order.R.id.tv_money, "应付:" + PriceFormatter.formatMoney(entity.getStagesBean().getMoney()));
        //实付
        helper.setText(org.pelnovia.ft_order.R.id.tv_paymentAmount, "实付:" + PriceFormatter.formatMoney(entity.getStagesBean().getPayMoney()));
        //状态：(1、待支付;2,支付失败;3.支付成功; 4.取消)
        helper.setText(org.pelnovia.ft_order.R.id.tv_payStatus, ItemSelector.getStatusText(entity.getStagesBean().getStatus()));
        // A null status becomes empty, so none of the branches below match it.
        String status = TextHelper.nullToEmpty(entity.getStagesBean().getStatus());
        TextView tvPayStatus = helper.getView(org.pelnovia.ft_order.R.id.tv_payStatus);
        TextView tvLateFee = helper.getView(org.pelnovia.ft_order.R.id.tv_lateFee);

        // A late fee that compares greater than "0", e.g. "5.00", gets the color_EE3644 text
        // color, and otherwise it gets color_434334; both branches set a color, so a reused row
        // takes the color that fits its own fee.
        if (PriceFormatter.isGreaterThan(entity.getStagesBean().getInterestMoney(),"0")) {
            tvLateFee.setTextColor(getContext().getColor(R.color.color_EE3644));
        } else {
            tvLateFee.setTextColor(getContext().getColor(R.color.color_434334));
        }
        tvLateFee.setText(PriceFormatter.formatMoney(entity.getStagesBean().getInterestMoney()));

        // Statuses 1 to 4 replace the text from ItemSelector with their own label and style; any
        // other value, including empty, keeps that text and sets no background or color here.
        if (TextHelper.equalsNonEmpty(status, "1")) {
            // Only an exact "true" timeout flag selects the rectangle_radius15_05 background; the
            // label is the same either way.
            if (TextHelper.equalsNonEmpty(entity.getStagesBean().getPayTimeout(), "true")) {
                tvPayStatus.setText("去支付");
                tvPayStatus.setBackgroundResource(R.drawable.rectangle_radius15_05);
                tvPayStatus.setTextColor(getContext().getColor(R.color.white));
            } else {
                tvPayStatus.setText("去支付");
                tvPayStatus.setBackgroundResource(R.drawable.rectangle_radius15);
                tvPayStatus.setTextColor(getContext().getColor(R.color.white));
            }
        } else if (TextHelper.equalsNonEmpty(status, "2")) {
            tvPayStatus.setText("支付失败");
            tvPayStatus.setBackgroundResource(R.drawable.rectangle_radius15_04);
            tvPayStatus.setTextColor(getContext().getColor(R.color.color_434334));
        } else if (TextHelper.equalsNonEmpty(status, "3")) {
            tvPayStatus.setText("已支付");
            tvPayStatus.setBackgroundResource(R.drawable.rectangle_radius15_04);
            tvPayStatus.setTextColor(getContext().getColor(R.color.color_434334));
        } else if (TextHelper.equalsNonEmpty(status, "4")) {
            tvPayStatus.setText("已取消");
            tvPayStatus.setBackgroundResource(R.drawable.rectangle_radius15_04);
            tvPayStatus.setTextColor(getContext().getColor(R.color.color_434334));
        }
    }

}
