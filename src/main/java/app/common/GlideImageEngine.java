package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import h1.u_2;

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
        Glide.d(context).c(context)
                .d(url)
                .x(imageView);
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
        Glide.d(context).c(context)
                .d(url)
                .h(targetWidth, targetHeight)
                .x(imageView);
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
        p1.a_2 apply = Glide.d(context).c(context)
                .a()
                .A(url)
                .h(180, 180)
                .n();
        // 组合变换
        y0.h_2[] transformations = {new h1.j_2(), new u_2()};
        ((RequestBuilder) apply.r(new y0.c_2<>(transformations), true)
                .i(R.drawable.ic_placeholder))
                .x(imageView);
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
        p1.a_2 requestBuilder = Glide.d(context).c(context)
                .d(url)
                .h(200, 200);
        ((RequestBuilder) requestBuilder.p(DownsampleStrategy.c, new h1.j_2())
                .i(R.drawable.ic_placeholder))
                .x(imageView);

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
        Glide.d(context).c(context).e();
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
        Glide.d(context).c(context).f();
    }

    /**
     * This is a holder-class singleton, so the instance is created lazily on first access and
     * thread-safely by class initialisation.
     */
    public static final class Holder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

}
