/*
 * Shows selected LocalMedia in a grid, followed by an add tile while fewer than maxSelectNum items
 * are selected. Both view types inflate gv_filter_image and differ only in how they are bound. The
 * add tile shows ic_add3, hides the delete icon and opens the permission request. An image row
 * shows the delete icon and loads the file with Glide.
 */
package org.pelnovia.lib_common.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.g_2;
import com.google.android.material.card.MaterialCardView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import listener.LongClickHandler;

import org.pelnovia.lib_common.R;

import app.common.RequestUtil;

/**
 * 图片适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter {
    /**
     * Example: with 3 selected the grid has 4 cells (3 images and the add tile), and with 9
     * selected it has 9 cells and no add tile.
     */
    public int maxSelectNum = 9;
    public final LayoutInflater inflater;
    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    public GridImageAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return selectedMedia.size() < maxSelectNum ? selectedMedia.size() + 1 : selectedMedia.size();
    }

    // 多类型
    @Override
    public int getItemViewType(int position) {
        // 判断当前位置是否是添加按钮，如果是，则显示添加按钮，否则显示图片
        boolean shouldShowCameraButton = position == selectedMedia.size();
        // Position size is the cell just after the last image. When the limit is reached,
        // getItemCount equals size, so that position never exists and no add tile appears.
        if (shouldShowCameraButton) {
            // 多类型布局，1 为添加按钮布局，2 为图片布局
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used here, because both types share this layout and onBindViewHolder
        // sets them apart.
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if(getItemViewType(position) == 1){
            // 设置添加按钮的图标为 ic_add3
            viewHolder.imageView.setImageResource(R.drawable.ic_add3);
            // 设置添加按钮的点击事件
            viewHolder.imageView.setOnClickListener(new AddImageClickListener(this));
            // 隐藏删除按钮
            viewHolder.deleteView.setVisibility(View.INVISIBLE);
        }else{
            // VISIBLE is set again here because a recycled holder may last have been bound as the
            // add tile, which hides the delete icon.
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setOnClickListener(new g_2(3,
                    GridImageAdapter.this, viewHolder));
            LocalMedia media = selectedMedia.get(position);
            String path;
            path = RequestUtil.getPath(media);
            // Content paths are loaded as a Uri only when the media is neither cut nor compressed;
            // every other case passes the path string to Glide.
            Object uri = PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                    Uri.parse(path) : path;
            // 使用 Glide 加载图片
            Glide.with(viewHolder.itemView.getContext())
                    .load(uri)
                    .centerCrop()
                    .placeholder(R.color.color_F3F3F3)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageView);
            // 设置条目点击事件
            if (onItemClickListener != null) {
                // The item click is attached only if a listener is set when the row is bound, so a
                // listener set later affects a row only after it is rebound.
                viewHolder.itemView.setOnClickListener(new a_2(3,
                        GridImageAdapter.this, viewHolder));
            }
        }
    }

    public void setItemLongClickListener(LongClickHandler onItemLongClickListener) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are found once per holder and reused on each rebind.
         */
        public final ImageView imageView, deleteView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.fiv);
            this.deleteView = itemView.findViewById(R.id.iv_del);
            // The card view is looked up here but not kept in a field.
            MaterialCardView cardView = itemView.findViewById(R.id.cardView);
        }
    }

    /**
     * AddImageClickListener reads this field directly and casts it to GridImageItemClickListener.
     */
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
