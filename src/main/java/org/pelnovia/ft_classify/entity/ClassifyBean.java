/*
 * Server model of a top category with an id, name and icon and its sub-category list, filled from
 * response JSON by Gson, which matches keys to these field names and is read through plain
 * getters.
 */
package org.pelnovia.ft_classify.entity;

import java.util.List;

/**
 * A top category (one tab of the classify page) with its sub-categories.
 */
public class ClassifyBean {

    /**
     * Kept as a String, so ids compare as text.
     */
    private String id;
    private String name;
    private String icon;
    /**
     * Stays null when the JSON has no items key, so readers must expect null as well as an empty
     * list.
     */
    private List<ClassifyItemsBean> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<ClassifyItemsBean> getItems() {
        return items;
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

    public void setItems(List<ClassifyItemsBean> items) {
        this.items = items;
    }
}
