/*
 * Plain Serializable holder of one order: identity, status, amounts, merchant, delivery address
 * and lease details as Strings, plus lists of items, stages, relets and boms. It does no parsing
 * or checking, and every getter returns what its setter stored, or null until set. The whole
 * object graph is written when the bean is serialized. Every element type in its lists must
 * therefore be Serializable as well, or writing throws NotSerializableException.
 */
package org.pelnovia.ft_order.entity;

import java.io.Serializable;
import java.util.List;
import org.pelnovia.lib_common.entity.BomBean;

/**
 * One order as the order list and order info calls return it. Amounts, dates and flags are Strings
 * as the server sends them; it is passed between screens as the Serializable extra "ORDER".
 */
public class OrderListBean implements Serializable {

    /**
     * id and orderNumber are held apart, and nothing here derives one from the other. A caller
     * must pick the one its request expects.
     */
    private String id;
    private String orderNumber;
    /**
     * status and stateName are set independently and nothing keeps them consistent, so a branch on
     * one says nothing about the other.
     */
    private String status;
    private String stateName;
    private String cancelReasonId;
    /**
     * createDate and payDate are Strings, not dates. Comparing them as text orders them correctly
     * only if both share one fixed-width format.
     */
    private String createDate;
    private String payDate;
    private String remark;
    /**
     * All amounts are Strings, so sums or comparisons need parsing first. A parse such as new
     * BigDecimal(allMoney) throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    private String allMoney;
    private String allActualMoney;
    private String allPledge;
    private String allInsuranceMoney;
    private String postageTypeName;
    private String source;
    /**
     * hasMargePay and evaluateYn are flags kept as text. Compare their values as strings, since no
     * boolean is derived here.
     */
    private String hasMargePay;
    private String evaluateYn;
    /**
     * Stored as given, with no check that it is a well-formed URL.
     */
    private String contractPdfUrl;
    private String merchantId;
    private String merchantName;
    private String merchantLicenseName;
    private String logisticsCode;
    private String goExpressNumber;
    private String deliveryUsername;
    /**
     * The recipient's address arrives as province, city and county names plus a detail line.
     * Joining them for display is left to callers, which must handle a null part.
     */
    private String deliveryMobile;
    private String deliveryProvinceName;
    private String deliveryCityName;
    private String deliveryCountyName;
    private String deliveryDetailAddress;
    /**
     * day, rentType, firstPayStage and endDate are kept as raw Strings with no parsing, so their
     * formats are whatever was set.
     */
    private String day;
    private String rentType;
    private String firstPayStage;
    private String endDate;
    /**
     * items, stages and relets stay null until set, so check them before iterating.
     */
    private List<CommodityItemsBean> items;
    private List<OrderStagesBean> stages;
    /**
     * relets shares the OrderStagesBean type with stages but is a separate list. Nothing here
     * copies an entry from one into the other.
     */
    private List<OrderStagesBean> relets;
    /**
     * BomBean comes from lib_common and is written along with this bean, so it must be
     * Serializable too.
     */
    private List<BomBean> boms;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Returns whatever was set, possibly null. No default state is assigned.
     */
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

    public String getCancelReasonId() {
        return cancelReasonId;
    }

    public void setCancelReasonId(String cancelReasonId) {
        this.cancelReasonId = cancelReasonId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getAllActualMoney() {
        return allActualMoney;
    }

    public void setAllActualMoney(String allActualMoney) {
        this.allActualMoney = allActualMoney;
    }

    public String getAllPledge() {
        return allPledge;
    }

    public void setAllPledge(String allPledge) {
        this.allPledge = allPledge;
    }

    public String getAllInsuranceMoney() {
        return allInsuranceMoney;
    }

    public void setAllInsuranceMoney(String allInsuranceMoney) {
        this.allInsuranceMoney = allInsuranceMoney;
    }

    public String getPostageTypeName() {
        return postageTypeName;
    }

    public void setPostageTypeName(String postageTypeName) {
        this.postageTypeName = postageTypeName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getHasMargePay() {
        return hasMargePay;
    }

    public void setHasMargePay(String hasMargePay) {
        this.hasMargePay = hasMargePay;
    }

    public String getEvaluateYn() {
        return evaluateYn;
    }

    public void setEvaluateYn(String evaluateYn) {
        this.evaluateYn = evaluateYn;
    }

    public String getContractPdfUrl() {
        return contractPdfUrl;
    }

    public void setContractPdfUrl(String contractPdfUrl) {
        this.contractPdfUrl = contractPdfUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantLicenseName() {
        return merchantLicenseName;
    }

    public void setMerchantLicenseName(String merchantLicenseName) {
        this.merchantLicenseName = merchantLicenseName;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getGoExpressNumber() {
        return goExpressNumber;
    }

    public void setGoExpressNumber(String goExpressNumber) {
        this.goExpressNumber = goExpressNumber;
    }

    public String getDeliveryUsername() {
        return deliveryUsername;
    }

    public void setDeliveryUsername(String deliveryUsername) {
        this.deliveryUsername = deliveryUsername;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getDeliveryProvinceName() {
        return deliveryProvinceName;
    }

    public void setDeliveryProvinceName(String deliveryProvinceName) {
        this.deliveryProvinceName = deliveryProvinceName;
    }

    public String getDeliveryCityName() {
        return deliveryCityName;
    }

    public void setDeliveryCityName(String deliveryCityName) {
        this.deliveryCityName = deliveryCityName;
    }

    public String getDeliveryCountyName() {
        return deliveryCountyName;
    }

    public void setDeliveryCountyName(String deliveryCountyName) {
        this.deliveryCountyName = deliveryCountyName;
    }

    public String getDeliveryDetailAddress() {
        return deliveryDetailAddress;
    }

    public void setDeliveryDetailAddress(String deliveryDetailAddress) {
        this.deliveryDetailAddress = deliveryDetailAddress;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getFirstPayStage() {
        return firstPayStage;
    }

    public void setFirstPayStage(String firstPayStage) {
        this.firstPayStage = firstPayStage;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's list.
     */
    public List<CommodityItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the reference given, so later changes the caller makes to that list show through
     * getItems.
     */
    public void setItems(List<CommodityItemsBean> items) {
        this.items = items;
    }

    public List<OrderStagesBean> getStages() {
        return stages;
    }

    public void setStages(List<OrderStagesBean> stages) {
        this.stages = stages;
    }

    /**
     * Like getStages, returns the live list or null.
     */
    public List<OrderStagesBean> getRelets() {
        return relets;
    }

    public void setRelets(List<OrderStagesBean> relets) {
        this.relets = relets;
    }

    public List<BomBean> getBoms() {
        return boms;
    }

    /**
     * Stores the reference as given, and null is accepted.
     */
    public void setBoms(List<BomBean> boms) {
        this.boms = boms;
    }
}
