/*
 * Describes one list item by a type code, one of the four constants here, and a span size, both
 * set by the constructor; an order-count bean and a commodity bean can be attached later through
 * setters and are read back as given, null until set.
 */
package org.pelnovia.ft_mine.entity;

import org.pelnovia.lib_common.entity.CommodityBean;

public class MineEntity {
    public static final int TYPE_ORDER = 1;     // 订单
    public static final int TYPE_SERVICE = 2;   // 服务
    public static final int TYPE_TITLE = 3;     // 标题
    public static final int TYPE_COMMODITY = 4; // 商品

    private int itemType;
    /**
     * Final and without a setter, so an item's span cannot change after the item is built.
     */
    private final int spanSize;

    private OrderCountBean orderCountBean;
    private CommodityBean commodityBean;

    public MineEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public CommodityBean getCommodityBean() {
        return commodityBean;
    }

    public int getItemType() {
        return itemType;
    }

    public OrderCountBean getOrderCountBean() {
        return orderCountBean;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setCommodityBean(CommodityBean commodityBean) {
        this.commodityBean = commodityBean;
    }

    public void setOrderCountBean(OrderCountBean orderCountBean) {
        this.orderCountBean = orderCountBean;
    }
}
