/*
 * Builds a paged grid of icon cells: the constructor stacks a ViewPager2 over a row of page dots,
 * and setData() reads the public fields, sizes the pager, installs a new PageAdapter and rebuilds
 * the dots. Each page the adapter binds is a column of rows made by createCell(), filled through
 * dataBinder and wired to onItemClickListener. The page-change callback and setData() both colour
 * the dots through selectPoint(). A changed field has no effect until setData() runs again,
 * because the adapter, the pager height and the dots are all built there.
 */
package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Icon grid split into pages that are swiped sideways: pageSize icons in all, iconNumLine rows of
 * iconNumColumn icons per page, each cell an mItemWidth x mItemHeight icon over its name. The
 * icons and names come from dataBinder; a tap goes to onItemClickListener with the icon's
 * position. Dots under the grid show the page when there is more than one. Call setData() after
 * setting the fields.
 */
public class GridViewPager extends LinearLayout {

    /**
     * Fills one cell: the icon and the name of the item at position.
     */
    public interface DataBinder {
        void bind(ImageView imageView, TextView textView, int position);
    }

    /**
     * A tap on the cell of the item at position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Total number of icons across all pages; zero or less gives no pages and hides the dots.
     */
    public int pageSize = 0;
    public int iconNumLine = 2;
    public int iconNumColumn = 5;
    /**
     * Pixel gap above the first row and below every row; it enters both the pager height and each
     * page's padding and row margins, so the two stay equal.
     */
    public int iconSpace = 0;
    /**
     * Horizontal page padding in pixels, split evenly between left and right.
     */
    public int contentPadding = 0;
    /**
     * Icon size in pixels; zero or less falls back to 48 dp in createCell(), and mItemWidth also
     * fixes the width that cellHeight() measures with.
     */
    public int mItemWidth = 0;
    public int mItemHeight = 0;
    /**
     * Colour of each cell's name text, read whenever createCell() builds a cell.
     */
    public int cornerTextColor = Color.BLACK;
    public int pointNormalColor = Color.LTGRAY;
    public int pointSelectColor = Color.DKGRAY;
    public DataBinder dataBinder;
    public OnItemClickListener onItemClickListener;

    /**
     * Starts with height 0 and gets its real height in setData(), so nothing of the grid shows
     * before then.
     */
    public final ViewPager2 viewPager;
    public final LinearLayout pointLayout;

    public GridViewPager(@NonNull Context context) {
        this(context, null);
    }

    public GridViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        pointLayout = new LinearLayout(context);
        pointLayout.setOrientation(HORIZONTAL);
        pointLayout.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pointParams.bottomMargin = dp(6);
        addView(pointLayout, pointParams);
        // Keeps the dots in step with swipes; setData() calls selectPoint() itself for the
        // starting page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    /**
     * Lays the icons out again from the current fields.
     */
    public void setData() {
        // Icons per page, at least 1 so the page count below never divides by zero; e.g. 2 rows of
        // 5 give 10.
        final int perPage = Math.max(1, iconNumLine * iconNumColumn);
        // Ceiling division: 23 icons at 10 per page give (23 + 9) / 10 = 3 pages.
        final int pageCount = pageSize <= 0 ? 0 : (pageSize + perPage - 1) / perPage;
        // The pages are as tall as the tallest one, which has iconNumLine rows.
        int rows = Math.min(iconNumLine, Math.max(pageSize, 0) / iconNumColumn + (pageSize % iconNumColumn == 0 ? 0 : 1));
        // With one page the height follows the rows actually used (3 icons in 5 columns give 0 + 1
        // = 1 row); a second page forces the full iconNumLine rows, so swiping never changes the
        // height.
        if (pageCount > 1) {
            rows = iconNumLine;
        }
        LinearLayout.LayoutParams pagerParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        // Matches the page layout: iconSpace of top padding plus, for each row, one cell and its
        // iconSpace bottom margin; e.g. 2 rows of 70 px cells with 10 px spacing give 2 * 80 + 10
        // = 170 px.
        pagerParams.height = rows * (cellHeight() + iconSpace) + iconSpace;
        viewPager.setLayoutParams(pagerParams);
        // A new adapter on every call, so all pages rebind with the current fields and dataBinder.
        viewPager.setAdapter(new PageAdapter(pageCount, perPage));
        pointLayout.removeAllViews();
        // A single page shows no dots and takes no space for them.
        pointLayout.setVisibility(pageCount > 1 ? VISIBLE : GONE);
        for (int i = 0; i < pageCount && pageCount > 1; i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            pointLayout.addView(point, params);
        }
        // Colours the dots for whichever page the pager is on after the adapter swap.
        selectPoint(viewPager.getCurrentItem());
    }

