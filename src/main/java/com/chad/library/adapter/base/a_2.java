/*
 * On a tap, casts target to a GridImageAdapter and holder to a ViewHolder, then opens
 * PictureSelector's full-screen preview of the adapter's selectedMedia at the tapped cell, loading
 * images through the shared Glide engine. Both casts happen at click time, so a wrong pair fails
 * only then.
 */
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.GlideImageEngine;

import com.luck.picture.lib.basic.PictureSelector;

import org.pelnovia.lib_common.adapter.GridImageAdapter;

/**
 * Click listener of one picture cell: field kind picks the branch, target is the adapter and
 * holder the cell's view holder.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object holder;

    public a_2(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Kind 3: a tap on a chosen picture shows the chosen pictures full screen, starting at this
     * one.
     */
    @Override
    public final void onClick(View view) {
        GridImageAdapter adapter = (GridImageAdapter) this.target;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.holder;
        // The position is read at tap time, so it is current even after cells above were removed.
        int position = holder.getAbsoluteAdapterPosition();
        // NO_POSITION, or an index at or past selectedMedia.size(), opens nothing.
        if (position != RecyclerView.NO_POSITION && position < adapter.selectedMedia.size()) {
            PictureSelector.create(holder.itemView.getContext())
                    .openPreview()
                    .setImageEngine(GlideImageEngine.Holder.INSTANCE)
                    .startActivityPreview(position, false, adapter.selectedMedia);
        }
    }
}
