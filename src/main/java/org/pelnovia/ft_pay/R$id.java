/*
 * Holds the payment module's view-id constants, one static int per id name, in a class that cannot
 * be instantiated from outside.
 */
package org.pelnovia.ft_pay;

public final class R$id {
    /**
     * Each field is a compile-time constant, so any class reading it gets the number copied in
     * when it is compiled; after a change here, those classes keep the old value until they are
     * recompiled.
     */
    public final static int btn_addBankCard = 2131230843;
    /**
     * The values rise strictly down the list, so no two names share an id and a view id found at
     * runtime matches at most one field.
     */
    public final static int btn_confirmPay = 2131230848;
    public final static int btn_pay = 2131230857;
    public final static int cl_bank = 2131230900;
    public final static int cl_cardType = 2131230908;
    public final static int cl_creditCard = 2131230912;
    public final static int cl_layout = 2131230920;
    public final static int cl_phone = 2131230932;
    public final static int et_cardNumber = 2131231053;
    public final static int et_code = 2131231054;
    public final static int et_phoneNumber = 2131231063;
    public final static int et_securityCode = 2131231068;
    public final static int et_verificationCode = 2131231070;
    public final static int iv_bankCardIcon = 2131231159;
    public final static int iv_close = 2131231163;
    public final static int iv_payIcon = 2131231187;
    public final static int iv_selected = 2131231196;
    public final static int recyclerView = 2131231420;
    public final static int tv_add = 2131231604;
    public final static int tv_addBankCard = 2131231605;
    public final static int tv_bankCardName = 2131231615;
    public final static int tv_bankCardNumber = 2131231616;
    public final static int tv_bankCardType = 2131231617;
    public final static int tv_bankCardValidity = 2131231618;
    public final static int tv_cardNumber = 2131231625;
    public final static int tv_cardType = 2131231626;
    public final static int tv_creditCard = 2131231643;
    public final static int tv_depositCard = 2131231654;
    public final static int tv_getVerificationCode = 2131231682;
    public final static int tv_instructions = 2131231693;
    public final static int tv_orderAmount = 2131231717;
    public final static int tv_payAmount = 2131231727;
    public final static int tv_payName = 2131231728;
    public final static int tv_paySubName = 2131231730;
    public final static int tv_payType = 2131231732;
    public final static int tv_phoneNumber = 2131231737;
    public final static int tv_securityCode = 2131231767;
    public final static int tv_type = 2131231796;
    public final static int tv_unbindBankCard = 2131231797;
    public final static int tv_validity = 2131231801;
    public final static int tv_verificationCode = 2131231803;
    /**
     * The four vLine fields take consecutive values, in the same order as their names.
     */
    public final static int vLine = 2131231826;
    public final static int vLine2 = 2131231827;
    public final static int vLine3 = 2131231828;
    public final static int vLine4 = 2131231829;
    /**
     * The private constructor keeps the class from being created; code only reads its static
     * fields.
     */
    private R$id() {

    }
}
