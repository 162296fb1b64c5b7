/*
 * Renders the home list's banner row, view type 1, as an image carousel. Each bind gives the
 * item's banner beans to a new HomeBannerAdapter. It also sets a circular indicator with white
 * dots, where the selected dot takes the app's primary color.
 */
package home.provider;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.common.ViewUtils;
import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.entity.HomeConfigEntity;

public final class BannerItemProvider extends BaseItemProvider<HomeConfigEntity> {
    @Override
    public final void convert(@NonNull BaseViewHolder helper, HomeConfigEntity data) {
        Banner banner = helper.getView(R.id.banner);
        // The context is cast to LifecycleOwner, so this provider only works where getContext
        // returns one; otherwise the cast throws. Both indicator width arguments are 6dp, so
        // normal and selected dots are the same size.
        banner.setAdapter(new HomeBannerAdapter(data.getBannerBeans()))
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorWidth(com.blankj.utilcode.util.SizeUtils.dp2px(6.0F), com.blankj.utilcode.util.SizeUtils.dp2px(6.0F))
                .setIndicatorNormalColor(Color.WHITE)
                .setIndicatorSelectedColor(ViewUtils.getApplication().getColor(org.pelnovia.lib_common.R.color.color_primary))
                .setOnBannerListener(new androidx.constraintlayout.core.state.a_2(5, this)).start();
    }
    /**
     * The multi-type home adapter picks this provider for items reporting type 1, so the number
     * must stay distinct from the other providers' 2 to 6.
     */
    @Override public final int getItemViewType() { return 1; }
    @Override public final int getLayoutId() { return R.layout.item_provider_home_banner; }
}
