/*
 * Gives Gson the full generic type, ArrayList of ExpressCompanyBean, so a JSON array parses
 * straight into that list.
 */
package org.pelnovia.ft_order.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.pelnovia.lib_common.entity.ExpressCompanyBean;

/**
 * 用于解析Gson
 */
class ExpressCompanyListType extends TypeToken<ArrayList<ExpressCompanyBean>> {

    public ExpressCompanyListType() {
    }
}
