/*
 * Row model that pairs a view type fixed at construction with an optional OrderStagesBean. The
 * type has no setter, so a row cannot change kind, and stagesBean stays null until setStagesBean
 * is called.
 */
package org.pelnovia.ft_order.entity;

/**
 * One row of the rent-payment list: type 1 is the header row, type 2 one installment with its
 * stagesBean.
 */
public class OrderRentPaymentStagesEntity {

    public static final int TYPE_HEAD = 1;
    public static final int TYPE_ITEM = 2;

    private int itemType;
    private OrderStagesBean stagesBean;

    /**
     * Any int is accepted here. Only TYPE_HEAD and TYPE_ITEM are defined.
     */
    public OrderRentPaymentStagesEntity(int type) {
        itemType = type;
    }

    public int getItemType() {
        return itemType;
    }

    public OrderStagesBean getStagesBean() {
        return stagesBean;
    }

    public void setStagesBean(OrderStagesBean stagesBean) {
        this.stagesBean = stagesBean;
    }
}
