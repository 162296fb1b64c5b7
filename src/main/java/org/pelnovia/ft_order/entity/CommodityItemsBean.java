/*
 * Plain Serializable holder for one order line, filled and read through getters and setters with
 * no checks. It must stay Serializable because OrderListBean keeps a list of these, and
 * serializing that bean writes each element.
 */
package org.pelnovia.ft_order.entity;

import java.io.Serializable;

/**
 * One commodity of an order. skuPriceBack is the JSON map of lease period to price chosen when the
 * order was made.
 */
public class CommodityItemsBean implements Serializable {

    private String id;
    private String productId;
    private String productName;
    private String pic;
    private String spec;
    /**
     * Every field is a String, counts and amounts included. Callers must parse num, money and
     * actualMoney themselves and allow for null or non-numeric text.
     */
    private String imei;
    private String num;
    /**
     * money and actualMoney are held apart, and nothing here relates one to the other.
     */
    private String money;
    private String actualMoney;
    /**
     * Kept as raw text that this class never parses, so a reader must decode the JSON itself.
     */
    private String skuPriceBack;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(String actualMoney) {
        this.actualMoney = actualMoney;
    }

    public String getSkuPriceBack() {
        return skuPriceBack;
    }

    public void setSkuPriceBack(String skuPriceBack) {
        this.skuPriceBack = skuPriceBack;
    }
}
