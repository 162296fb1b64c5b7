/*
 * Holds two Strings, a and q, with plain accessors; it is Serializable so it can be serialized
 * inside a CommodityDetailsBean.
 */
package org.pelnovia.ft_commodity.entity;

import java.io.Serializable;

public class SafeguardBean implements Serializable {

    private String a;
    private String q;

    public String getA() {
        return a;
    }

    public String getQ() {
        return q;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setQ(String q) {
        this.q = q;
    }
}
