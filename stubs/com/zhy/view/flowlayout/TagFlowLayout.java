/*
 * Fills itself from the adapter and toggles selection on click; unlike the library, which wraps
 * each tag in a checkable TagView for state_checked, this stub adds views directly and uses
 * setSelected.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for hongyang's TagFlowLayout: a FlowLayout filled from a TagAdapter, with tag clicks
 * and single/multiple selection (at most maxSelectCount tags, -1 for no limit).
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private int selectedMax = -1;
    private final Set<Integer> selectedView = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    /**
     * Always clears the selection here, unlike the library, which clears it only when more tags
     * are selected than the new count.
     */
    public void setMaxSelectCount(int count) {
        selectedMax = count;
        selectedView.clear();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedView);
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.attach(this);
        selectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            final View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            addView(tagView);
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> {
                toggleSelection(tagView, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void toggleSelection(View view, int position) {
        if (selectedView.contains(position)) {
            selectedView.remove(position);
            view.setSelected(false);
            tagAdapter.unSelected(position, view);
        } else {
            if (selectedMax == 1 && selectedView.size() == 1) {
                int pre = selectedView.iterator().next();
                selectedView.clear();
                View preView = getChildAt(pre);
                preView.setSelected(false);
                tagAdapter.unSelected(pre, preView);
            } else if (selectedMax > 0 && selectedView.size() >= selectedMax) {
                return;
            }
            selectedView.add(position);
            view.setSelected(true);
            tagAdapter.onSelected(position, view);
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selectedView));
    }
}
