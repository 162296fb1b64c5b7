/*
 * Turns a failed request's Throwable into a toast: an ApiException shows its server message, and
 * anything else shows a fixed network message.
 */
package error;

import android.content.Context;

import app.common.TextHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import org.pelnovia.lib_common.entity.BaseResponse;

/**
 * Shows a failed server call to the user. An expired login ("400") is also cleared and the login
 * screen opened.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Context context, Throwable e) {
        if (e instanceof BaseResponse.ApiException) {
            ToastUtils.showShort(e.getMessage());
            // For the login-expired code, saved login data is cleared before the login screen
            // opens, so that screen starts logged out; the given context is used for the
            // navigation.
            if (BaseResponse.CODE_LOGIN_EXPIRED.equals(((BaseResponse.ApiException) e).code)) {
                TextHelper.clearLoginData();
                ARouter.getInstance().build("/ft_login/LoginActivity").navigation(context);
            }
        } else {
            ToastUtils.showShort("网络异常，请稍后重试");
        }
    }
}
