/*
 * Supplies ViewPager2 pages by mapping each page id to a fragment fetched through an ARouter path,
 * and replaces any result that is not a Fragment with a blank one.
 */
package org.pelnovia.ft_main.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainStateAdapter extends FragmentStateAdapter {

    /**
     * Page ids in pager order: position n shows the fragment for pageIds[n].
     */
    public final Integer[] pageIds;

    public MainStateAdapter(@NonNull FragmentActivity fragmentActivity, Integer[] pageIds) {
        super(fragmentActivity);
        this.pageIds = pageIds;
    }

    @NonNull
    @Override
    //调用此方法创建Fragment
    public Fragment createFragment(int position) {
        // The Integer is unboxed for the comparisons below, so a null entry throws
        // NullPointerException.
        Integer pageId = pageIds[position];
        if (pageId == 0) {
            //首页
            return orEmpty(ARouter.getInstance().build("/ft_home/HomeFragment").navigation());
        } else if (pageId == 1) {
            //分类
            return orEmpty(ARouter.getInstance().build("/ft_classify/ClassificationFragment").navigation());
        } else if (pageId == 2) {
            //我的
            return orEmpty(ARouter.getInstance().build("/ft_mine/MineFragment").navigation());
        }
        return null;
    }

    /**
     * A page whose route is not registered shows an empty fragment instead of failing the pager.
     */
    private static Fragment orEmpty(Object routed) {
        return routed instanceof Fragment ? (Fragment) routed : new Fragment();
    }

    @Override
    public int getItemCount() {
        // A null id array gives zero pages instead of throwing.
        return pageIds == null ? 0 : pageIds.length;
    }
}
