/*
 * Holds which address levels to show, province plus city or also district, taken from a Builder.
 */
package org.pelnovia.lib_common.citydata.cityjd;

public final class JDCityConfig {
    public enum ShowType {
        PRO_CITY,
        PRO_CITY_DIS,
    }

    public ShowType showType = ShowType.PRO_CITY;

    public JDCityConfig(Builder builder){
        // Overwrites the field default, so a default Builder yields PRO_CITY_DIS.
        showType = builder.showType;
    }

    public static final class Builder {
        public ShowType showType = ShowType.PRO_CITY_DIS;
    }
}
