/*
 * Selecting a category tab clears the fragment's selected row and every primary-list row's
 * selection, redrawing each row, and then asks the fragment to load that tab by its position;
 * unselect and reselect do nothing.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;

import org.pelnovia.ft_classify.ClassifyFragment;

public final class ClassifyTabListener2 implements TabLayout.OnTabSelectedListener {

    public final ClassifyFragment fragment;
    public ClassifyTabListener2(ClassifyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // -1 means no row is selected, so the next row tap in ItemClickDispatcher has no previous
        // row to clear.
        fragment.selectedIndex = -1; // Reset selected index
        for (int i = 0; i < fragment.primaryAdapter.getItemCount(); i++) {
            fragment.primaryAdapter.getItem(i).setSelected(false);
            fragment.primaryAdapter.notifyItemChanged(i);
        }
        fragment.selectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Do nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Do nothing
    }

}
