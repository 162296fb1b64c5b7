/*
 * Binds a section header for view type 3, with the left text as the title and the right text on
 * the more label.
 */
package home.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.TextHelper;
import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.entity.HomeConfigEntity;

public final class TitleItemProvider extends BaseItemProvider<HomeConfigEntity> {
    /**
     * Registers tv_more so its taps are delivered to onChildClick.
     */
    public TitleItemProvider() { addChildClickViewIds(R.id.tv_more); }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, HomeConfigEntity data) {
        // Null texts become empty strings, so a header without right text shows an empty more
        // label.
        helper.setText(R.id.tv_title, TextHelper.nullToEmpty(data.getLeftText()));
        helper.setText(R.id.tv_more, TextHelper.nullToEmpty(data.getRightText()));
    }

    @Override
    public final int getItemViewType() { return 3; }

    @Override
    public final int getLayoutId() { return R.layout.item_provider_home_title; }

    @Override
    public final void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, HomeConfigEntity data, int position) {
        // Only tv_more is handled; the route path is fixed and opened with the provider's context.
        if (view.getId() == R.id.tv_more) {
            android.support.v4.media.b_2.c("/ft_commodity/MerchantListActivity").navigation(getContext()); // 前往商家列表界面
        }
    }
}
