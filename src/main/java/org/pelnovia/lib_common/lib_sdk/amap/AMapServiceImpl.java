/*
 * Wraps the AMap location client for single location fixes. The client is created lazily on the
 * first request, with the application context, and then reused; each request replaces its option
 * and listener and starts locating again. The privacy methods pass consent to the SDK and have to
 * run before the client can be created. stopLocation halts a fix in progress, and onDestroy frees
 * the client so that the next request builds a new one.
 */
package org.pelnovia.lib_common.lib_sdk.amap;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 高德地图接口实现
 * One high-accuracy fix per request; the listener hears only a successful fix (error code 0).
 */
@Route(path = "/lib_common/a_map_service")
public class AMapServiceImpl implements AMapService {

    private static final String TAG = "AMapService";

    /**
     * Null until the first successful creation in aMapLocation, and null again after onDestroy.
     */
    private AMapLocationClient locationClient;

    @Override
    public void init(Context context) {
    }

    @Override
    public void aMapLocation(Context context, OnAMapResultListener listener) {
        try {
            if (locationClient == null) {
                // Uses the application context, so the long-lived client does not hold on to an
                // Activity.
                locationClient = new AMapLocationClient(context.getApplicationContext());
            }
        } catch (Exception e) {
            // Thrown while the privacy consent has not been passed in.
            Log.e(TAG, "AMapLocationClient: " + e.getMessage());
            // The listener is not called on this path, so the caller hears nothing when the client
            // cannot be created.
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        // Set on every call, so a reused client always runs one high-accuracy fix.
        locationClient.setLocationOption(option);
        // Replaces the listener from any earlier call, so only the latest caller receives the
        // result.
        locationClient.setLocationListener(location -> {
            if (location == null) {
                return;
            }
            if (location.getErrorCode() == 0) {
                if (listener != null) {
                    // Coordinates are passed as decimal strings, latitude first.
                    listener.onResult(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                }
            } else {
                Log.e(TAG, "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
            }
        });
        locationClient.startLocation();
    }

    @Override
    public void updatePrivacyShow(Context context) {
        // Both flags are true: the privacy text is marked as containing the location clause and as
        // having been shown.
        AMapLocationClient.updatePrivacyShow(context, true, true);
    }

    @Override
    public void updatePrivacyAgree(Context context) {
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    @Override
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
