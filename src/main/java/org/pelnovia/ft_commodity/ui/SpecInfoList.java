/*
 * Type token that carries the generic type List<SpecInfo> for Gson deserialization.
 */
package org.pelnovia.ft_commodity.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import org.pelnovia.ft_commodity.entity.SpecInfo;

class SpecInfoList extends TypeToken<List<SpecInfo>> {
    public SpecInfoList() {}
}
