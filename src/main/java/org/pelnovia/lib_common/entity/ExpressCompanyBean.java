/*
 * Plain holder for a courier company's code and display name; both getters return null until set.
 */
package org.pelnovia.lib_common.entity;

/**
 * An express (courier) company from the bundled express_company.json list.
 */
public class ExpressCompanyBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
