/*
 * Fills one payment row in a multi-type list from the PaymentBean inside a PaymentEntity, and
 * serves only the view type PaymentEntity.PAYMENT_TYPE. convert picks the icon source, hides an
 * empty subtitle or card-type text, and sets the selection drawable.
 */
package org.pelnovia.ft_pay.item;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.TextHelper;
import app.common.ViewUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.entity.PaymentBean;
import org.pelnovia.ft_pay.entity.PaymentEntity;

/**
 * One payment row: icon (a drawable for Alipay, the bank's icon URL for a card), name, subtitle,
 * card type for a card, and the selection mark.
 */
public final class PaymentItemProvider extends BaseItemProvider<PaymentEntity> {

    @Override
    public int getItemViewType() {
        return PaymentEntity.PAYMENT_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payment_type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PaymentEntity item) {
        PaymentBean bean = item.getPaymentBean();
        // With no bean the method returns before touching any view, so a reused holder keeps what
        // its previous row showed.
        if (bean == null) {
            return;
        }
        ImageView payIcon = helper.getView(R.id.iv_payIcon);
        // A drawable id of 0 means there is no local icon, so the row falls back to loading
        // bankIcon as a URL, with null turned into an empty string first.
        if (bean.getIcon() != 0) {
            payIcon.setImageResource(bean.getIcon());
        } else {
            ViewUtils.loadImage(payIcon, TextHelper.nullToEmpty(bean.getBankIcon()));
        }
        helper.setText(R.id.tv_payName, TextHelper.nullToEmpty(bean.getName()));
        helper.setText(R.id.tv_paySubName, TextHelper.nullToEmpty(bean.getSubName()));
        helper.setGone(R.id.tv_paySubName, TextHelper.isEmpty(bean.getSubName()));
        // 银行卡类型,1是储蓄卡,2是信用卡
        String cardType = "";
        // Any value other than "1" or "2", including null or empty, leaves cardType empty, and the
        // label is then hidden. For example, "3" shows no type.
        if (TextHelper.equalsNonEmpty(bean.getCardType(), "1")) {
            cardType = "储蓄卡";
        } else if (TextHelper.equalsNonEmpty(bean.getCardType(), "2")) {
            cardType = "信用卡";
        }
        helper.setText(R.id.tv_type, cardType);
        helper.setGone(R.id.tv_type, TextHelper.isEmpty(cardType));
        // Both states set a drawable explicitly, so a recycled row never keeps the previous row's
        // mark.
        helper.setImageResource(R.id.iv_selected, bean.isSelected()
                ? org.pelnovia.lib_common.R.drawable.ic_select : org.pelnovia.lib_common.R.drawable.ic_unselect);
    }
}
