/*
 * Plain Serializable pair of time and context Strings. time is not parsed here, so its format is
 * whatever was set.
 */
package org.pelnovia.ft_order.entity;

import java.io.Serializable;

/**
 * One entry of a logistics trace: when it happened and what happened.
 */
public class LogisticsItemBean implements Serializable {

    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
