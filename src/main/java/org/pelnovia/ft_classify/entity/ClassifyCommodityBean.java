/*
 * Wraps the CommodityBean items of one commodity page; list stays null if the response omits it.
 */
package org.pelnovia.ft_classify.entity;

import java.util.List;

import org.pelnovia.lib_common.entity.CommodityBean;

/**
 * One page of the commodities of a sub-category.
 */
public class ClassifyCommodityBean {

    private List<CommodityBean> list;

    public List<CommodityBean> getList() {
        return list;
    }

    public void setList(List<CommodityBean> list) {
        this.list = list;
    }
}
