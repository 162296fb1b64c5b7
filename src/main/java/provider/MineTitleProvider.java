/*
 * Item provider for the title row of the mine list: convert writes the same fixed heading into
 * tv_title on every bind, whatever the row's data, and the view type and layout are constants the
 * adapter matches on.
 */
package provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.entity.MineEntity;

/**
 * Renders view type 3 of the mine tab: the heading above the recommended commodities.
 */
public final class MineTitleProvider extends BaseItemProvider<MineEntity> {
    @Override
    public final void convert(@NonNull BaseViewHolder helper, MineEntity data) {
        helper.setText(R.id.tv_title, "为你推荐");
    }

    @Override
    public final int getItemViewType() { return MineEntity.TYPE_TITLE; }

    @Override
    public final int getLayoutId() { return R.layout.item_provider_mine_title; }
}
