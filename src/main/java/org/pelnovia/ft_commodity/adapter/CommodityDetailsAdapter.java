/*
 * Shows a list of image URLs in item_commodity_details rows, choosing how to load each one based
 * on whether the URL text contains "gif".
 */
package org.pelnovia.ft_commodity.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.ImageSizeTarget;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_commodity.R;

public class CommodityDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommodityDetailsAdapter() {
        super(R.layout.item_commodity_details);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, String s) {
        ImageView imageView = holder.getView(R.id.iv_image);
        // The test is a substring match anywhere in the URL, not only in the extension, and a null
        // URL counts as empty, so it takes the bitmap branch.
        if (TextHelper.nullToEmpty(s).contains("gif")) {
            ViewUtils.loadImage(imageView, s);
        } else {
            // Non-GIF images are loaded as bitmaps into a custom target
            RequestBuilder<Bitmap> request = Glide.with(imageView.getContext()).asBitmap().load(s);
            // Loading goes into ImageSizeTarget rather than directly into the ImageView, so the
            // target decides how the decoded bitmap reaches the view.
            request.into(new ImageSizeTarget(imageView));
        }
    }
}
