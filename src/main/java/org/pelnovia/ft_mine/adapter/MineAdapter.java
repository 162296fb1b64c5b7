/*
 * Drives a multi-type list of MineEntity items: the constructor registers four item providers,
 * getItemType maps each item to a view type, and the base class uses the provider registered for
 * that type to create and bind the row. When attached to a RecyclerView whose layout manager is a
 * GridLayoutManager, each item's getSpanSize decides how many columns it covers.
 */
package org.pelnovia.ft_mine.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import provider.MineOrderProvider;
import provider.MineCommodityProvider;
import provider.MineServiceProvider;
import provider.MineTitleProvider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import org.pelnovia.ft_mine.entity.MineEntity;
import org.jetbrains.annotations.NotNull;

/**
 * 我的页面适配器
 */
public class MineAdapter extends BaseProviderMultiAdapter<MineEntity> {
    public MineAdapter() {
        // 视图类型
        addItemProvider(new MineTitleProvider());
        addItemProvider(new MineOrderProvider());
        addItemProvider(new MineCommodityProvider());
        addItemProvider(new MineServiceProvider());
    }

    @Override
    public final int getItemType(@NonNull List<? extends MineEntity> data, int position) {
        // Types 1 to 4 pass through unchanged, while any other value, such as 5 or -1, collapses
        // to 0.
        if (data.get(position).getItemType() == 1) {
            return 1;
        }

        if (data.get(position).getItemType() == 2) {
            return 2;
        }

        if (data.get(position).getItemType() == 3) {
            return 3;
        }

        if (data.get(position).getItemType() == 4) {
            return 4;
        }

        return 0;
    }

    @Override
    public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A null or non-grid layout manager fails this test and gets no lookup, so the manager
        // must be set before the adapter is attached for span sizes to take effect.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    // The grid's position indexes getData() directly; in a 4-column grid an item
                    // returning 4 fills a whole row, and one returning 1 takes a quarter.
                    return getData().get(position).getSpanSize();
                }
            });
        }
    }
}
