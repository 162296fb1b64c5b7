/*
 * Holds one page of CommodityBean results with its paging counters. The counters are Strings, so
 * callers must parse them before any arithmetic or page comparison.
 */
package org.pelnovia.lib_common.entity;

import java.util.List;

public class AllCommodityBean {

    private String count;
    private String currPage;
    private String totalPage;
    private String totalRow;
    private List<CommodityBean> list;

    public String getCount() {
        return count;
    }

    public String getCurrPage() {
        return currPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getTotalRow() {
        return totalRow;
    }

    /**
     * Returns the stored list itself, or null if setList was never called, so changes made through
     * it change this bean.
     */
    public List<CommodityBean> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(String totalRow) {
        this.totalRow = totalRow;
    }

    public void setList(List<CommodityBean> list) {
        this.list = list;
    }
}
