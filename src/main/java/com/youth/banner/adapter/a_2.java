/*
 * A tap flips the selected flag of one accessory in the SKU popup's commodity details and swaps
 * the row icon to match. The flag is stored on the BomBean itself, not in this listener.
 */
package com.youth.banner.adapter;

import android.view.View;
import android.widget.ImageView;

import org.pelnovia.ft_commodity.popup.SkuPopup;
import org.pelnovia.lib_common.entity.BomBean;

/**
 * Click listener of one accessory row of the SKU popup: index is the accessory's index in
 * the commodity's boms and selectIcon the row's selection icon.
 */
public final class a_2 implements View.OnClickListener {
    public final SkuPopup popup;
    public final int index;
    public final ImageView selectIcon;

    public a_2(SkuPopup popup, int index, ImageView selectIcon) {
        this.popup = popup;
        this.index = index;
        this.selectIcon = selectIcon;
    }

    /**
     * A tap adds the accessory to the order or takes it out again; CreateOrderActivity adds the
     * selected ones to the amounts.
     */
    @Override
    public final void onClick(View view) {
        // The bom is looked up by index on every tap, so index must stay valid for the current
        // boms list.
        BomBean bom = this.popup.details.getBoms().get(this.index);
        bom.setSelected(!bom.isSelected());
        if (bom.isSelected()) {
            this.selectIcon.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
        } else {
            this.selectIcon.setImageResource(org.pelnovia.lib_common.R.drawable.ic_unselect);
        }
    }
}
