/*
 * Turns a rent type code (day, week, month, and for labels also buy) into Chinese display text: a
 * unit name, a price suffix or a price label.
 */
package org.pelnovia.ft_commodity.utils;

import app.common.TextHelper;

public final class RentTextUtils {

    /**
     * Any type other than the three listed gives an empty string, so callers can append the result
     * without a separate check.
     */
    public static String getUnitName(String rentType) {
        if (TextHelper.equalsNonEmpty(rentType, "day")) return "天";
        if (TextHelper.equalsNonEmpty(rentType, "week")) return "周";
        if (TextHelper.equalsNonEmpty(rentType, "month")) return "个月";
        return "";
    }

    public static String getPriceSuffix(String rentType) {
        if (TextHelper.equalsNonEmpty(rentType, "day")) return "/天";
        if (TextHelper.equalsNonEmpty(rentType, "week")) return "/周";
        if (TextHelper.equalsNonEmpty(rentType, "month")) return "/月";
        return "";
    }

    /**
     * Unlike the other two methods, this one also covers buy, which has no unit or suffix.
     */
    public static String getRentLabel(String rentType) {
        if (TextHelper.equalsNonEmpty(rentType, "day")) return "日租金";
        if (TextHelper.equalsNonEmpty(rentType, "week")) return "周租金";
        if (TextHelper.equalsNonEmpty(rentType, "month")) return "月租金";
        if (TextHelper.equalsNonEmpty(rentType, "buy")) return "销售金额";
        return "";
    }
}
