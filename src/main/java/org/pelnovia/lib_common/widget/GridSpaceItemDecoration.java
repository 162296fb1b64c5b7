/*
 * Computes each cell's offsets from its span index and span size, so every cell in a row gives up
 * the same total width and the offsets of two neighbouring cells add up to space. Rows are found
 * through the span group index, so mode 0 gives only the first row a top offset and mode 1 gives a
 * top offset to every row except the first.
 */
package org.pelnovia.lib_common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid (a GridLayoutManager; any other layout manager counts
 * as one column). mode 0 also puts the space around the outer edges of the grid; mode 1 puts it
 * only between cells, so the grid's edges stay flush with the list.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In pixels; the same value is used horizontally and vertically.
     */
    public final int space;
    /**
     * Any value other than 1 behaves as mode 0.
     */
    public int mode = 0;

    public GridSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        boolean firstRow = position == 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The cast holds because a GridLayoutManager gives its children
            // GridLayoutManager.LayoutParams.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = gridLayoutManager.getSpanCount();
            spanIndex = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
            // The span group index is the row number, so the first row is found correctly even
            // when span sizes vary.
            firstRow = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
        }
        if (mode == 1) {
            // Mode 1 example with space 30 and 3 columns: left/right are 0/20, 10/10 and 20/0, so
            // the outer edges get nothing and each inner gap is 30.
            outRect.left = spanIndex * space / spanCount;
            outRect.right = space - (spanIndex + spanSize) * space / spanCount;
            // A top offset on every row but the first and no bottom offset puts space between rows
            // only.
            outRect.top = firstRow ? 0 : space;
            outRect.bottom = 0;
        } else {
            // Mode 0 example with space 30 and 3 columns: left/right are 30/10, 20/20 and 10/30,
            // so the edges and gaps are all 30 and each cell gives up 40.
            outRect.left = space - spanIndex * space / spanCount;
            outRect.right = (spanIndex + spanSize) * space / spanCount;
            outRect.top = firstRow ? space : 0;
            // A bottom offset on every row, plus a top offset on the first row only, gives space
            // above, between and below the rows.
            outRect.bottom = space;
        }
    }
}
