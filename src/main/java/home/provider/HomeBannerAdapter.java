/*
 * Binds each banner bean to the carousel's image view, loading its icon URL with the common
 * placeholder drawable.
 */
package home.provider;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.common.TextHelper;
import app.common.ViewUtils;
import org.pelnovia.ft_home.entity.BannerBean;
import org.pelnovia.lib_common.R;

public final class HomeBannerAdapter extends BannerImageAdapter<BannerBean> {
    public HomeBannerAdapter(List<BannerBean> datas) { super(datas); }

    @Override
    public final void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // A null icon is passed on as an empty string rather than null.
        String iconUrl = TextHelper.nullToEmpty(data.getIcon());
        ViewUtils.loadImageWithPlaceholder(holder.imageView, iconUrl, R.drawable.ic_placeholder2);
    }
}
