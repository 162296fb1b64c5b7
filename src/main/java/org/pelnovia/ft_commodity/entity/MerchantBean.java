/*
 * Holds one page of merchant results: paging counters as text plus a list of ListBean rows, each
 * carrying a merchant's id, logo, name, grade values and sale count. All values are Strings with
 * plain getters and setters, so page arithmetic, such as checking whether currPage is below
 * totalPage, needs parsing first.
 */
package org.pelnovia.ft_commodity.entity;

import java.util.List;

public class MerchantBean {


    /**
     * Paging values stay as text, so parse them before comparing, since "9" compares greater than
     * "10" as a String.
     */
    private String count;
    private String currPage;
    private String totalPage;
    private String totalRow;
    /**
     * Null until setList runs; getList hands back this same reference.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public String getCurrPage() {
        return currPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getTotalRow() {
        return totalRow;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(String totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * A static nested class, so rows can be created without an enclosing MerchantBean instance;
     * like the outer class, it does not implement Serializable.
     */
    public static class ListBean {

        private String id;
        private String logo;
        private String name;
        private String grade;
        private String gradeNum;
        private String saleNum;

        public String getGrade() {
            return grade;
        }

        public String getGradeNum() {
            return gradeNum;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setGradeNum(String gradeNum) {
            this.gradeNum = gradeNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }
    }
}
