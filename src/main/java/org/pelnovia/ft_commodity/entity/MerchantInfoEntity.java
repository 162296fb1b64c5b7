/*
 * Pairs a commodity record with a merchant info record in one holder; each field is set and read
 * independently and stays null until its setter is called.
 */
package org.pelnovia.ft_commodity.entity;

import org.pelnovia.lib_common.entity.AllCommodityBean;

public class MerchantInfoEntity {

    private AllCommodityBean commodityBean;
    private MerchantInfoBean infoBean;

    public AllCommodityBean getCommodityBean() {
        return commodityBean;
    }

    public MerchantInfoBean getInfoBean() {
        return infoBean;
    }

    public void setCommodityBean(AllCommodityBean commodityBean) {
        this.commodityBean = commodityBean;
    }

    public void setInfoBean(MerchantInfoBean infoBean) {
        this.infoBean = infoBean;
    }

}
