package org.pelnovia.lib_common.lib_sdk.amap;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 高德地图接口
 */
public interface AMapService extends IProvider {

    /**
     * 高德地图定位
     *
     * @param context Context
     * @param listener OnAMapResultListener
     */
    void aMapLocation(Context context, OnAMapResultListener listener);

    /**
     * 更新 用户隐私告知权限
     *
     * @param context Context
     */
    void updatePrivacyShow(Context context);

    /**
     * 更新 用户同意隐私政策权限
     *
     * @param context Context
     */
    void updatePrivacyAgree(Context context);

    /**
     * 关闭定位流程
     */
    void stopLocation();

    /**
     * 销毁
     */
    void onDestroy();

}
