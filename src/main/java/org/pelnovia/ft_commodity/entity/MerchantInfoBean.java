/*
 * Plain holder with no logic, and not Serializable. Every field starts null until set, so a header
 * drawn from a partly filled bean must cope with missing values.
 */
package org.pelnovia.ft_commodity.entity;

/**
 * A merchant's shop header: logo, name, grade and sale count, all as the server sends them (text).
 */
public class MerchantInfoBean {
    private String id;
    private String logo;
    private String name;
    /**
     * grade and saleNum are text, so sorting or comparing them needs parsing: as strings, "10"
     * sorts before "9".
     */
    private String grade;
    private String saleNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }
}
