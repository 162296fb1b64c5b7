/*
 * Plain serializable holder with no logic. term and price are both text, so plotting or comparing
 * points needs parsing, and both start null until set.
 */
package org.pelnovia.ft_commodity.entity;

import java.io.Serializable;

/**
 * One point of a commodity's price tendency (rent term and its price).
 */
public class PriceTendencyBean implements Serializable {
    private String term;
    private String price;

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
