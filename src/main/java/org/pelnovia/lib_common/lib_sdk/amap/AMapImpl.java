/*
 * Gives the app one shared entry point for AMap location, its privacy-consent flags, stopping and
 * teardown. getInstance builds the instance the first time it is called, and the constructor has
 * ARouter inject aMapService. Each public method passes its call straight to that service. When
 * the service is null, every method does nothing, so OnAMapResultListener never receives
 * coordinates.
 */
package org.pelnovia.lib_common.lib_sdk.amap;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 高德地图
 * 统一管理定位
 */
public class AMapImpl {

    private static AMapImpl aMapImpl;

    @Autowired(name = "/lib_common/a_map_service")
    protected AMapService aMapService;

    public AMapImpl() {
        ARouter.getInstance().inject(this);
    }

    public static AMapImpl getInstance() {
        if (aMapImpl == null) {
            synchronized (AMapImpl.class) {
                if (aMapImpl == null) {
                    // The constructor runs only here, so injection happens once for the app's
                    // lifetime.
                    aMapImpl = new AMapImpl();
                }
            }
        }
        return aMapImpl;
    }

    /**
     * 高德地图定位
     *
     * @param context Context
     * @param listener OnAMapResultListener
     */
    public void aMapLocation(Context context, OnAMapResultListener listener) {
        // With a null service the request is dropped without any callback, so callers waiting on
        // the listener get no result.
        if (aMapService != null) {
            aMapService.aMapLocation(context, listener);
        }
    }

    /**
     * 更新 用户隐私告知权限
     *
     * @param context Context
     */
    public void updatePrivacyShow(Context context) {
        if (aMapService != null) {
            aMapService.updatePrivacyShow(context);
        }
    }

    /**
     * 更新 用户同意隐私政策权限
     *
     * @param context Context
     */
    public void updatePrivacyAgree(Context context) {
        if (aMapService != null) {
            aMapService.updatePrivacyAgree(context);
        }
    }

    /**
     * 关闭定位流程
     */
    public void stopLocation() {
        if (aMapService != null) {
            aMapService.stopLocation();
        }
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // Only the service is told to tear down; the singleton and its service reference stay, and
        // later calls still go to the same service.
        if (aMapService != null) {
            aMapService.onDestroy();
        }
    }

}
