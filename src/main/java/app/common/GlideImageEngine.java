package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.pelnovia.lib_common.R;

/**
 * 图片加载工具类，基于 Glide 图片加载框架实现。
 * 实现 ImageEngine 接口，提供图片加载以及请求的暂停与恢复。
 */
public final class GlideImageEngine implements ImageEngine {

    /**
     * 加载图片到 ImageView 中。
     *
     * @param context       上下文
     * @param url           图片的 URL
     * @param imageView     ImageView
     */
    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        // 检查请求是否有效，如果无效则直接返回。
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            // An invalid context, such as a finishing or destroyed Activity, makes every method
            // here return without touching Glide.
            return;
        }

        // 使用 Glide 加载图片到 ImageView 中
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片到 ImageView 中，并使用指定的目标尺寸。
     *
     * @param context        上下文
     * @param imageView      ImageView
     * @param url            图片的 URL
     * @param targetWidth    目标宽度
     * @param targetHeight   目标高度
     */
    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int targetWidth, int targetHeight) {
        // 检查请求是否有效，如果无效则直接返回。
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // 使用 Glide 加载图片到 ImageView 中
        Glide.with(context)
                .load(url)
                .override(targetWidth, targetHeight)
                .into(imageView);
    }

    /**
     * 加载相册封面图片到 ImageView 中。
     *
     * @param context      上下文
     * @param url          图片的 URL
     * @param imageView    ImageView
     */
    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        // 检查请求是否有效，如果无效则直接返回。
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            // The cover is decoded as a Bitmap at 180x180 with both transformations applied in
            // array order.
            return;
        }

        // 以 Bitmap 形式加载相册封面图片，尺寸为 180x180
        RequestBuilder<Bitmap> apply = Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f);
        // 组合变换
        Transformation<Bitmap>[] transformations = new Transformation[]{new CenterCrop(), new RoundedCorners(8)};
        apply.transform(new MultiTransformation<>(transformations))
                .placeholder(R.drawable.ic_placeholder)
                .into(imageView);
    }

    /**
     * 加载网格图片到 ImageView 中，并使用指定的目标尺寸。
     *
     * @param context    上下文
     * @param url        图片的 URL
     * @param imageView  ImageView
     */
    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        // 检查请求是否有效，如果无效则直接返回。
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // 使用 Glide 加载图片到 ImageView 中，尺寸为 200x200。
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url)
                .override(200, 200);
        requestBuilder.centerCrop()
                .placeholder(R.drawable.ic_placeholder)
                .into(imageView);

    }

    /**
     * 暂停图片加载请求。
     */
    @Override
    public final void pauseRequests(Context context) {
        // 检查请求是否有效，如果无效则直接返回。
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // 使用 Glide 暂停图片加载请求。
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复图片加载请求。
     */
    @Override
    public final void resumeRequests(Context context) {
        // 检查请求是否有效，如果无效则直接返回。
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // 使用 Glide 恢复图片加载请求。
        Glide.with(context).resumeRequests();
    }

    /**
     * This is a holder-class singleton, so the instance is created lazily on first access and
     * thread-safely by class initialisation.
     */
    public static final class Holder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

}
