/*
 * Binds each AddressBean to an item_address row, filling name, phone and a joined address text and
 * switching a default-mark image; the base class calls convert for each row it binds, and the
 * adapter keeps no state of its own.
 */
package org.pelnovia.ft_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_mine.R;
import org.pelnovia.lib_common.entity.AddressBean;

/**
 * 地址适配器
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, AddressBean addressBean) {
        baseViewHolder.setText(R.id.tv_name, TextHelper.nullToEmpty(addressBean.getLinkPerson()));
        baseViewHolder.setText(R.id.tv_phone, TextHelper.nullToEmpty(addressBean.getLinkPhone()));
        // Province, city, county and detail are joined in that fixed order with no separator
        // between them, each first passed through TextHelper.nullToEmpty.
        String detailAddress = TextHelper.nullToEmpty(addressBean.getProvinceName()) + TextHelper.nullToEmpty(addressBean.getCityName())
                + TextHelper.nullToEmpty(addressBean.getCountyName()) + TextHelper.nullToEmpty(addressBean.getDetailAddress());
        baseViewHolder.setText(R.id.tv_detailAddress, detailAddress);
        ImageView ivDefault = baseViewHolder.getView(R.id.iv_default);

        // Only a hasDefault value that equalsNonEmpty matches against "true" gets ic_select; both
        // branches set an image because a recycled row would otherwise keep the icon of the item
        // it showed before.
        if (TextHelper.equalsNonEmpty(addressBean.getHasDefault(), "true")) {
            ivDefault.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
        } else {
            ivDefault.setImageResource(org.pelnovia.lib_common.R.drawable.ic_unselect);
        }
    }
}
