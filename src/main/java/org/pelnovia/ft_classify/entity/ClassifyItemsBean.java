/*
 * Server model of a sub-category holding its models, plus a selection flag for the list UI; only
 * id, name and items come from JSON.
 */
package org.pelnovia.ft_classify.entity;

import java.util.List;

/**
 * A sub-category (one row of the left list) with its models. selected is local list state, not
 * server data.
 */
public class ClassifyItemsBean {

    private String id;
    private String name;
    private List<ModelItemBean> items;
    /**
     * transient keeps Gson from reading or writing it, so a freshly parsed item always starts
     * unselected.
     */
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ModelItemBean> getItems() {
        return items;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<ModelItemBean> items) {
        this.items = items;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
