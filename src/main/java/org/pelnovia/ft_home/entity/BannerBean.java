/*
 * Plain holder with no logic. icon, type and value all start null, and nothing here checks that
 * type and value arrive together, so a reader must handle either one missing.
 */
package org.pelnovia.ft_home.entity;

/**
 * One banner of the home page: its picture and the type/value pair that says where a tap leads.
 */
public class BannerBean {

    private String icon;
    private String type;
    private String value;

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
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
