package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.lib_common.R;

/**
 * A wrapping row of tags, one TextView per TagModel: a tap selects the tag (only one per layout)
 * or, with closeItem set, unselects a selected tag; disabled tags ignore taps. Each change goes
 * to selectedListener.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {
    public OnTagSelectedListener selectedListener;
    public boolean closeItem;
    private final List<TagModel> tags = new ArrayList<>();

    public interface OnTagSelectedListener {
        void onTagSelected(TagModel tag, boolean selected);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<? extends TagModel> list) {
        tags.clear();
        if (list != null) tags.addAll(list);
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (TagModel tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag.getShowText());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            view.setGravity(Gravity.CENTER);
            view.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) (4 * density), (int) (8 * density), (int) (4 * density));
            view.setOnClickListener(v -> onTagClick(tag));
            addView(view, lp);
        }
        refresh();
    }

    private void onTagClick(TagModel tag) {
        if (!tag.isEnable()) return;
        if (tag.isSelected()) {
            if (!closeItem) return;
            tag.setSelected(false);
            refresh();
            if (selectedListener != null) selectedListener.onTagSelected(tag, false);
            return;
        }
        for (TagModel other : tags) other.setSelected(false);
        tag.setSelected(true);
        refresh();
        if (selectedListener != null) selectedListener.onTagSelected(tag, true);
    }

    /** Redraws every tag from its selected and enabled state. */
    public void refresh() {
        for (int i = 0; i < getChildCount() && i < tags.size(); i++) {
            TextView view = (TextView) getChildAt(i);
            TagModel tag = tags.get(i);
            view.setSelected(tag.isSelected());
            view.setEnabled(tag.isEnable());
            view.setBackgroundColor(ContextCompat.getColor(getContext(), tag.isSelected() ? R.color.color_DAFFFE : R.color.color_F3F3F3));
            view.setTextColor(ContextCompat.getColor(getContext(), !tag.isEnable() ? R.color.color_BFBFBF
                    : tag.isSelected() ? R.color.color_primary : R.color.color_1E1E1E));
        }
    }
}
