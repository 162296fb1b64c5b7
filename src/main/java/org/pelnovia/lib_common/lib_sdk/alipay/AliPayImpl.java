/*
 * Gives the app one shared entry point for Alipay payment and authorization login. getInstance
 * builds the instance the first time it is called. The constructor has ARouter inject
 * mAliPayService, and aliPay and authV2 pass their arguments straight to that service. If nothing
 * was injected, both calls return without doing anything, and the listener is never called.
 */
package org.pelnovia.lib_common.lib_sdk.alipay;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 支付宝
 * 统一管理支付和登录
 */
public class AliPayImpl {

    private static AliPayImpl mAliPayImpl;

    @Autowired(name = "/lib_common/ali_pay_service")
    protected AliPayService mAliPayService;

    public AliPayImpl() {
        // Injection runs in the constructor, so the service field is set before any forwarding
        // method can be called.
        ARouter.getInstance().inject(this);
    }

    public static AliPayImpl getInstance() {
        if (mAliPayImpl == null) {
            synchronized (AliPayImpl.class) {
                if (mAliPayImpl == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating an instance.
                    mAliPayImpl = new AliPayImpl();
                }
            }
        }
        return mAliPayImpl;
    }

    /**
     * 支付
     *
     * @param context Context
     * @param orderInfo string
     * @param listener OnAliPayResultListener
     */
    public void aliPay(Context context, String orderInfo, OnAliPayResultListener listener) {
        if (mAliPayService != null) {
            mAliPayService.aliPay(context, orderInfo, listener);
        }
    }

    /**
     * 授权登录
     *
     * @param context Context
     * @param authInfo string
     * @param listener OnAuthResultListener
     */
    public void authV2(Context context, String authInfo, OnAuthResultListener listener) {
        if (mAliPayService != null) {
            mAliPayService.authV2(context, authInfo, listener);
        }
    }

}
