package app.common;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

import auth.AuthCallback;

public final class PermissionHelper {

    // 请求定位权限
    public static void requestLocationPermission(final Context context, AuthCallback callback) {
        PermissionMediator permissionMediator = new PermissionMediator((FragmentActivity) context);
        // Both fine and coarse location are requested. The callback runs only when all of them
        // were granted, so a coarse-only grant does nothing. The cast above requires a
        // FragmentActivity context.
        permissionMediator.permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "请在设置中开启定位权限", "去设置", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callback.onResult();
                    }
                });
    }
}
