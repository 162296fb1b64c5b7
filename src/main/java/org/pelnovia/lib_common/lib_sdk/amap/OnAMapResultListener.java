package org.pelnovia.lib_common.lib_sdk.amap;

/**
 * 高德地图定位成功监听
 */
public interface OnAMapResultListener {

    /**
     * 高德地图定位成功监听
     *
     * @param latitude 纬度
     * @param longitude 经度
     */
    void onResult(String latitude, String longitude);

}
