package org.pelnovia.lib_common.lib_sdk.wechat;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 微信接口
 */
public interface WeChatService extends IProvider {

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
    void wxPay(Context context,
               String appId,
               String partnerId,
               String prepayId,
               String nonceStr,
               String packageValue
    );

}
