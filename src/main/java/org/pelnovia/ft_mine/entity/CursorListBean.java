/*
 * Holds one contact row for the contact picker: the name and number read from the phone's
 * contacts, plus a tick flag that the list flips on tap and that travels with the bean when it is
 * serialized.
 */
package org.pelnovia.ft_mine.entity;

import java.io.Serializable;

/**
 * One phone contact: name and number, and whether it is ticked in the contact list. Serializable,
 * because the contacts travel to the location screen as an intent extra.
 */
public class CursorListBean implements Serializable {
    private String name;
    private String number;
    /**
     * False until the row is first tapped; each tap then inverts it.
     */
    private boolean selected;

    public CursorListBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
