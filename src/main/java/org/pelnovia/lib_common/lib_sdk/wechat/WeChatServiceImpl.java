/*
 * Builds a WeChat Pay request from the server's prepay parameters and sends it through an IWXAPI
 * registered for the given app id. A false return from sendReq is treated as WeChat being absent
 * and reported with a toast.
 */
package org.pelnovia.lib_common.lib_sdk.wechat;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信接口实现
 * Hands the order to the WeChat app; its answer goes to the app's WXPayEntryActivity, not here.
 * The service's parameters carry no timeStamp or sign, so those fields stay unset.
 */
@Route(path = "/lib_common/we_chat_service")
public class WeChatServiceImpl implements WeChatService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void wxPay(Context context, String appId, String partnerId, String prepayId, String nonceStr, String packageValue) {
        // A new API object is created and registered on every call, so the app id comes from each
        // order and is not stored.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.packageValue = packageValue;
        // sendReq returns false when the request cannot be handed to WeChat; nothing else is
        // reported to the caller.
        if (!api.sendReq(request)) {
            ToastUtils.showShort("请先安装微信");
        }
    }
}
