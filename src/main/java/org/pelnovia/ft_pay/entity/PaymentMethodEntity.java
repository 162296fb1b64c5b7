/*
 * Groups two lists that travel together: the user's bank cards and the other payment methods. Both
 * stay null until set, and the setters keep the caller's list reference without copying.
 */
package org.pelnovia.ft_pay.entity;

import java.util.List;

/**
 * 支付方式Bean
 */
public class PaymentMethodEntity {
    private List<BankCardBean> bankCardBeans;
    private List<PaymentBean> paymentBeans;

    public List<BankCardBean> getBankCardBeans() {
        return bankCardBeans;
    }

    public List<PaymentBean> getPaymentBeans() {
        return paymentBeans;
    }

    public void setBankCardBeans(List<BankCardBean> bankCardBeans) {
        this.bankCardBeans = bankCardBeans;
    }

    public void setPaymentBeans(List<PaymentBean> paymentBeans) {
        this.paymentBeans = paymentBeans;
    }
}
