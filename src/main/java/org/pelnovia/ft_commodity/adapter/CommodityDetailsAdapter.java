package org.pelnovia.ft_commodity.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.ImageSizeTarget;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_commodity.R;

/**
 * Shows one detail image per URL string.
 */
public class CommodityDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommodityDetailsAdapter() {
        super(R.layout.item_commodity_details);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, String s) {
        ImageView imageView = holder.getView(R.id.iv_image);
        // Any URL containing "gif" goes through the plain loader so animation is kept; null is
        // treated as empty and falls to the bitmap path.
        if (TextHelper.nullToEmpty(s).contains("gif")) {
            ViewUtils.loadImage(imageView, s);
        } else {
            // Non-GIF images are loaded as bitmaps into a custom target
            l_2<Bitmap> request = b_2.f(imageView.getContext()).a().A(s);
            request.y(new ImageSizeTarget(imageView), request);
        }
    }
}
