/*
 * Plain Serializable holder of a carrier name, express number and trace list. LogisticsItemBean
 * must stay Serializable, since the list is written with this bean.
 */
package org.pelnovia.ft_order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The logistics trace of an order: the carrier's name and its trace entries, newest first.
 */
public class OrderLogisticsBean implements Serializable {

    private String comName;
    private String expressNumber;
    private List<LogisticsItemBean> list;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    /**
     * Returns the stored list or null. Entries keep the order in which they were set, because
     * nothing here sorts them.
     */
    public List<LogisticsItemBean> getList() {
        return list;
    }

    public void setList(List<LogisticsItemBean> list) {
        this.list = list;
    }
}
