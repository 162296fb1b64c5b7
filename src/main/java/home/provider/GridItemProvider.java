/*
 * Fills a GridViewPager with the item's icon list for view type 2. It picks the row count from the
 * icon count and sizes each cell from the screen width. Every value goes into the pager's public
 * fields, and the final setData reads them, so setData must follow all the assignments.
 */
package home.provider;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.callbacks.ClickDispatcher;
import app.util.MathUtils;
import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.entity.ComponentValueBean;
import org.pelnovia.ft_home.entity.HomeConfigEntity;
import org.pelnovia.lib_common.widget.GridViewPager;

public final class GridItemProvider extends BaseItemProvider<HomeConfigEntity> {
    @Override
    public final void convert(@NonNull BaseViewHolder helper, HomeConfigEntity data) {
        GridViewPager gridView = helper.getView(R.id.gridView);

        // 设置网格项数量与行数（1至3行）
        List<ComponentValueBean> gridItem = data.getIconList();
        int size = data.getIconList().size();
        // With an empty list, pageSize keeps whatever value it held before.
        if (size > 0) {
            gridView.pageSize = size;
        }
        // 1 to 5 icons give one row and 6 to 10 give two; both an empty list and more than 10
        // icons fall through to three.
        if (gridItem.size() > 0 && gridItem.size() <= 5) {
            gridView.iconNumLine = 1;
        } else if (gridItem.size() > 5 && gridItem.size() <= 10) {
            gridView.iconNumLine = 2;
        } else {
            gridView.iconNumLine = 3;
        }

        //设置每个网格项中间的间距
        gridView.iconSpace = MathUtils.dp2px(gridView.getContext(), 20);
        //动态计算网格项宽高
        int displayWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - gridView.contentPadding;
        // The usable width, minus one gap per column plus one, is split evenly. For example, a
        // 1080px screen with no padding, 60px gaps and 5 columns gives (1080 - 360) / 5 = 144px;
        // integer division drops any remainder.
        int horizontalWidth = (displayWidth - (gridView.iconSpace * (gridView.iconNumColumn + 1))) / gridView.iconNumColumn;
        gridView.mItemWidth = horizontalWidth;
        int verticalWidth = (displayWidth - (gridView.iconSpace * (gridView.iconNumColumn + 1))) / gridView.iconNumColumn;
        // Height uses the same expression as width, so every cell is square.
        gridView.mItemHeight = verticalWidth;
        //设置角标字体颜色
        gridView.cornerTextColor = Color.BLACK;
        //设置数据
        gridView.dataBinder = new com.google.android.material.bottomsheet.a_2(5, gridItem);
        //设置点击监听器
        gridView.onItemClickListener = new ClickDispatcher(this, gridItem);
        //至始至终都要调setData（）
        gridView.setData();
    }

    @Override public final int getItemViewType() { return 2; }
    @Override public final int getLayoutId() { return R.layout.item_provider_home_grid; }
}