    /**
     * Gives each dot a new oval background: the dot at index page gets pointSelectColor and the
     * rest get pointNormalColor; a page index with no dot leaves all of them unselected.
     */
    private void selectPoint(int page) {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? pointSelectColor : pointNormalColor);
            pointLayout.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Measures a cell built exactly like the real ones but without data, so the pager height
     * follows the icon size, the text size and the name's top margin.
     */
    private int cellHeight() {
        View cell = createCell();
        // With no fixed item width the cell is measured unconstrained in width; the height is
        // always unconstrained, so the cell reports its natural height.
        int width = mItemWidth > 0 ? mItemWidth : LayoutParams.WRAP_CONTENT;
        cell.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return cell.getMeasuredHeight();
    }

    private LinearLayout createCell() {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Icon first and name second: onBindViewHolder reaches them by child index 0 and 1.
        cell.addView(imageView, new LayoutParams(mItemWidth > 0 ? mItemWidth : dp(48), mItemHeight > 0 ? mItemHeight : dp(48)));
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(cornerTextColor);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(4);
        cell.addView(textView, textParams);
        return cell;
    }

    /**
     * Converts dp to pixels, rounded to the nearest whole pixel; e.g. 6 dp at density 2.75 gives
     * 16.5 + 0.5 = 17 px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One page: iconNumLine rows of iconNumColumn cells; empty cells keep the columns aligned.
     */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int pageCount;
        private final int perPage;

        PageAdapter(int pageCount, int perPage) {
            this.pageCount = pageCount;
            this.perPage = perPage;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(VERTICAL);
            // The iconSpace top padding is the gap above the first row that setData() counts in
            // the pager height.
            page.setPadding(contentPadding / 2, iconSpace, contentPadding / 2, 0);
            // ViewPager2 requires each page to fill the pager, hence MATCH_PARENT in both
            // directions.
            page.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the page.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
            LinearLayout pageView = (LinearLayout) holder.itemView;
            // Holders are reused between pages, so the rows are rebuilt on every bind.
            pageView.removeAllViews();
            int first = page * perPage;
            // Page p covers positions from p * perPage up to, not including, this bound; the last
            // page may be short, e.g. page 2 of 23 icons at 10 per page covers 20 to 22.
            int last = Math.min(pageSize, first + perPage);
            // One row per iconNumColumn positions, so a short page gets fewer rows.
            for (int rowStart = first; rowStart < last; rowStart += iconNumColumn) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.bottomMargin = iconSpace;
                pageView.addView(row, rowParams);
                for (int column = 0; column < iconNumColumn; column++) {
                    final int position = rowStart + column;
                    LinearLayout cell = createCell();
                    // Width 0 with weight 1 splits the row into equal columns.
                    row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                    // Cells past the last icon are INVISIBLE rather than GONE, so they keep their
                    // share of the width; with 3 icons in 5 columns, cells 3 and 4 are blank and
                    // cells 0 to 2 keep the full-row column widths.
                    if (position >= last) {
                        cell.setVisibility(INVISIBLE);
                        continue;
                    }
                    // Without a binder the cell keeps an empty icon and name but still reports
                    // taps.
                    if (dataBinder != null) {
                        dataBinder.bind((ImageView) cell.getChildAt(0), (TextView) cell.getChildAt(1), position);
                    }
                    // The listener is read at tap time, so setting it after setData() still works;
                    // position is the grid-wide index, not the index within the page.
                    cell.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }
    }
}
