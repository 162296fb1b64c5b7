/*
 * Resets the primary-category selection whenever another classification tab is chosen, then has
 * the fragment show that tab.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;

import org.pelnovia.ft_classify.ClassificationFragment;
import org.pelnovia.ft_classify.entity.ClassifyItemsBean;

/**
 * ClassificationFragment 的分类 Tab 选择监听
 */
public final class ClassifyTabListener implements TabLayout.OnTabSelectedListener {

    public final ClassificationFragment fragment;

    public ClassifyTabListener(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ClassificationFragment f = fragment;
        // -1 means no primary item is selected, so the next primary click in ClickDispatcher has
        // no previous index to clear; every item's flag is also cleared and its row redrawn.
        f.selectedIndex = -1;
        for (int i = 0; i < f.primaryAdapter.getItemCount(); i++) {
            ((ClassifyItemsBean) f.primaryAdapter.getItem(i)).setSelected(false);
            f.primaryAdapter.notifyItemChanged(i);
        }
        f.selectTab(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
