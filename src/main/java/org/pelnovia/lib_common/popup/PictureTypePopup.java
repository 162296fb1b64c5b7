/*
 * Shows a bottom sheet offering camera, photo library or cancel for choosing a picture. Camera and
 * photo both dismiss the sheet first and then act through the PictureTypeHandler given to the
 * constructor. The camera option opens PictureSelector's image camera with the Cleaner sandbox
 * engine and ImageCompressEngine. The photo option requests storage permissions through
 * PermissionMediator and passes the outcome to PermissionResultCallback.
 */
package org.pelnovia.lib_common.popup;

import engine.Cleaner;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lxj.xpopup.core.BottomPopupView;
import com.permissionx.guolindev.PermissionMediator;

import picture.PictureTypeHandler;
import picture.CameraResultCallback;
import picture.PermissionResultCallback;

import java.util.ArrayList;

import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.widget.ImageCompressEngine;

public class PictureTypePopup extends BottomPopupView implements View.OnClickListener{
    /**
     * Typed as the empty PictureTypeListener, so both actions cast it to PictureTypeHandler to
     * reach its activity and target. The constructor's assignment shows that PictureTypeHandler is
     * a PictureTypeListener.
     */
    public PictureTypeListener listener;

    public PictureTypePopup(@NonNull Context context) {
        super(context);
    }

    public PictureTypePopup(@NonNull Context context, PictureTypeHandler listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_picture_type;
    }

    @Override
    public final void onCreate() {
        TextView tvCamera = findViewById(R.id.tv_camera);
        TextView tvPhoto = findViewById(R.id.tv_photo);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCamera.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_camera){
            // The camera is opened from inside dismissWith, so it starts only after this sheet is dismissed.
            // A null listener makes the tap just close the sheet.
            dismissWith(() -> {
                if (listener != null) {
                    PictureTypeHandler handler = (PictureTypeHandler)listener;
                    // The captured image result goes to CameraResultCallback, which receives the
                    // same handler.
                    PictureSelector.create(handler.activity).openCamera(SelectMimeType.ofImage())
                            .setSandboxFileEngine(new Cleaner()).setCompressEngine(new ImageCompressEngine())
                            .forResult(new CameraResultCallback(handler));
                }
            });
        }else if (id == R.id.tv_photo){
            dismissWith(() -> {
                if (listener != null) {
                    PictureTypeHandler handler = (PictureTypeHandler)listener;
                    // Android 13+ splits storage access into per-media permissions
                    ArrayList<String> permissions = new ArrayList<>();
                    // On API 33 or higher the list holds two entries, images and video; on API 32
                    // or lower it holds only READ_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add("android.permission.READ_MEDIA_IMAGES");
                        permissions.add("android.permission.READ_MEDIA_VIDEO");
                    } else {
                        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    // The grant result goes to PermissionResultCallback along with the handler and
                    // its target; nothing in this method opens the library itself.
                    new PermissionMediator(handler.activity).permissions(permissions)
                            .request(new PermissionResultCallback(handler, handler.target));
                }
            });
        }else if (id == R.id.tv_cancel){dismiss();}
    }

    public interface PictureTypeListener{

    }

}
