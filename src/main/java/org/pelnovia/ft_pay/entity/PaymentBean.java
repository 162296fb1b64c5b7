/*
 * Describes one selectable payment method for a list. It holds either a local icon resource id or,
 * for cards, a bank icon string and card type, plus name, code, description, token and a selected
 * flag. The five-argument constructor leaves bankIcon and cardType null, the seven-argument one
 * sets them as well. bankIcon has no setter, so it keeps its constructor value.
 */
package org.pelnovia.ft_pay.entity;

/**
 * 支付方式
 */
public class PaymentBean {
    /**
     * An int resource id, unlike bankIcon, which is a string.
     */
    private int icon; // 图标
    private String bankIcon; // 银行卡图标
    private String name; // 名称
    private String code; // 标识码
    private String subName; // 描述
    private String cardType; // 银行卡类型
    /**
     * Starts false from both constructors and changes only through setSelected, so the caller must
     * keep a single selection across beans.
     */
    private boolean isSelected; // 标志是否被选中
    private String tokenNo;

    /**
     * Suited to methods without a bank card; bankIcon and cardType stay null.
     */
    public PaymentBean(int icon, String name, String code, String subName, String tokenNo) {
        this.icon = icon;
        this.name = name;
        this.code = code;
        this.subName = subName;
        this.tokenNo = tokenNo;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    /**
     * Card form: also sets cardType and bankIcon, which the short constructor leaves null.
     */
    public PaymentBean(int icon, String name, String code, String subName, String cardType, String bankIcon, String tokenNo) {
        this.icon = icon;
        this.name = name;
        this.code = code;
        this.subName = subName;
        this.cardType = cardType;
        this.bankIcon = bankIcon;
        this.tokenNo = tokenNo;
    }
}
