package androidx.constraintlayout.helper.widget;

import org.pelnovia.ft_main.popup.PrivacyPolicyPopup;
import org.pelnovia.ft_pay.popup.BankCardTypePopup;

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
            case 3:
                // The privacy popup's agree button.
                ((PrivacyPolicyPopup) this.b).listener.onAgree();
                break;
            case 5:
                // The credit card choice of the card type popup: the add-card screen shows the
                // credit card fields.
                ((BankCardTypePopup) this.b).listener.onCardTypeSelected("2", "信用卡");
                break;
            default:
                break;
        }
    }
}
