package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served by the registry here). No payment
 * can be made without it: every order is answered as cancelled by the user (resultStatus 6001),
 * so nothing is ever reported as paid.
 */
public class PayTask {
    /**
     * The activity is ignored here, whereas the SDK's PayTask uses it to show Alipay's payment
     * page.
     */
    public PayTask(Activity activity) {
    }

    /** Answers in the SDK's result format: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
