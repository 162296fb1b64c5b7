package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.GlideImageEngine;

import com.luck.picture.lib.basic.PictureSelector;

import org.pelnovia.lib_common.adapter.GridImageAdapter;

/**
 * Click listener of one picture cell: field a picks the branch, b is the adapter and c the cell's
 * view holder.
 */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object holder) {
        this.a = kind;
        this.b = target;
        this.c = holder;
    }

    /**
     * Kind 3: a tap on a chosen picture shows the chosen pictures full screen, starting at this
     * one.
     */
    @Override
    public final void onClick(View view) {
        GridImageAdapter adapter = (GridImageAdapter) this.b;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.c;
        int position = holder.getAbsoluteAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < adapter.selectedMedia.size()) {
            PictureSelector.create(holder.itemView.getContext())
                    .openPreview()
                    .setImageEngine(GlideImageEngine.Holder.INSTANCE)
                    .startActivityPreview(position, false, adapter.selectedMedia);
        }
    }
}
