/*
 * Holds one page as a total count, kept as a String, and the page's orders. list is null until
 * set, so callers check it before iterating.
 */
package org.pelnovia.ft_order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the order list.
 */
public class OrderBean implements Serializable {

    private String total;
    private List<OrderListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<OrderListBean> getList() {
        return list;
    }

    public void setList(List<OrderListBean> list) {
        this.list = list;
    }
}
