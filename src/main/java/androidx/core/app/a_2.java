/*
 * A Runnable run after a popup closes. Kind 4 opens CreateOrderActivity from SkuPopup. It passes
 * the commodity details as a Serializable, the selector's current selection as JSON, and the
 * chosen SKU's name, id, rent price, actual money and deposit as strings. Any other kind reports
 * the debit card choice of BankCardTypePopup.
 */
package androidx.core.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import org.pelnovia.ft_commodity.popup.SkuPopup;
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
        switch (this.kind) {
            case 4:
                // The SKU popup's confirm button, after the spec and stock checks: the order is
                // confirmed on CreateOrderActivity with the chosen SKU.
                SkuPopup popup = (SkuPopup) this.target;
                // Every extra is read from the popup when run executes, after the popup has
                // closed, so its fields must still hold the chosen SKU at that moment. The
                // selection is sent as a Gson JSON string next to the other string extras.
                ARouter.getInstance().build("/ft_commodity/CreateOrderActivity")
                        .withSerializable("COMMODITY_DETAILS", popup.details)
                        .withString("SELECTED_SKU_JSON", new Gson().toJson(popup.selector.getSelected()))
                        .withString("SELECTED_SKU", popup.specsName)
                        .withString("SELECTED_SKU_ID", popup.skuId)
                        .withString("RENT_PRICE", popup.price)
                        .withString("ACTUAL_MONEY", popup.actualMoney)
                        .withString("DEPOSIT", popup.deposit)
                        .navigation();
                break;
            // default catches every kind except 4 and casts target to BankCardTypePopup. Its code
            // "1" with 借记卡 pairs with the code "2" credit card branch of the other popup runnable.
            default:
                // Kind 5, the debit card choice of the card type popup: the add-card screen hides
                // the credit card fields.
                ((BankCardTypePopup) this.target).listener.onCardTypeSelected("1", "借记卡");
                break;
        }
    }
}
