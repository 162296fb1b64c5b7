/*
 * Plain data holder for one accessory: id, name, title, picture, price and a selected flag. It has
 * no logic, and every string getter may return null.
 */
package org.pelnovia.lib_common.entity;

/**
 * An accessory (bill-of-materials item) of a commodity.
 */
public class BomBean {
    private String id;
    private String name;
    private String title;
    private String pic;
    /**
     * The price is kept as text, so any arithmetic on it needs parsing first.
     */
    private String money;
    /**
     * Defaults to false and changes only through setSelected, independent of the other fields.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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
