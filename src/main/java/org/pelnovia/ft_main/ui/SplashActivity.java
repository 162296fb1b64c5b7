/*
 * Gates app start on the privacy agreement and an update check, then routes to MainActivity by its
 * ARouter path. Each onResume reads the stored isPrivacyPolicy flag. Without it, a non-dismissable
 * PrivacyPolicyPopup is shown. With it, checkAppUpdate posts the device and version code and, on
 * the reply, either shows an AppUpdatePopup or navigates on. shownDialog and updateCheckInFlight
 * are shared between onResume and the request callbacks, so a repeated onResume does not start a
 * second request or stack a second popup.
 */
package org.pelnovia.ft_main.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import api.AppApi;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.BasePopupView;

import app.common.KvStore;
import app.common.PriceFormatter;
import app.common.RequestUtil;
import app.common.TextHelper;

import error.ErrorHandler;

import java.util.HashMap;

import network.ServiceManager;

import observer.BaseObserver;

import org.pelnovia.ft_main.popup.PrivacyPolicyPopup;
import org.pelnovia.lib_common.entity.AppUpdateBean;
import org.pelnovia.lib_common.popup.AppUpdatePopup;

import com.lxj.xpopup.core.PopupInfo;

import privacy.PrivacyPolicyCallback;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 闪屏页,软件刚启动时显示
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Re-read from the key-value store on every onResume, so a value stored while paused is seen
     * on return.
     */
    public boolean privacyAccepted;
    public static final int NO_FLAG = 0;
    /**
     * The last popup shown; kept so onResume can skip its work while the popup is still on screen.
     */
    private BasePopupView shownDialog;
    /**
     * True from the start of the request until onSuccess or onFailure runs.
     */
    private boolean updateCheckInFlight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取是否已接受隐私政策
        privacyAccepted = KvStore.getInstance().mmkv.decodeBool("isPrivacyPolicy");
        // When the launcher opens this activity on top of a task that already has other
        // activities, it closes at once, leaving that task as it was instead of starting over.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final boolean isLauncherIntent = intent.hasCategory(
                        Intent.CATEGORY_LAUNCHER
                ) && Intent.ACTION_MAIN.equals(intent.getAction());

                if (isLauncherIntent) {
                    finish();
                    return;
                }
            }
        }
        // onResume can run many times; this guard stops a second request or popup while one is
        // pending or visible.
        if (updateCheckInFlight || (shownDialog != null && shownDialog.isShow())) {
            return;
        }
        if (privacyAccepted) {
            //隐私政策已同意
            checkAppUpdate();
        } else {
            PopupInfo options = new PopupInfo();
            // Both flags are off, so the popup closes only through its own controls.
            options.isDismissOnTouchOutside = options.isDismissOnBackPressed = Boolean.FALSE;
            BasePopupView privacyDialog = new PrivacyPolicyPopup(this, new PrivacyPolicyCallback(this));
            privacyDialog.popupInfo = options;
            // Stored before show so that the next onResume sees it through isShow.
            shownDialog = privacyDialog;
            privacyDialog.show();
        }
    }

    /**
     * 接口：检查App更新
     */
    public void checkAppUpdate() {
        // Captured before the request so onSuccess compares against it.
        int versionCode = AppUtils.getAppVersionCode();
        updateCheckInFlight = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("device", "android");
        params.put("version", AppUtils.getAppVersionCode());
        ServiceManager.getInstance().create(AppApi.class).checkUpdate(RequestUtil.toRequestBody(params))
                .compose(new androidx.constraintlayout.core.state.b_2(1))
                .subscribe(new BaseObserver(1) {
            @Override
            public void onSuccess(Object result) {
                // Cleared first, so whichever branch follows, a later onResume may check again.
                updateCheckInFlight = false;
                AppUpdateBean appUpdateBean = (AppUpdateBean) result;
                // A null body, a needUpdate value other than "true", or a version that isNewer
                // rejects all fall through to navigateToMain.
                if (appUpdateBean != null) {
                    //可以更新
                    if (TextHelper.equalsNonEmpty(appUpdateBean.getNeedUpdate(), "true")) {
                        //线上的versionCode大于本地的
                        if (PriceFormatter.isNewer(appUpdateBean.getVersionCode(), String.valueOf(versionCode))) {
                            //更新
                            PopupInfo options = new PopupInfo();
                            options.isDismissOnTouchOutside = options.isDismissOnBackPressed = Boolean.FALSE;
                            BasePopupView updatePopup = new AppUpdatePopup(
                                    SplashActivity.this,
                                    appUpdateBean,
                                    new com.google.android.material.bottomsheet.a_2(8, this)
                            );
                            updatePopup.popupInfo = options;
                            // Tracked like the privacy popup so onResume will not show another
                            // over it.
                            shownDialog = updatePopup;
                            updatePopup.show();
                        } else {
                            SplashActivity.this.navigateToMain();
                        }
                    } else {
                        SplashActivity.this.navigateToMain();
                    }
                } else {
                    SplashActivity.this.navigateToMain();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed check does not block start-up: the error is passed to ErrorHandler and
                // navigation goes on.
                updateCheckInFlight = false;
                ErrorHandler.handle(SplashActivity.this, e);
                SplashActivity.this.navigateToMain();
            }
        });
    }

    /**
     * 跳转到主界面
     */
    public static void navigateToMain() {
        // Static and routed without a context, so code outside this activity can call it as well.
        ARouter.getInstance().build("/ft_main/MainActivity").navigation();
    }
}
