/*
 * A Runnable whose kind field selects what happens when it runs. Kind 7 tells the
 * BankCardPayPopup's callback that payment succeeded; every other kind does nothing.
 */
package androidx.activity;

import org.pelnovia.ft_pay.popup.BankCardPayPopup;

/**
 * Runnable run after a popup is dismissed: field kind picks the branch and target is the popup.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target is cast only inside case 7, so a target of the wrong type fails when run is
        // called, not when the object is built.
        switch (this.kind) {
            case 7:
                // The bank card payment was confirmed: the pay screen goes on to the order
                // success page.
                ((BankCardPayPopup) this.target).callback.onPaySuccess();
                break;
            default:
                // Kind 5, the SKU popup's close button: closing is all it does.
                break;
        }
    }
}
