/*
 * Holds one SKU record for a commodity: ids, picture, inventory counts, several money fields,
 * dates and an attribute list, with every scalar kept as a String. There are only plain getters
 * and setters, so nothing derives one price from another or checks inventory against use; callers
 * parse and reconcile the values themselves. It is Serializable, so it can travel in the skus list
 * of a serialized CommodityDetailsBean.
 */
package org.pelnovia.ft_commodity.entity;

import java.io.Serializable;
import java.util.List;

public class SkusBean implements Serializable {


    private String id;
    /**
     * attributes, a single String, and attributesJson, a list, are set separately, and nothing
     * here keeps them consistent.
     */
    private String attributes;
    private String pic;
    /**
     * inventoryNum and inventoryUseNum are text, so a remaining amount such as 10 minus 3 needs
     * both values parsed first, and nothing here stops use from exceeding inventory.
     */
    private String inventoryNum;
    private String inventoryUseNum;
    private String productId;
    private String createDate;
    private String modifyDate;
    private String yn;
    /**
     * Day and month prices, deposit, insurance and actual amounts are independent Strings; parse
     * them with BigDecimal or similar before adding, since joining the Strings "1" and "2" gives
     * "12".
     */
    private String salePriceDay;
    private String monthActualMoney;
    private String salePriceMonth;
    private String insureMoney;
    private String actualMoney;
    /**
     * Despite its name, this is one String, not a list; any list structure inside it has to be
     * parsed by the caller.
     */
    private String salePriceDayList;
    private String deposit;
    /**
     * Serializing a SkusBean also serializes this list, so the list and its AttributesJsonBean
     * elements must be serializable at that time.
     */
    private List<AttributesJsonBean> attributesJson;

    public String getActualMoney() {
        return actualMoney;
    }

    public String getAttributes() {
        return attributes;
    }

    public List<AttributesJsonBean> getAttributesJson() {
        return attributesJson;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getId() {
        return id;
    }

    public String getInsureMoney() {
        return insureMoney;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public String getInventoryUseNum() {
        return inventoryUseNum;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getMonthActualMoney() {
        return monthActualMoney;
    }

    public String getPic() {
        return pic;
    }

    public String getProductId() {
        return productId;
    }

    public String getSalePriceDay() {
        return salePriceDay;
    }

    public String getSalePriceDayList() {
        return salePriceDayList;
    }

    public String getSalePriceMonth() {
        return salePriceMonth;
    }

    public String getYn() {
        return yn;
    }

    public void setActualMoney(String actualMoney) {
        this.actualMoney = actualMoney;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setAttributesJson(List<AttributesJsonBean> attributesJson) {
        this.attributesJson = attributesJson;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsureMoney(String insureMoney) {
        this.insureMoney = insureMoney;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setInventoryUseNum(String inventoryUseNum) {
        this.inventoryUseNum = inventoryUseNum;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setMonthActualMoney(String monthActualMoney) {
        this.monthActualMoney = monthActualMoney;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSalePriceDay(String salePriceDay) {
        this.salePriceDay = salePriceDay;
    }

    public void setSalePriceDayList(String salePriceDayList) {
        this.salePriceDayList = salePriceDayList;
    }

    public void setSalePriceMonth(String salePriceMonth) {
        this.salePriceMonth = salePriceMonth;
    }

    public void setYn(String yn) {
        this.yn = yn;
    }

}
