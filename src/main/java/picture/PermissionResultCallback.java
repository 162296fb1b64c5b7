/*
 * Runs after the storage-permission request: a denial shows a short toast and stops, and a grant
 * opens PictureSelector's image gallery on handler.activity. The picked picture is compressed by
 * ImageCompressEngine and then reaches the handler through CameraResultCallback.
 */
package picture;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import app.common.GlideImageEngine;
import engine.Cleaner;

import org.pelnovia.lib_common.widget.ImageCompressEngine;

/**
 * Storage-permission result for the gallery: when granted, opens the single-picture gallery whose
 * result goes to the handler; when denied, says why nothing opens.
 */
public class PermissionResultCallback implements RequestCallback {
    private final PictureTypeHandler handler;
    private final int target;

    public PermissionResultCallback(PictureTypeHandler handler, int target) {
        this.handler = handler;
        this.target = target;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Any denied permission counts as a refusal, even when some were granted.
        if (!allGranted) {
            ToastUtils.showShort("请允许访问相册");
            return;
        }
        // Single selection, at most one picture and no camera cell, so the result holds one item
        // and CameraResultCallback takes item 0; Cleaner is set as the sandbox file engine.
        PictureSelector.create(handler.activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Holder.INSTANCE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setSandboxFileEngine(new Cleaner())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new CameraResultCallback(handler));
    }
}
