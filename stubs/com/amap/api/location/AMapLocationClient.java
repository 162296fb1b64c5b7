package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (the AMap location SDK is not served by the registry here).
 * It reports the device's position from Android's LocationManager: the newest last-known fix at
 * once, then live fixes from the network or GPS provider until stopped (one fix when the option
 * asks for a single location). Like the SDK, it refuses to be created until the user's privacy
 * consent has been passed in through updatePrivacyShow and updatePrivacyAgree (kept across runs).
 */
public class AMapLocationClient {
    private static final String PREFS = "amap_location_privacy";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener updates;

    public AMapLocationClient(Context context) throws Exception {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.getBoolean("show", false) || !prefs.getBoolean("agree", false)) {
            throw new Exception("please invoke AMapLocationClient.updatePrivacyShow and updatePrivacyAgree first");
        }
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("show", isContains && isShow).apply();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("agree", isAgree).apply();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        stopLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        if (manager == null) {
            deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位服务不可用"));
            return;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
        }
        if (best != null) {
            // Fixes come straight from Android's LocationManager in its coordinates, with none of
            // the address fields or coordinate conversion that AMap's own positioning gives.
            deliver(new AMapLocation(best));
            if (option.isOnceLocation()) return;
        }
        String provider = null;
        // Device_Sensors only puts GPS first here and falls back to the network provider, and
        // Battery_Saving is treated like Hight_Accuracy; in AMap's SDK the first uses GPS alone
        // and the second the network alone.
        boolean gpsFirst = option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors;
        if (gpsFirst && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            if (best == null) deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败，GPS与网络定位均不可用"));
            return;
        }
        updates = location -> {
            if (option.isOnceLocation()) stopLocation();
            deliver(new AMapLocation(location));
        };
        manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
    }

    public void stopLocation() {
        if (updates != null) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) manager.removeUpdates(updates);
            updates = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }

    private void deliver(AMapLocation location) {
        mainHandler.post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }
}
