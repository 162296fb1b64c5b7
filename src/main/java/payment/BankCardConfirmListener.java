/*
 * Relays BankCardPayPopup's success callback to PayActivity.navigateToOrderSuccess(), the same
 * exit PayEventObserver takes after a WeChat payment.
 */
package payment;

import org.pelnovia.ft_pay.popup.BankCardPayPopup;
import org.pelnovia.ft_pay.ui.PayActivity;

/**
 * Bank-card payment confirmed by SMS code: the pay screen moves on to the order-success page.
 */
public final class BankCardConfirmListener implements BankCardPayPopup.PayCallback {
    public final PayActivity activity;

    public BankCardConfirmListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.navigateToOrderSuccess();
    }
}
