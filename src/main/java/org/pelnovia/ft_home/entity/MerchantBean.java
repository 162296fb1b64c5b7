/*
 * Plain holder with no logic. name, icon, type and value all start null until set, and since it is
 * not Serializable it cannot be passed by Java serialization.
 */
package org.pelnovia.ft_home.entity;

/**
 * One item in a home merchant row, with the type/value pair that says where a tap leads.
 */
public class MerchantBean {

    private String name;
    private String icon;
    private String type;
    private String value;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
