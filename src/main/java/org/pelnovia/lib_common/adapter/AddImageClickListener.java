/*
 * Handles taps on the add tile of GridImageAdapter by asking for media-reading permissions through
 * PermissionX for the evaluation activity. It takes that activity from the adapter's item
 * listener.
 */
package org.pelnovia.lib_common.adapter;

import android.os.Build;
import android.view.View;

import com.permissionx.guolindev.PermissionMediator;

import java.util.ArrayList;

import orderlistener.GridImageItemClickListener;

import org.pelnovia.ft_order.ui.OrderEvaluationActivity;

public final class AddImageClickListener implements View.OnClickListener {
    public final GridImageAdapter adapter;

    public AddImageClickListener(GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still applies. Nothing
        // happens if the listener is null.
        GridImageAdapter.OnItemClickListener listener = adapter.onItemClickListener;
        if(listener != null) {
            // The adapter's listener must be a GridImageItemClickListener, or this cast throws
            // ClassCastException.
            OrderEvaluationActivity activity = ((GridImageItemClickListener) listener).activity;
            // 请求读取媒体文件的权限
            ArrayList<String> permissions = new ArrayList<>();
            // From Android 13 (TIRAMISU) on, image and video reading are requested as separate
            // permissions; older versions ask for READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add("android.permission.READ_MEDIA_IMAGES");
                permissions.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            new PermissionMediator(activity).permissions(permissions)
                    .request(new com.google.android.material.bottomsheet.a_2(14, activity));
        }
    }
}
