/*
 * Html.ImageGetter for Html.fromHtml. For each image source it returns a UrlDrawable at once and
 * starts an asynchronous Glide bitmap load. When the bitmap arrives, the callback scales it to the
 * text view's content width, stores it in the UrlDrawable and sets the text again so the new
 * bounds are measured. Until then the placeholder has empty bounds and draws nothing.
 */
package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the pictures of an HTML text with Glide: each &lt;img&gt; starts empty and, once loaded,
 * is scaled to the TextView's width and the text is laid out again.
 */
public class GlideImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;

    public GlideImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        // Without a context no load is started, and the placeholder stays empty for good.
        if (context == null) {
            return drawable;
        }
        // Glide.with(context) ties the request to the lifecycle Glide finds for this context;
        // onLoadCleared runs when the request is cleared.
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // Before the view is laid out its width is 0, so the bitmap keeps its own width.
                if (width <= 0) {
                    width = resource.getWidth();
                }
                // Keeps the aspect ratio: a 400x300 bitmap in a 200 px wide view gets 200x150.
                // Math.max avoids a division by zero.
                int height = resource.getHeight() * width / Math.max(1, resource.getWidth());
                BitmapDrawable picture = new BitmapDrawable(context.getResources(), resource);
                picture.setBounds(0, 0, width, height);
                drawable.picture = picture;
                // The text layout reads the bounds of the outer drawable, so it gets the same size
                // as the picture it wraps.
                drawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView measure the new picture size.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // The bitmap may be recycled now, so the picture is no longer drawn.
                drawable.picture = null;
            }
        });
        return drawable;
    }

    /**
     * Stand-in drawable that draws the picture once it has arrived.
     */
    public static class UrlDrawable extends BitmapDrawable {
        /**
         * Null until the load succeeds, and null again after it is cleared.
         */
        public Drawable picture;

        @Override
        public void draw(Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }
    }
}
