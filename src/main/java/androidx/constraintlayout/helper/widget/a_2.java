/*
 * A Runnable run after a popup closes. Kind 3 passes PrivacyPolicyPopup's agreement to its
 * listener, and kind 5 reports the credit card choice of BankCardTypePopup. Every other kind does
 * nothing.
 */
package androidx.constraintlayout.helper.widget;

import org.pelnovia.ft_main.popup.PrivacyPolicyPopup;
import org.pelnovia.ft_pay.popup.BankCardTypePopup;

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
        // Each case casts target itself, so one class serves both popup types; a kind paired with
        // the other popup fails only when run is called.
        switch (this.kind) {
            case 3:
                // The privacy popup's agree button.
                ((PrivacyPolicyPopup) this.target).listener.onAgree();
                break;
            // Credit card is sent as code "2". The debit choice in androidx.core.app.a_2 sends
            // "1", and CardTypeChooser stores whichever code arrives on the add-card screen.
            case 5:
                // The credit card choice of the card type popup: the add-card screen shows the
                // credit card fields.
                ((BankCardTypePopup) this.target).listener.onCardTypeSelected("2", "信用卡");
                break;
            default:
                break;
        }
    }
}
