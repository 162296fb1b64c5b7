/*
 * Fills a banner with images: each data item is cast to String and passed to ViewUtils.loadImage
 * with the holder's image view, so a non-String item throws ClassCastException.
 */
package app.commodity;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.common.ViewUtils;

public final class BannerAdapter extends BannerImageAdapter {
    public BannerAdapter(List list) {
        super(list);
    }

    @Override
    public void onBindView(Object holderObj, Object data, int position, int size) {
        BannerImageHolder holder = (BannerImageHolder) holderObj;
        String str = (String) data;
        ViewUtils.loadImage(holder.imageView, str);
    }
}
