/*
 * Handles taps in PayActivity's payment list, reading the tapped row from activity.adapter rather
 * than from the adapter argument. It updates the beans' selected flags, copies the chosen channel
 * code and card token into PayActivity's fields, then redraws the list.
 */
package paylistener;

import android.view.View;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.pelnovia.ft_pay.entity.PaymentBean;
import org.pelnovia.ft_pay.entity.PaymentEntity;
import org.pelnovia.ft_pay.ui.PayActivity;

/**
 * Payment row taps: a payment row becomes the only selected one and its channel code and card
 * token are kept on the screen; the add-card row opens the add-card page.
 */
public final class PaymentItemClickListener implements OnItemClickListener {
    public final PayActivity activity;

    public PaymentItemClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PaymentEntity entity = activity.adapter.getItem(position);
        if (entity.getItemType() == PaymentEntity.PAYMENT_ADD_BANK) {
            ARouter.getInstance().build("/ft_pay/AddBankCardActivity").navigation();
            return;
        }
        PaymentBean selected = entity.getPaymentBean();
        // Rows without a PaymentBean, other than the add-card row, ignore taps.
        if (selected == null) {
            return;
        }
        // Clears the flag on every other row, so at most one payment is selected at a time.
        for (PaymentEntity item : activity.adapter.getData()) {
            if (item.getPaymentBean() != null) {
                item.getPaymentBean().setSelected(item == entity);
            }
        }
        activity.selectedPayChannel = TextHelper.nullToEmpty(selected.getCode());
        activity.tokenNo = TextHelper.nullToEmpty(selected.getTokenNo());
        // Redraws the whole list, since both the old and the new selection changed.
        activity.adapter.notifyDataSetChanged();
    }
}
