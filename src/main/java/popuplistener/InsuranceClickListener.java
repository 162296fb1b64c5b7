/*
 * Handles a tap on the row at index in popup.details' insurance list.
 */
package popuplistener;

import android.view.View;
import android.widget.ImageView;

import org.pelnovia.ft_commodity.popup.SkuPopup;

/**
 * A tap on one optional row of the SKU popup's value-added services: toggles its selected flag in
 * the commodity details and its check icon.
 */
public final class InsuranceClickListener implements View.OnClickListener {
    public final SkuPopup popup;
    public final int index;
    public final ImageView icon;

    public InsuranceClickListener(SkuPopup popup, int index, ImageView icon) {
        this.popup = popup;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        // The new state comes from the data, not from the icon, so every tap flips the stored
        // flag; the icon only mirrors it as ic_select or ic_unselect.
        boolean selected = !popup.details.getInsuranceList().get(index).isSelected();
        popup.details.getInsuranceList().get(index).setSelected(selected);
        icon.setImageResource(selected ? org.pelnovia.lib_common.R.drawable.ic_select : org.pelnovia.lib_common.R.drawable.ic_unselect);
    }
}
