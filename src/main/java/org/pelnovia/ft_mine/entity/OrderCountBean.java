/*
 * Carries ten text values under short field names, each with a plain getter and setter and no
 * other logic.
 */
package org.pelnovia.ft_mine.entity;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until a
 * setter fills it.
 */
public class OrderCountBean {

    /**
     * All fields are Strings: nothing here checks their format or converts them, so a reader that
     * needs a number must parse it and handle null or non-numeric text itself.
     */
    private String dfh;
    private String dgh;
    private String dsh;
    private String dsoh;
    private String dzf;
    private String ghz;
    private String paystages;
    private String ywc;
    private String yyq;
    private String zyz;

    public String getDfh() {
        return dfh;
    }

    public String getDgh() {
        return dgh;
    }

    public String getDsh() {
        return dsh;
    }

    public String getDsoh() {
        return dsoh;
    }

    public String getDzf() {
        return dzf;
    }

    public String getGhz() {
        return ghz;
    }

    public String getPaystages() {
        return paystages;
    }

    public String getYwc() {
        return ywc;
    }

    public String getYyq() {
        return yyq;
    }

    public String getZyz() {
        return zyz;
    }

    public void setDfh(String dfh) {
        this.dfh = dfh;
    }

    public void setDgh(String dgh) {
        this.dgh = dgh;
    }

    public void setDsh(String dsh) {
        this.dsh = dsh;
    }

    public void setDsoh(String dsoh) {
        this.dsoh = dsoh;
    }

    public void setDzf(String dzf) {
        this.dzf = dzf;
    }

    public void setGhz(String ghz) {
        this.ghz = ghz;
    }

    public void setPaystages(String paystages) {
        this.paystages = paystages;
    }

    public void setYwc(String ywc) {
        this.ywc = ywc;
    }

    public void setYyq(String yyq) {
        this.yyq = yyq;
    }

    public void setZyz(String zyz) {
        this.zyz = zyz;
    }
}
