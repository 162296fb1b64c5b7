/*
 * Connects the card type popup to AddBankCardActivity. A selection writes the type code and title
 * into the activity's public fields, then asks the activity to redraw.
 */
package actions;

import org.pelnovia.ft_pay.popup.BankCardTypePopup;
import org.pelnovia.ft_pay.ui.AddBankCardActivity;

/**
 * Takes the card type picked in the type popup ("1" 借记卡 or "2" 信用卡) to the add-card screen.
 */
public final class CardTypeChooser implements BankCardTypePopup.CardTypeListener {
    public final AddBankCardActivity activity;

    public CardTypeChooser(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardTypeSelected(String cardType, String title) {
        // Both fields are set before refreshCardType so that the redraw reads the new type and
        // title.
        activity.cardType = cardType;
        activity.title = title;
        activity.refreshCardType();
    }
}
