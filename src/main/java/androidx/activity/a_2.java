package androidx.activity;

import org.pelnovia.ft_pay.popup.BankCardPayPopup;

/**
 * Runnable run after a popup is dismissed: field a picks the branch and b is the popup.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 7:
                // The bank card payment was confirmed: the pay screen goes on to the order
                // success page.
                ((BankCardPayPopup) this.b).callback.onPaySuccess();
                break;
            default:
                // Kind 5, the SKU popup's close button: closing is all it does.
                break;
        }
    }
}
