/*
 * Plain holder with no logic. money is kept as text, so any sum over several insurances must parse
 * it and cope with null or non-numeric values.
 */
package org.pelnovia.ft_commodity.entity;

import java.io.Serializable;

/**
 * One value-added insurance of a commodity; selected is the user's choice in the SKU popup and
 * travels with the details to the order screen.
 */
public class InsuranceListBean implements Serializable {
    private String id;
    private String name;
    private String money;
    /**
     * Starts false, so every insurance begins unchosen; it is not transient, so the choice is
     * serialized along with the bean.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
