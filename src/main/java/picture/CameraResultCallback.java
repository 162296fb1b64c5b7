/*
 * Passes PictureSelector's result to PictureTypeHandler.onPicked(), and only its first item.
 */
package picture;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Result of the camera or gallery: the first picture goes to the handler; cancel does nothing.
 */
public class CameraResultCallback implements OnResultCallbackListener<LocalMedia> {
    private final PictureTypeHandler handler;

    public CameraResultCallback(PictureTypeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty result is ignored like a cancel; any items after the first are dropped.
        if (result != null && !result.isEmpty()) {
            handler.onPicked(result.get(0));
        }
    }

    @Override
    public void onCancel() {
    }
}
