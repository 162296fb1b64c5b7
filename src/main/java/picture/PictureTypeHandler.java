/*
 * Carries the calling activity and its target code from PictureTypePopup to the result callbacks,
 * which call onPicked() to deliver the picture.
 */
package picture;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;

import org.pelnovia.lib_common.popup.PictureTypePopup;

/**
 * What PictureTypePopup does with a taken or picked picture: it goes to the activity (a Receiver)
 * together with the target code the activity chose, e.g. 1000 for the ID card's portrait side.
 */
public class PictureTypeHandler implements PictureTypePopup.PictureTypeListener {
    public final FragmentActivity activity;
    public final int target;

    public PictureTypeHandler(FragmentActivity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    /**
     * Hands the picture to the activity.
     */
    public void onPicked(LocalMedia media) {
        // An activity that does not implement Receiver gets nothing, and the picture is dropped
        // without an error.
        if (activity instanceof Receiver) {
            ((Receiver) activity).onPicture(target, media);
        }
    }

    /**
     * An activity that opens PictureTypePopup receives the picture here.
     */
    public interface Receiver {
        void onPicture(int target, LocalMedia media);
    }
}
