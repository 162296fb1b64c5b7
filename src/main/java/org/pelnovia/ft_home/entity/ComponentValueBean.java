/*
 * Plain holder with no logic; one class serves every kind of entry, so which fields are filled
 * depends on the entry. All fields start null until set.
 */
package org.pelnovia.ft_home.entity;

import java.util.List;

/**
 * One entry of a home page component: an icon, a commodity, a merchant or a hot item. type and
 * value say where a tap leads; a merchant also carries its own items in list.
 */
public class ComponentValueBean {

    private String icon;
    private String name;
    /**
     * money is text; comparing or adding amounts needs parsing.
     */
    private String money;
    private String desc;
    private String type;
    private String value;
    /**
     * Starts null. setList stores the given list itself without copying, so readers must check for
     * null and will see later changes made to that list.
     */
    private List<MerchantBean> list;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public List<MerchantBean> getList() {
        return list;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setList(List<MerchantBean> list) {
        this.list = list;
    }
}
