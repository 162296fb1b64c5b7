package org.pelnovia.lib_common.lib_sdk.alipay;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 支付宝接口
 */
public interface AliPayService extends IProvider {

    /**
     * 支付
     *
     * @param context Context
     * @param orderInfo string
     * @param listener OnAliPayResultListener
     */
    void aliPay(Context context, String orderInfo, OnAliPayResultListener listener);

    /**
     * 授权登录
     *
     * @param context Context
     * @param authInfo string
     * @param listener OnAuthResultListener
     */
    void authV2(Context context, String authInfo, OnAuthResultListener listener);

}
