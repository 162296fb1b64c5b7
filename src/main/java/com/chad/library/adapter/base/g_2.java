/*
 * On a tap, removes the picture at the cell's current position from a GridImageAdapter's
 * selectedMedia and refreshes the grid. When the adapter's item listener is a
 * GridImageItemClickListener, the remaining pictures go to the evaluation gallery-result branch,
 * so their uploads start again.
 */
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import orderlistener.GridImageItemClickListener;

import org.pelnovia.lib_common.adapter.GridImageAdapter;

/**
 * Click listener of one picture cell: field kind picks the branch, target is the adapter and
 * holder the cell's view holder.
 */
public final class g_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object holder;

    public g_2(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Kind 3: the delete icon removes the cell's picture; the cells after it move up one place.
     */
    @Override
    public final void onClick(View view) {
        GridImageAdapter adapter = (GridImageAdapter) this.target;
        int position = ((RecyclerView.ViewHolder) this.holder).getAbsoluteAdapterPosition();
        // A cell that is already being removed has no position any more.
        if (position != RecyclerView.NO_POSITION && position < adapter.selectedMedia.size()) {
            adapter.selectedMedia.remove(position);
            // notifyItemRemoved animates the gap, and notifyItemRangeChanged rebinds the cells
            // from position on so each shows its new index; removing index 1 of 4 leaves 3 items
            // and rebinds from index 1.
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.selectedMedia.size());
            // On the evaluation screen what is left is uploaded again, as after a pick, so the
            // removed picture is not submitted.
            if (adapter.onItemClickListener instanceof GridImageItemClickListener) {
                // A copy is passed because that onResult clears selectedMedia before adding the
                // result back, which would empty the very list it was given.
                new com.google.android.material.bottomsheet.a_2(14, ((GridImageItemClickListener) adapter.onItemClickListener).activity)
                        .onResult(new ArrayList<>(adapter.selectedMedia));
            }
        }
    }
}
