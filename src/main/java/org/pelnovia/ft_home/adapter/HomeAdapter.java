/*
 * Multi-type adapter for the home list. Each HomeConfigEntity's item type selects the registered
 * provider for that type. When the list uses a grid, the entity's span size sets how many columns
 * its row item takes.
 */
package org.pelnovia.ft_home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import org.pelnovia.ft_home.entity.HomeConfigEntity;
import org.jetbrains.annotations.NotNull;

import home.provider.BannerItemProvider;
import home.provider.CommodityItemProvider;
import home.provider.GridItemProvider;
import home.provider.HotItemProvider;
import home.provider.MerchantItemProvider;
import home.provider.TitleItemProvider;

public class HomeAdapter extends BaseProviderMultiAdapter<HomeConfigEntity> {
    /**
     * The providers are registered once here, and each one handles the item type it declares.
     */
    public HomeAdapter() {
        addItemProvider(new BannerItemProvider());
        addItemProvider(new GridItemProvider());
        addItemProvider(new HotItemProvider());
        addItemProvider(new MerchantItemProvider());
        addItemProvider(new CommodityItemProvider());
        addItemProvider(new TitleItemProvider());
    }

    @Override
    public final int getItemType(@NonNull List<? extends HomeConfigEntity> list, int i) {
        // Item types 1 to 6 pass through unchanged; any other value, for example 9 or a negative
        // number, becomes 0.
        if (list.get(i).getItemType()==1){
            return 1;
        }else if (list.get(i).getItemType()==2){
            return 2;
        }else if (list.get(i).getItemType()==3){
            return 3;
        }else if (list.get(i).getItemType()==4){
            return 4;
        }else if (list.get(i).getItemType()==5){
            return 5;
        }else if (list.get(i).getItemType()==6){
            return 6;
        }else {
            return 0;
        }
    }
    @Override
    public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        
        // 获取 RecyclerView 的布局管理器
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        
        // 如果是 GridLayoutManager，设置 SpanSizeLookup
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Installed only for a GridLayoutManager; with a linear layout no span lookup is set.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 根据 position 获取对应数据对象的 spanSize
                    HomeConfigEntity composeBean = getData().get(position);
                     // The position indexes getData directly. An entity whose spanSize equals the
                     // grid's span count fills a whole row, while spanSize 1 in a 4-span grid lets
                     // four items share one row.
                     return composeBean.getSpanSize();
                }
            });
        }
    }
}
