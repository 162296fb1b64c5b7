/*
 * Server model of one model row: id, name, icon address and lowest price, all stored as strings
 * exactly as the JSON sends them.
 */
package org.pelnovia.ft_classify.entity;

/**
 * A model of a sub-category (one row of the right list) with its lowest rent price.
 */
public class ModelItemBean {

    private String id;
    private String name;
    private String icon;
    /**
     * Held as text as sent; nothing here parses it into a number.
     */
    private String minPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }
}
