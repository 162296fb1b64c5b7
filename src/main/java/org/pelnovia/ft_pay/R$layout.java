/*
 * Holds the payment module's layout-id constants as static ints in a class that cannot be
 * instantiated from outside; like the id constants, they are inlined into the classes that read
 * them.
 */
package org.pelnovia.ft_pay;

public final class R$layout {
    public final static int activity_add_bank_card = 2131427375;
    public final static int activity_bank_card_list = 2131427381;
    public final static int activity_pay = 2131427405;
    public final static int item_bank_card_list = 2131427456;
    public final static int item_payment_add_bank = 2131427479;
    public final static int item_payment_type = 2131427480;
    public final static int layout_popup_bank_card_pay = 2131427508;
    public final static int layout_popup_bank_card_type = 2131427509;
    private R$layout() {

    }
}
