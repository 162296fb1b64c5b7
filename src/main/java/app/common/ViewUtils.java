package app.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.InvocationTargetException;

import org.pelnovia.lib_common.R;

public final class ViewUtils {

    /**
     * The indexes are 0 exclusive-exclusive, 1 inclusive-exclusive, 2 exclusive-inclusive and 3
     * inclusive-inclusive. Callers here only use index 0, so text inserted at a span edge is not
     * coloured.
     */
    public static final int[] spanFlags = new int[]{Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Spanned.SPAN_INCLUSIVE_EXCLUSIVE, Spanned.SPAN_EXCLUSIVE_INCLUSIVE, Spanned.SPAN_INCLUSIVE_INCLUSIVE};

    /**
     * The Application is found by reflection on the hidden ActivityThread.currentApplication the
     * first time, then cached in the static field. If the lookup throws, null is returned and the
     * next call retries.
     */
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        if (application == null) {
            try {
                Object at = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[]) null);
                application = (Application) at;
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException |
                     ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return application;
    }


    public static Application application;

    /**
     * 生成一个两种颜色的SpannableString
     *
     * @param color1 第一种颜色
     * @param start  第一个字符串
     * @param end    第二个字符串
     * @param color2 第二种颜色
     * @return SpannableString
     */
    public static SpannableString createTwoColorSpan(int color1, String start, String end, int color2) {

        // The first color covers [0, start.length()) and the second covers the rest. With "ab" and
        // "cde", that is 0..2 and 2..5. A null part is concatenated as the text "null".
        String str = start + end;
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color1);
        spannableString.setSpan(foregroundColorSpan, 0, start.length(), spanFlags[0]);
        spannableString.setSpan(new ForegroundColorSpan(color2), start.length(), spannableString.length(), spanFlags[0]);
        return spannableString;
    }

    /**
     * 在 ImageView 中加载圆形图片，并根据图片是否为 GIF 动图进行不同的处理。
     *
     * @param imageView ImageView
     * @param url       图片的 URL
     */
    public static void loadCircleImage(CircleImageView imageView, String url) {

        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_placeholder) // 设置占位图
                .error(R.drawable.ic_placeholder) // 设置错误图
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);

        // The test is a plain substring match anywhere in the URL, so any URL containing "gif"
        // takes the GIF path, and a null url throws here. The GIF branch sets only a placeholder
        // and not the error image that the other branch sets.
        if (url.contains("gif")) { // 如果 URL 包含 "gif"
            // 加载 GIF 图片
            Glide.with(imageView.getContext()).asGif().load(url) // 加载图片 URL
                    .placeholder(R.drawable.ic_placeholder) // 设置占位图
                    .into(imageView); // 将图片设置到 imageView 中
        } else {
            // 加载普通图片
            Glide.with(imageView.getContext()).load(url) // 加载图片 URL
                    .apply(requestOptions) // 应用图片请求选项
                    .into(imageView); // 将图片设置到 imageView 中
        }
    }

    /**
     * 在 ImageView 中加载图片，并根据图片是否为 GIF 动图进行不同的处理。
     *
     * @param imageView ImageView
     * @param url       图片的 URL
     */
    public static void loadImage(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_placeholder) // 设置占位图
                .error(R.drawable.ic_placeholder) // 设置错误图
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        if (url.contains("gif")) { // 如果 URL 包含 "gif"
            // 加载 GIF 图片
            Glide.with(imageView.getContext()).asGif().load(url) // 加载图片 URL
                    .placeholder(R.drawable.ic_placeholder) // 设置占位图
                    .into(imageView); // 将图片设置到 imageView 中
        } else {
            // 加载普通图片
            Glide.with(imageView.getContext()).load(url) // 加载图片 URL
                    .apply(requestOptions) // 应用图片请求选项
                    .into(imageView); // 将图片设置到 imageView 中
        }
    }

    /**
     * 在 ImageView 中加载图片，并根据图片是否为 GIF 动图进行不同的处理。
     *
     * @param imageView ImageView
     * @param url       图片的 URL
     * @param resId     占位图的资源id
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String url, int resId) {
        // The same resId serves as both the placeholder and the error image.
        RequestOptions requestOptions = new RequestOptions().placeholder(resId) // 设置占位图
                .error(resId) // 设置错误图
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        if (url.contains("gif")) { // 如果 URL 包含 "gif"
            // 加载 GIF 图片
            Glide.with(imageView.getContext()).asGif().load(url) // 加载图片 URL
                    .placeholder(resId) // 设置占位图
                    .into(imageView); // 将图片设置到 imageView 中
        } else {
            // 加载普通图片
            Glide.with(imageView.getContext()).load(url) // 加载图片 URL
                    .apply(requestOptions) // 应用图片请求选项
                    .into(imageView); // 将图片设置到 imageView 中
        }
    }


    public static void loadRoundedImage(RoundedImageView imageView, String url) {


        if (url.contains("gif")) { // 如果 URL 包含 "gif"
            // 加载 GIF 图片
            Glide.with(imageView.getContext()).asGif().load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(imageView); // 将图片设置到 imageView 中

        } else {
            // 加载普通图片
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).into(imageView); // 将图片设置到 imageView 中
        }
    }

    /**
     * 发送一个消息
     *
     * @param message 消息
     */
    public static void postEvent(String message) {
        // The message is both the channel key and the payload, so observers subscribe to the very
        // string they receive.
        LiveEventBus.get(message).post(message);
    }
}
