/*
 * Plain data holder that pairs a type string with a list of value beans, filled through setters
 * and read through getters.
 */
package org.pelnovia.ft_home.entity;

import java.util.List;

public class ComponentBean {

    private String type;
    private List<ComponentValueBean> value;

    public String getType() {
        return type;
    }

    public List<ComponentValueBean> getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(List<ComponentValueBean> value) {
        this.value = value;
    }
}
