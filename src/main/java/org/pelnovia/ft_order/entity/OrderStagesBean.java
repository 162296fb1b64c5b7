/*
 * Holds thirty-three String values, each with a plain getter and setter. No method touches more
 * than its own field, so members share no state, need no call order and do no validation. Any
 * parsing of amounts, rates, dates or counts is left to the code that reads them.
 */
package org.pelnovia.ft_order.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes the stream identifier from the class shape.
 * Adding, removing or retyping a field therefore makes copies serialized before the change fail to
 * load.
 */
public class OrderStagesBean implements Serializable {

    /**
     * Every field is a String, even where the name suggests a number, rate or date. A value such
     * as "12" or "0.05" is stored exactly as given: nothing here parses or trims it, and null
     * stays null.
     */
    private String id;
    private String inOrderMasterId;
    private String orderMasterId;
    private String userId;
    private String userMobile;
    private String orderPayId;
    /**
     * Nothing here links period to totalPeriod. Any ordering or bound between the two is left
     * entirely to callers, who must parse both before comparing them.
     */
    private String period;
    private String interestRate;
    private String interestMoney;
    /**
     * Amounts stay as text, so sums and comparisons need a decimal parse by the caller. Compared
     * as plain strings, "100" sorts before "20".
     */
    private String money;
    private String payMoney;
    private String totalPeriod;
    /**
     * Date fields are opaque text with no format enforced here. Sorting or comparing them
     * correctly depends on whatever format the producer writes.
     */
    private String refundDate;
    private String realityRefundDate;
    private String payTimeout;
    private String status;
    private String stateName;
    private String buerReportStatus;
    private String endRefundDate;
    private String requestId;
    private String merchantId;
    private String modifyDate;
    private String createDate;
    /**
     * pageSize, page, sort, searchInStatus, searchLimit and count live in the same object as the
     * record values. Setting any of them has no effect on the other fields.
     */
    private String pageSize;
    private String page;
    private String sort;
    private String searchInStatus;
    private String mergeStageId;
    private String mergeEnd;
    private String searchLimit;
    private String count;
    private String antSort;
    private String orderNumber;

    /**
     * Each getter returns the stored reference as is, and each setter replaces it with no null or
     * format check. Because String is immutable, sharing the reference cannot let a caller alter
     * the stored text.
     */
    public String getAntSort() {
        return antSort;
    }

    public void setAntSort(String antSort) {
        this.antSort = antSort;
    }


    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInOrderMasterId() {
        return inOrderMasterId;
    }

    public void setInOrderMasterId(String inOrderMasterId) {
        this.inOrderMasterId = inOrderMasterId;
    }

    public String getOrderMasterId() {
        return orderMasterId;
    }

    public void setOrderMasterId(String orderMasterId) {
        this.orderMasterId = orderMasterId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getOrderPayId() {
        return orderPayId;
    }

    public void setOrderPayId(String orderPayId) {
        this.orderPayId = orderPayId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getInterestMoney() {
        return interestMoney;
    }

    public void setInterestMoney(String interestMoney) {
        this.interestMoney = interestMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(String totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public String getRealityRefundDate() {
        return realityRefundDate;
    }

    public void setRealityRefundDate(String realityRefundDate) {
        this.realityRefundDate = realityRefundDate;
    }

    public String getPayTimeout() {
        return payTimeout;
    }

    public void setPayTimeout(String payTimeout) {
        this.payTimeout = payTimeout;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getBuerReportStatus() {
        return buerReportStatus;
    }

    public void setBuerReportStatus(String buerReportStatus) {
        this.buerReportStatus = buerReportStatus;
    }

    public String getEndRefundDate() {
        return endRefundDate;
    }

    public void setEndRefundDate(String endRefundDate) {
        this.endRefundDate = endRefundDate;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSearchInStatus() {
        return searchInStatus;
    }

    public void setSearchInStatus(String searchInStatus) {
        this.searchInStatus = searchInStatus;
    }

    public String getMergeStageId() {
        return mergeStageId;
    }

    public void setMergeStageId(String mergeStageId) {
        this.mergeStageId = mergeStageId;
    }

    public String getMergeEnd() {
        return mergeEnd;
    }

    public void setMergeEnd(String mergeEnd) {
        this.mergeEnd = mergeEnd;
    }

    public String getSearchLimit() {
        return searchLimit;
    }

    public void setSearchLimit(String searchLimit) {
        this.searchLimit = searchLimit;
    }

    /**
     * count is text like the rest. A caller who needs a number must parse it, and null or
     * non-numeric text will not parse.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
