/*
 * Gives the app one shared entry point for WeChat payment. getInstance builds the instance the
 * first time it is called, and the constructor has ARouter inject mWeChatService. wxPay passes the
 * context and the five payment fields, unchanged and in the same order, to that service. When the
 * service is null, the payment request is dropped.
 */
package org.pelnovia.lib_common.lib_sdk.wechat;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 微信
 * 统一管理支付
 */
public class WeChatImpl {

    private static WeChatImpl mWeChatImpl;

    @Autowired(name = "/lib_common/we_chat_service")
    protected WeChatService mWeChatService;

    public WeChatImpl() {
        ARouter.getInstance().inject(this);
    }

    public static WeChatImpl getInstance() {
        if (mWeChatImpl == null) {
            synchronized (WeChatImpl.class) {
                if (mWeChatImpl == null) {
                    // Creation happens only under the class lock, after a second null check.
                    mWeChatImpl = new WeChatImpl();
                }
            }
        }
        return mWeChatImpl;
    }

    /**
     * 微信支付
     *
     * @param context Context
     * @param appId appId
     * @param partnerId 商户号
     * @param prepayId 预付订单
     * @param nonceStr 随机字符串
     * @param packageValue 扩展字段
     */
    public void wxPay(Context context,
                      String appId,
                      String partnerId,
                      String prepayId,
                      String nonceStr,
                      String packageValue
    ) {
        // No result or error comes back from here, whether or not the service exists.
        if (mWeChatService != null) {
            mWeChatService.wxPay(context, appId, partnerId, prepayId, nonceStr, packageValue);
        }
    }

}
