/*
 * Plain Serializable holder of a merged payment: margeOrderId, otherMoney and a list of
 * OrderStagesBean, all stored as given with no checks.
 */
package org.pelnovia.ft_order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The installments an order can pay in one merged payment, the merged order id and the extra fee.
 */
public class OrderMergeBean implements Serializable {

    private String margeOrderId;
    /**
     * otherMoney is a String, so totalling it with the installments needs each value parsed first.
     */
    private String otherMoney;
    private List<OrderStagesBean> list;

    public String getMargeOrderId() {
        return margeOrderId;
    }

    public void setMargeOrderId(String margeOrderId) {
        this.margeOrderId = margeOrderId;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }

    public List<OrderStagesBean> getList() {
        return list;
    }

    public void setList(List<OrderStagesBean> list) {
        this.list = list;
    }
}
