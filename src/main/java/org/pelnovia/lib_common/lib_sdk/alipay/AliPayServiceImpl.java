/*
 * Runs Alipay payment and authorization. Each call casts the context to Activity, starts a plain
 * thread for the blocking SDK task, reads resultStatus from the returned map and posts the outcome
 * to mainHandler. A payment reports success only through the listener; a cancel ("6001") or any
 * other status shows a toast instead. Authorization also parses result_code and auth_code from the
 * result string, and passes the auth code on only when both the status and the result code signal
 * success.
 */
package org.pelnovia.lib_common.lib_sdk.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

/**
 * 支付宝接口实现
 * The SDK calls block, so they run off the main thread; the listeners are called back on the main
 * thread, and only when Alipay reports success (resultStatus 9000).
 */
@Route(path = "/lib_common/ali_pay_service")
public class AliPayServiceImpl implements AliPayService {

    /**
     * Bound to the main looper, so listener calls and toasts run on the UI thread although the SDK
     * work runs on a worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
    }

    @Override
    public void aliPay(Context context, String orderInfo, OnAliPayResultListener listener) {
        // The context must be an Activity; any other Context fails here with a ClassCastException
        // before the thread starts.
        Activity activity = (Activity) context;
        new Thread(() -> {
            // payV2 blocks until the Alipay flow ends; true asks the SDK to show its own loading
            // dialog.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String resultStatus = result.get("resultStatus");
            mainHandler.post(() -> {
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (listener != null) {
                        listener.onResult();
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showShort("支付已取消");
                } else {
                    ToastUtils.showShort("支付失败");
                }
            });
        }).start();
    }

    @Override
    public void authV2(Context context, String authInfo, OnAuthResultListener listener) {
        Activity activity = (Activity) context;
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
            String resultStatus = result.get("resultStatus");
            // result looks like "success=true&result_code=200&auth_code=xxx&user_id=..."
            String resultCode = null;
            String authCode = null;
            String data = result.get("result");
            if (data != null) {
                // Example: "success=true&result_code=200&auth_code=A1" gives resultCode "200" and
                // authCode "A1". Quotes are stripped from each value, and a pair that is missing
                // leaves its variable null.
                for (String pair : data.split("&")) {
                    if (pair.startsWith("result_code=")) {
                        resultCode = pair.substring("result_code=".length()).replace("\"", "");
                    } else if (pair.startsWith("auth_code=")) {
                        authCode = pair.substring("auth_code=".length()).replace("\"", "");
                    }
                }
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            String code = authCode;
            // Both conditions must hold: status 9000 with a result_code other than 200 still
            // counts as a failure.
            boolean authorized = TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200");
            mainHandler.post(() -> {
                if (authorized) {
                    if (listener != null) {
                        listener.onResult(code);
                    }
                } else {
                    ToastUtils.showShort("授权失败");
                }
            });
        }).start();
    }
}
