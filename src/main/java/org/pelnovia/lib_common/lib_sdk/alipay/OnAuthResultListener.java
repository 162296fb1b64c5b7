package org.pelnovia.lib_common.lib_sdk.alipay;

/**
 * 授权结果
 */
public interface OnAuthResultListener {

    /**
     * 授权结果
     *
     * @param authCode 授权结果
     */
    void onResult(String authCode);

}
