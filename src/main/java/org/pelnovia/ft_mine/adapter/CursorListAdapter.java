/*
 * Binds each CursorListBean to an item_contact_list row, showing name, number and a selection
 * image chosen by isSelected(); since the image is set only here, a changed selection shows once
 * the row is bound again.
 */
package org.pelnovia.ft_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.entity.CursorListBean;

/**
 * 联系人列表适配器
 */
public class CursorListAdapter extends BaseQuickAdapter<CursorListBean, BaseViewHolder> {
    public CursorListAdapter() {
        super(R.layout.item_contact_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, CursorListBean cursorListBean) {
        baseViewHolder.setText(R.id.tv_name, TextHelper.nullToEmpty(cursorListBean.getName()));
        baseViewHolder.setText(R.id.tv_number, TextHelper.nullToEmpty(cursorListBean.getNumber()));
        ImageView ivSelected = baseViewHolder.getView(R.id.iv_selected);

        // Setting the image in both branches keeps recycled rows from showing the previous item's
        // selection state.
        if (cursorListBean.isSelected()) {
            ivSelected.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
        } else {
            ivSelected.setImageResource(org.pelnovia.lib_common.R.drawable.ic_unselect);
        }
    }
}
