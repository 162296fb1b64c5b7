/*
 * Holds a payment response in two levels. The outer object carries msg, paySuccess and wxpay
 * strings plus a DataBean, and DataBean carries paymentId, queryUrl, sdk, tradeNO and url. All
 * values are Strings set independently, and nothing links the outer fields to the nested ones.
 */
package org.pelnovia.lib_common.entity;

public class MergePaymentBean {
    /**
     * Stays null until setData runs, so getData().getUrl() on an unset instance throws
     * NullPointerException; check getData() first.
     */
    private DataBean data;
    private String msg;
    private String paySuccess;
    private String wxpay;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getPaySuccess() {
        return paySuccess;
    }

    public String getWxpay() {
        return wxpay;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPaySuccess(String paySuccess) {
        this.paySuccess = paySuccess;
    }

    public void setWxpay(String wxpay) {
        this.wxpay = wxpay;
    }

    /**
     * Static nested, so it can be created without an outer MergePaymentBean instance.
     */
    public static class DataBean {
        private String paymentId;
        private String queryUrl;
        private String sdk;
        private String tradeNO;
        private String url;

        public String getPaymentId() {
            return paymentId;
        }

        public String getQueryUrl() {
            return queryUrl;
        }

        public String getSdk() {
            return sdk;
        }

        public String getTradeNO() {
            return tradeNO;
        }

        public String getUrl() {
            return url;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setQueryUrl(String queryUrl) {
            this.queryUrl = queryUrl;
        }

        public void setSdk(String sdk) {
            this.sdk = sdk;
        }

        public void setTradeNO(String tradeNO) {
            this.tradeNO = tradeNO;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
