/*
 * Item provider for the payment list's add-bank-card row: the adapter picks it by the
 * PAYMENT_ADD_BANK view type and inflates item_payment_add_bank, and convert binds nothing because
 * the row has no per-item content.
 */
package provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.entity.PaymentEntity;

/**
 * The "add bank card" row at the end of the payment list; its text is fixed in the layout.
 */
public final class PaymentTypeTwoItemProvider extends BaseItemProvider<PaymentEntity> {

    @Override
    public int getItemViewType() {
        return PaymentEntity.PAYMENT_ADD_BANK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payment_add_bank;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PaymentEntity item) {
    }
}
