/*
 * Binds one recommended commodity of the mine tab into item_provider_mine_commodity: picture, name
 * and price come from the entry's CommodityBean, each passed through TextHelper.nullToEmpty().
 * getItemViewType() ties this provider to MineEntity.TYPE_COMMODITY, and onClick() routes to the
 * commodity details page.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.TextHelper;
import app.common.ViewUtils;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.entity.MineEntity;
import org.pelnovia.lib_common.entity.CommodityBean;

/**
 * Renders view type 4 of the mine tab: one recommended commodity (half a row); a tap opens its
 * details.
 */
public final class MineCommodityProvider extends BaseItemProvider<MineEntity> {
    @Override
    public final void convert(@NonNull BaseViewHolder helper, MineEntity data) {
        // The entry must carry a CommodityBean; the same bean supplies the id on tap.
        CommodityBean commodity = data.getCommodityBean();
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ViewUtils.loadImage(ivIcon, TextHelper.nullToEmpty(commodity.getPic()));
        helper.setText(R.id.tv_name, TextHelper.nullToEmpty(commodity.getName()));
        // The price string is shown after a ¥ sign.
        helper.setText(R.id.tv_price, "¥" + TextHelper.nullToEmpty(commodity.getShowPrice()));
    }

    @Override
    public final int getItemViewType() { return MineEntity.TYPE_COMMODITY; }

    @Override
    public final int getLayoutId() { return R.layout.item_provider_mine_commodity; }

    @Override
    public final void onClick(@NonNull BaseViewHolder helper, @NonNull View view, MineEntity data, int position) {
        // The details page gets the id as the COMMODITY_ID string extra and is started from the
        // adapter's context.
        ARouter.getInstance().build("/ft_commodity/CommodityDetailsActivity")
                .withString("COMMODITY_ID", TextHelper.nullToEmpty(data.getCommodityBean().getId()))
                .navigation(getContext());
    }
}
