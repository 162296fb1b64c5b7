package com.youth.banner.adapter;

import android.view.View;
import android.widget.ImageView;

import org.pelnovia.ft_commodity.popup.SkuPopup;
import org.pelnovia.lib_common.entity.BomBean;

/**
 * Click listener of one accessory row of the SKU popup: a is the popup, b the accessory's index in
 * the commodity's boms and c the row's selection icon.
 */
public final class a_2 implements View.OnClickListener {
    public final SkuPopup a;
    public final int b;
    public final ImageView c;

    public a_2(SkuPopup popup, int index, ImageView selectIcon) {
        this.a = popup;
        this.b = index;
        this.c = selectIcon;
    }

    /**
     * A tap adds the accessory to the order or takes it out again; CreateOrderActivity adds the
     * selected ones to the amounts.
     */
    @Override
    public final void onClick(View view) {
        BomBean bom = this.a.details.getBoms().get(this.b);
        bom.setSelected(!bom.isSelected());
        if (bom.isSelected()) {
            this.c.setImageResource(org.pelnovia.lib_common.R.drawable.ic_select);
        } else {
            this.c.setImageResource(org.pelnovia.lib_common.R.drawable.ic_unselect);
        }
    }
}
