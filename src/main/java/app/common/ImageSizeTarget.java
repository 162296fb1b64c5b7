/*
 * A Glide target that takes a decoded bitmap, sizes its ImageView from the bitmap's aspect ratio
 * and the usable screen width, then shows the bitmap. The constructor always sets paddingDp to 0,
 * so the usable width is the full screen width.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public final class ImageSizeTarget extends CustomTarget<Bitmap> {

    public final ImageView imageView;
    public final int paddingDp;

    public ImageSizeTarget(ImageView imageView) {
        super();
        this.paddingDp = 0;
        this.imageView = imageView;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // Showing the placeholder here stops the view from keeping a bitmap that Glide may reuse
        // after the load is cleared.
        this.imageView.setImageDrawable(placeholder);
    }

    /**
     * 加载完成时的操作
     *
     * @param resource   加载的资源
     * @param transition 过渡动画
     */
    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        // The view must already have layout params, because both branches below edit them in
        // place.
        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(this.paddingDp);

        // Landscape images fill the width. For example, 2000x1000 on a 1080 px screen gives
        // 1080x540, and integer division drops any remainder.
        if (imageWidth > imageHeight) {
            int height = imageHeight * screenWidth / imageWidth;
            ViewGroup.LayoutParams params = this.imageView.getLayoutParams();
            params.width = screenWidth;
            params.height = height;
            this.imageView.setImageBitmap(bitmap);

        } else {
            // Portrait and square images get a height equal to the screen width instead. For
            // example, 1000x2000 on a 1080 px screen gives 540x1080.
            int width = imageWidth * screenWidth / imageHeight;
            // 根据屏幕宽度和高度自适应调整imageView的大小
            ViewGroup.LayoutParams params = this.imageView.getLayoutParams();
            params.width = width;
            params.height = screenWidth;
            this.imageView.setImageBitmap(bitmap);
        }
    }

}
