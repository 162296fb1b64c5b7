/*
 * Plain Serializable holder of a refund reason's display name and quoteValue, both Strings that
 * stay null until set. It adds no checks or formatting.
 */
package org.pelnovia.ft_order.entity;

import java.io.Serializable;

/**
 * A refund reason: the text shown and the value sent back to the server.
 */
public class CancelReasonBean implements Serializable {

    private String name;
    private String quoteValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuoteValue() {
        return quoteValue;
    }

    public void setQuoteValue(String quoteValue) {
        this.quoteValue = quoteValue;
    }
}
