package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (the SDK is not served by the registry here). No sign-in
 * can be made without it: every request is answered as cancelled by the user (resultStatus 6001),
 * with no auth code.
 */
public class AuthTask {
    /**
     * The activity is ignored here, whereas the SDK's AuthTask uses it to start Alipay's sign-in.
     */
    public AuthTask(Activity activity) {
    }

    /** Answers in the SDK's result format: resultStatus, result, memo. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
