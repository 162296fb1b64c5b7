/*
 * Forwards pay-screen events to PayActivity; the emitted value is ignored and only kind picks the
 * action, so any kind other than 0 leads to the order-success page.
 */
package paylistener;

import androidx.lifecycle.Observer;

import org.pelnovia.ft_pay.ui.PayActivity;

/**
 * Pay-screen event handler: kind 0 reloads the payment methods after the bank-card list changed,
 * kind 1 leaves for the order-success page after a WeChat payment succeeded.
 */
public final class PayEventObserver implements Observer<String> {
    public final PayActivity activity;
    public final int kind;

    public PayEventObserver(PayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String value) {
        if (kind == 0) {
            activity.loadPayInfo();
        } else {
            activity.navigateToOrderSuccess();
        }
    }
}
