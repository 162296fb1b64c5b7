/*
 * Shows the item's hot list as a three-column grid for view type 6. A tap on a grid entry
 * navigates by that entry's type and value, and a tap on the more label posts an event.
 */
package home.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.ViewUtils;
import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.adapter.HomeHotAdapter;
import org.pelnovia.ft_home.entity.HomeConfigEntity;
import org.pelnovia.lib_common.widget.BetterRecyclerView;
import org.pelnovia.lib_common.widget.GridSpaceItemDecoration;

public final class HotItemProvider extends BaseItemProvider<HomeConfigEntity> {
    /**
     * Registering tv_more is what makes onChildClick fire for that view.
     */
    public HotItemProvider() { addChildClickViewIds(R.id.tv_more); }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, HomeConfigEntity data) {
        BetterRecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Scrolling is left to the outer home list.
        recyclerView.setNestedScrollingEnabled(false);
        // Rows are rebound on recycled holders, so the 10dp spacing decoration is added only once;
        // adding it on each bind would stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(10.0F)));
        // A fresh adapter is made on every bind, and the click handler gets that same adapter to
        // look up the tapped entry.
        HomeHotAdapter adapter = new HomeHotAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(data.getHotList());
        adapter.setOnItemClickListener(new HomeHotItemClickHandler(this, adapter));
    }

    @Override public final int getItemViewType() { return 6; }
    @Override public final int getLayoutId() { return R.layout.item_provider_home_hot; }

    @Override
    public final void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, HomeConfigEntity data, int position) {
        if (view.getId() == R.id.tv_more) {
            ViewUtils.postEvent("UPDATE_ALL_CLASSIFY");
        }
    }
}
