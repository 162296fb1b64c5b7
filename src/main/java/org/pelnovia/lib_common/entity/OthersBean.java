/*
 * Holds one entry made of String properties plus a boolean selected flag, with plain accessors and
 * no logic. The flag is the only value that is not text and the only one with a non-null starting
 * value, false. Every String reads null until it is set.
 */
package org.pelnovia.lib_common.entity;

import java.io.Serializable;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM computes one from the class
 * shape. Adding or removing a member changes that id, and reading an earlier serialized form then
 * throws InvalidClassException.
 */
public class OthersBean implements Serializable {
    private String createDate;
    private String hasMust;
    private String id;
    /**
     * The only non-String field: a primitive boolean that defaults to false. Its accessors are
     * isSelected and setSelected, so bean tools see the property as selected, not isSelected.
     */
    private boolean isSelected;
    private String merchantId;
    private String modifyDate;
    private String money;
    private String page;
    private String pageSize;
    private String productId;
    private String status;
    private String title;

    public String getCreateDate() {
        return this.createDate;
    }

    public String getHasMust() {
        return this.hasMust;
    }

    public String getId() {
        return this.id;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getModifyDate() {
        return this.modifyDate;
    }

    public String getMoney() {
        return this.money;
    }

    public String getPage() {
        return this.page;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHasMust(String hasMust) {
        this.hasMust = hasMust;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
