/*
 * Plain name/icon holder with no logic. Both fields start null, and unlike the Serializable beans
 * beside it, it cannot be passed by Java serialization.
 */
package org.pelnovia.ft_commodity.entity;

/**
 * A SKU picture chosen by attribute value: when a SKU's values contain name, icon is shown.
 */
public class FixedIconBean {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
