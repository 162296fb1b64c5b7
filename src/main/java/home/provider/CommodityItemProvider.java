/*
 * Binds a single commodity row, view type 4, showing the commodity's icon, name and price. A tap
 * on the row navigates using the commodity's type and value. Every string passes through
 * nullToEmpty, so missing fields show blank.
 */
package home.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.TextHelper;
import app.common.ViewUtils;
import app.util.MathUtils;
import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.entity.HomeConfigEntity;

public final class CommodityItemProvider extends BaseItemProvider<HomeConfigEntity> {
    @Override
    public final void convert(@NonNull BaseViewHolder helper, HomeConfigEntity data) {
        ImageView imgIcon = helper.getView(R.id.iv_commodity);
        // getCommodity() is used without a null check, so every type-4 item must carry a
        // commodity.
        ViewUtils.loadImage(imgIcon, TextHelper.nullToEmpty(data.getCommodity().getIcon()));
        helper.setText(R.id.tv_name, TextHelper.nullToEmpty(data.getCommodity().getName()));
        helper.setText(R.id.tv_price, TextHelper.nullToEmpty(data.getCommodity().getMoney()));
    }
    @Override public final int getItemViewType() { return 4; }
    @Override public final int getLayoutId() { return R.layout.item_provider_home_commodity; }

    /**
     * This runs for a tap anywhere on the row; a null type or value reaches navigate as an empty
     * string.
     */
    @Override
    public final void onClick(@NonNull BaseViewHolder helper, @NonNull View view, HomeConfigEntity data, int position) {
        String type = TextHelper.nullToEmpty(data.getCommodity().getType());
        String value = TextHelper.nullToEmpty(data.getCommodity().getValue());
        MathUtils.navigate(getContext(), type, value);
    }
}
