package org.pelnovia.ft_commodity.popup;

import java.util.List;

import org.pelnovia.ft_commodity.entity.FixedIconBean;

import com.google.gson.reflect.TypeToken;

// Carries the generic list type for parsing the fixed icon JSON
class FixedIconTypeToken extends TypeToken<List<FixedIconBean>> {
}
