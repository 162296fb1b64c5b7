/*
 * Links FlowLayout tag taps to the SKU popup's selector: the tapped Spec is added to it or removed
 * from it, every group's specs then take the selector's state, and popup.selectSku() receives the
 * current selection.
 */
package popuplistener;

import java.util.List;

import org.pelnovia.ft_commodity.entity.Spec;
import org.pelnovia.ft_commodity.entity.SpecGroup;
import org.pelnovia.ft_commodity.popup.SkuPopup;
import org.pelnovia.lib_common.widget.FlowLayout;
import org.pelnovia.lib_common.widget.TagModel;

/**
 * A spec tapped in one group of the SKU popup: the pick replaces that group's pick in the
 * selector (or clears it), every group is redrawn with its new selected and enabled states, and
 * the popup shows the SKU that now matches.
 */
public final class SpecSelectedListener implements FlowLayout.OnTagSelectListener {
    public final SkuPopup popup;
    public final FlowLayout flowLayout;
    public final int group;

    public SpecSelectedListener(SkuPopup popup, FlowLayout flowLayout, int group) {
        this.popup = popup;
        this.flowLayout = flowLayout;
        this.group = group;
    }

    @Override
    public void onTagSelected(TagModel tag, int position, boolean selected) {
        // Tags in these layouts must be Spec objects; any other TagModel throws
        // ClassCastException.
        Spec spec = (Spec) tag;
        if (selected) {
            popup.selector.addSelected(spec);
        } else {
            popup.selector.removeSelected(spec);
        }
        List<SpecGroup> groups = popup.specGroups;
        // Every group goes through applyTo() and is refreshed, not only the tapped one; the index
        // check skips groups that have no flow layout.
        for (int i = 0; i < groups.size(); i++) {
            popup.selector.applyTo(groups.get(i).getSpecs());
            if (i < popup.flowLayouts.size()) ((FlowLayout) popup.flowLayouts.get(i)).refresh();
        }
        popup.selectSku(popup.selector.getSelected());
    }
}
