/*
 * Wraps a PaymentBean with an item type so one list can show two kinds of rows, a payment method
 * (PAYMENT_TYPE) or an add-bank-card entry (PAYMENT_ADD_BANK).
 */
package org.pelnovia.ft_pay.entity;

public class PaymentEntity {
    public static final int PAYMENT_TYPE = 1; // 支付方式类型
    public static final int PAYMENT_ADD_BANK = 2; // 添加银行卡
    private int itemType; // 类型
    /**
     * 支付方式
     */
    private PaymentBean paymentBean;

    /**
     * Leaves paymentBean null, so getPaymentBean returns null for items made this way.
     */
    public PaymentEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public PaymentBean getPaymentBean() {
        return paymentBean;
    }

    public void setPaymentBean(PaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }

    public PaymentEntity(int itemType, PaymentBean paymentBean) {
        this.itemType = itemType;
        this.paymentBean = paymentBean;
    }
}
