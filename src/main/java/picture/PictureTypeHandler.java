package picture;

import com.luck.picture.lib.entity.LocalMedia;

import app.common.RequestUtil;
import app.common.ViewUtils;

import org.pelnovia.ft_mine.ui.AuthenticationActivity;
import org.pelnovia.lib_common.popup.PictureTypePopup;

/**
 * What PictureTypePopup does with a picture for the real-name screen: target 1000 is the ID card's
 * portrait side, any other value its emblem side.
 */
public class PictureTypeHandler implements PictureTypePopup.PictureTypeListener {
    public final AuthenticationActivity activity;
    public final int target;

    public PictureTypeHandler(AuthenticationActivity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    /**
     * Shows the picture on its card side and uploads it.
     */
    public void onPicked(LocalMedia media) {
        ViewUtils.loadImage(target == 1000 ? activity.binding.ivIDCardFront : activity.binding.ivIDCardBack,
                RequestUtil.getPath(media));
        AuthenticationActivity.uploadImage(activity, target, media);
    }
}
