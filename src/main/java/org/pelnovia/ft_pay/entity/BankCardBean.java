/*
 * Holds one bank card record as plain strings: card number, bank name and icon, card type,
 * reserved phone number, token and owner, plus creation and modification dates, status and paging
 * values. Every field is a String with a plain getter and setter and no checks, so values such as
 * the card type "1" or "2" are stored and compared as text by callers.
 */
package org.pelnovia.ft_pay.entity;

/**
 * 银行卡详情Bean
 */
public class BankCardBean {
    /**
     * 银行卡号
     */
    private String bankCardNo; // 银行卡号
    /**
     * 银行图标
     */
    private String bankIcon; // 银行图标
    /**
     * 银行名称
     */
    private String bankName; // 银行名称
    /**
     * 银行卡类型,1是储蓄卡,2是信用卡
     */
    private String cardType; // 银行卡类型
    /**
     * 创建日期
     */
    private String createDate;
    private String hfObject;
    /**
     * Record identifier, kept as text like every other field in this bean.
     */
    private String id;
    /**
     * 修改日期
     */
    private String modifyDate;
    /**
     * 当前页
     */
    private String page;
    /**
     * 分页大小
     */
    private String pageSize;
    /**
     * 状态
     */
    private String status;
    /**
     * 银行预留手机号码
     */
    private String telNo;
    /**
     * Read by the bank card list when a card's unbind view is tapped, and handed on to the unbind
     * confirmation.
     */
    private String tokenNo;
    private String userId;

    /**
     * Getters return the stored reference directly; any field never set comes back as null.
     */
    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHfObject() {
        return hfObject;
    }

    public String getId() {
        return id;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public String getTelNo() {
        return telNo;
    }

    /**
     * May return null; BankCardListActivity turns null into an empty string before passing it on.
     */
    public String getTokenNo() {
        return tokenNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Nothing checks that the value is "1" or "2"; any other string is stored as given.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHfObject(String hfObject) {
        this.hfObject = hfObject;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Paging values are strings, so whoever builds or reads the bean must convert them to numbers.
     */
    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
