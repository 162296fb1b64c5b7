package org.pelnovia.lib_common.entity;

import java.io.Serializable;

/**
 * An express company as listed in the asset express_company.json.
 */
public class ExpressCompanyBean implements Serializable {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
