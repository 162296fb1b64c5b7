/*
 * Wraps one list row tagged with an int type fixed at construction. The row can also carry an
 * order, a money string and a stage record, each set through its own setter, and nothing ties
 * which of these are set to the type.
 */
package org.pelnovia.ft_order.entity;

public class OrderStagesEntity {

    /**
     * 订单
     */
    public static final int TYPE_ITEM = 1;
    /**
     * 其他支付
     */
    public static final int TYPE_OTHER_PAY = 2;

    /**
     * 条目类型
     * {@link #TYPE_ITEM}
     * {@link #TYPE_OTHER_PAY}
     */
    private int itemType;
    /**
     * 订单
     */
    private OrderBean orderBean;
    /**
     * 其他支付金额
     */
    private String otherMoney;
    /**
     * 每期数据
     */
    private OrderStagesBean stagesBean;

    /**
     * The type is stored with no check against TYPE_ITEM or TYPE_OTHER_PAY. It has no setter, so
     * it never changes after construction, while the other three references start null.
     */
    public OrderStagesEntity(int type) {
        itemType = type;
    }

    public int getItemType() {
        return itemType;
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public OrderStagesBean getStagesBean() {
        return stagesBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }

    public void setStagesBean(OrderStagesBean stagesBean) {
        this.stagesBean = stagesBean;
    }
}
