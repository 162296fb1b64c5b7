package org.pelnovia.lib_common.lib_sdk.alipay;

/**
 * 支付结果
 */
public interface OnAliPayResultListener {

    /**
     * 支付结果
     */
    void onResult();

}
