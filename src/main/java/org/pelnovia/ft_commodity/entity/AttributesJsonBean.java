/*
 * Plain key/value holder with no logic. Both fields start null, and Serializable lets it travel by
 * Java serialization, for example inside an Intent extra.
 */
package org.pelnovia.ft_commodity.entity;

import java.io.Serializable;

/**
 * One attribute pair (key, value) of a SKU, e.g. colour - black.
 */
public class AttributesJsonBean implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
