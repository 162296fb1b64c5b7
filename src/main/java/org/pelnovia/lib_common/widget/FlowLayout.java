/*
 * Custom ViewGroup that builds one TextView per TagModel and arranges them left to right in rows.
 * setTags rebuilds both the model list and the child views, so child i always pairs with
 * tags.get(i). A click passes that index to onTagClick, which changes the models' selected flags
 * and then calls refresh to restyle every view. onMeasure and onLayout walk the children with the
 * same wrapping rule and the same 10 dp spacing, so the measured height matches where onLayout
 * places the rows.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.lib_common.R;

/**
 * Rows of single-choice text tags (one TagModel each) that wrap onto the next line when full. A tap
 * on an enabled tag selects it and clears the others; with closeItem a tap on the selected tag
 * clears it. Every change is reported to selectedListener.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Called after every change made by a tap, with the tag's new state; when it is null nothing
     * is reported.
     */
    public OnTagSelectListener selectedListener;
    /**
     * Whether a tap on the selected tag unselects it.
     */
    public boolean closeItem;
    /**
     * Holds the caller's model objects themselves, so selection changes are visible through the
     * caller's own references and through getTags.
     */
    private final List<TagModel> tags = new ArrayList<>();
    /**
     * Gap in pixels, used both between tags in a row and between rows.
     */
    private final int spacing = SizeUtils.dp2px(10f);

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows one tag per model, in list order.
     */
    public void setTags(List<? extends TagModel> models) {
        // Old models and views are dropped first, so a second call replaces the tags instead of
        // appending to them.
        tags.clear();
        removeAllViews();
        // null is treated as an empty list and leaves the layout empty.
        if (models != null) {
            tags.addAll(models);
        }
        for (int i = 0; i < tags.size(); i++) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tags.get(i).getShowText());
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(6f), SizeUtils.dp2px(12f), SizeUtils.dp2px(6f));
            // Copied into a final local so each listener captures its own index.
            final int position = i;
            tagView.setOnClickListener(v -> onTagClick(position));
            addView(tagView);
        }
        // Applies the models' initial selected and enabled states to the new views.
        refresh();
    }

    public List<TagModel> getTags() {
        // Returns the live list, not a copy; changing it without calling setTags breaks the
        // pairing with the child views.
        return tags;
    }

    /**
     * Redraws every tag from its model's selected and enabled state.
     */
    public void refresh() {
        int primary = ContextCompat.getColor(getContext(), R.color.color_primary);
        // Bounded by both counts, so a mismatch between views and models cannot index past either
        // list.
        for (int i = 0; i < getChildCount() && i < tags.size(); i++) {
            TextView tagView = (TextView) getChildAt(i);
            TagModel tag = tags.get(i);
            // A new drawable is built per tag on every refresh; drawables are mutable, so one
            // shared instance would give every tag the same colours.
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(SizeUtils.dp2px(4f));
            if (tag.isSelected()) {
                background.setColor(Color.WHITE);
                background.setStroke(SizeUtils.dp2px(1f), primary);
                tagView.setTextColor(primary);
            } else {
                background.setColor(ContextCompat.getColor(getContext(), R.color.color_F3F3F3));
                // An unselected disabled tag gets grey text; a selected tag shows the primary
                // colour even when disabled.
                tagView.setTextColor(tag.isEnable() ? Color.BLACK : ContextCompat.getColor(getContext(), R.color.color_999999));
            }
            tagView.setBackground(background);
            // A disabled view does not deliver clicks; onTagClick still checks isEnable for models
            // changed without a refresh.
            tagView.setEnabled(tag.isEnable());
        }
    }

    private void onTagClick(int position) {
        TagModel tag = tags.get(position);
        if (!tag.isEnable()) {
            return;
        }
        // The new state is the opposite of the current one: a tap on an unselected tag selects it,
        // and a tap on the selected tag would clear it.
        boolean select = !tag.isSelected();
        // Without closeItem the selected tag stays selected and no event is sent, so one tag
        // remains chosen.
        if (!select && !closeItem) {
            return;
        }
        // Clearing every tag first keeps at most one selected; when select is false this leaves
        // none selected.
        for (TagModel other : tags) {
            other.setSelected(false);
        }
        tag.setSelected(select);
        refresh();
        if (selectedListener != null) {
            selectedListener.onTagSelected(tag, position, select);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width left for tags inside the padding; it is not used when the width is unbounded.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wraps when the tag would pass the right edge, but never before the first tag of a
            // row, so a tag wider than the row gets a row to itself.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracting spacing drops the trailing gap. Example: tags 100 and 80 wide leave x at
            // 200 after the second, so widest is 190.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the height of the last row, which has no gap below it.
        height += rowHeight;
        // With an unbounded width the view is as wide as its longest row plus padding; otherwise
        // it takes the full width it is given.
        int width = unbounded ? widest : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(resolveSize(unbounded ? width + getPaddingLeft() + getPaddingRight() : width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap test as onMeasure but without the unbounded case, since the final width is
            // known here.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // Rows start at the left padding, and x restarts at 0 for each row.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    /**
     * A tag was selected (selected = true) or unselected.
     */
    public interface OnTagSelectListener {
        void onTagSelected(TagModel tag, int position, boolean selected);
    }
}
