/*
 * Supplies the pages of a ViewPager2 on the commodity details screen, creating one fragment per
 * entry in a tab-code array. The codes "1", "2" and "3" select the lease description, FAQ and
 * evaluation fragments. Any other entry becomes a CommodityDetailsFragment and is passed to it
 * under the "strings" argument, so the array's length sets the page count.
 */
package org.pelnovia.ft_commodity.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.common.TextHelper;

import org.pelnovia.ft_commodity.ui.CommodityDetailsActivity;
import org.pelnovia.ft_commodity.ui.CommodityDetailsFragment;
import org.pelnovia.ft_commodity.ui.CommodityEvaluationFragment;
import org.pelnovia.ft_commodity.ui.FAQFragment;
import org.pelnovia.ft_commodity.ui.LeaseDescriptionFragment;

public class CommodityDetailsStateAdapter extends FragmentStateAdapter {
    /**
     * The array is stored as given, not copied, so changing its entries after construction changes
     * the fragments that are created later.
     */
    public final String[] tabTypes;

    public CommodityDetailsStateAdapter(@NonNull CommodityDetailsActivity fragmentActivity, String[] tabTypes) {
        super(fragmentActivity);
        this.tabTypes = tabTypes;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int i) {
        // The checks run in order and the first match wins, so an entry "2" never reaches the FAQ
        // branch if it also matched "1", which it cannot, since the values differ.
        if (TextHelper.equalsNonEmpty(tabTypes[i], "1")) {
            Bundle bundle = new Bundle();
            Fragment fragment = new LeaseDescriptionFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (TextHelper.equalsNonEmpty(tabTypes[i], "2")) {
            Bundle bundle = new Bundle();
            Fragment fragment = new FAQFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (TextHelper.equalsNonEmpty(tabTypes[i], "3")) {
            Bundle bundle = new Bundle();
            Fragment fragment = new CommodityEvaluationFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else {
            // Every entry that is not "1", "2" or "3" lands here, and the raw entry travels to the
            // fragment under the key "strings".
            Bundle bundle = new Bundle();
            bundle.putString("strings", tabTypes[i]);
            Fragment fragment = new CommodityDetailsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final int getItemCount() {
        // A null array yields zero pages, so createFragment is never called with it.
        return tabTypes == null ? 0 : tabTypes.length;
    }
}
