/*
 * Checks the classify fragment hosted in a real main activity against a local backend. Each test
 * starts a fresh process and backend, then adds the routed fragment over the activity's content.
 * Checks read the adapter's commodity ids, so they cover both which items are listed and their
 * order. Every tap is followed by a settle, so assertions see the list after the backend's answer
 * has been bound. The second-hand sub-category is used for paging, search and sort because its 22
 * phones split into a full page of 20 and a short page of 2.
 */
package org.pelnovia.ft_classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.CommodityScreens;
import org.pelnovia.ft_home.ui.HomeFragmentTest;
import org.pelnovia.lib_common.entity.CommodityBean;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The classify search list: categories, a paged commodity list, search and price sort. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    private BackendServer backend;
    private FragmentActivity host;
    private ClassifyFragment classify;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        backend = Screens.startBackend();
        // The main activity must be set up first so that its fragment manager and content
        // container exist for the transaction below.
        host = Robolectric.buildActivity(org.pelnovia.ft_main.ui.MainActivity.class).setup().get();
        classify = (ClassifyFragment) ARouter.getInstance().build("/ft_classify/ClassifyFragment").navigation();
        // commitNow adds the fragment synchronously, so its view exists before settle lets its
        // first category and list requests finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) classify).commitNow();
        Screens.settle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Ids come back in adapter order, which is why the sort tests can compare a prefix of this
     * list.
     */
    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (CommodityBean each : classify.secondaryAdapter.getData()) ids.add(each.getId());
        return ids;
    }

    /** Taps the text on the classify list as a finger does. */
    private void tap(String text) {
        Screens.tap(((Fragment) classify).getView(), text);
        Screens.settle();
    }

    /** Taps the second-hand sub-category: its 22 phones, 20 on the first page. */
    private void secondHand() {
        tap("二手");
        // The tap must have switched the fragment's selected sub-category; without this check, a
        // missed tap would show up only as a puzzling count.
        assertEquals("sub13", classify.subCategoryId);
        assertEquals(20, ids().size());
    }

    @Test
    public void aSubCategorysCommoditiesArePagedInAndEnd() throws Exception {
        assertTrue(Screens.texts(host).containsAll(Arrays.asList("手机", "苹果", "华为", "iPhone 15 Pro 256G")));
        // Before any tap, the list holds only the first sub-category's single commodity.
        assertEquals(Arrays.asList("c1"), ids());
        secondHand();
        // pulling up asks for page 2 with the last two, then page 3, which is empty: no more to load
        CommodityScreens.loadMore(classify.binding.refreshLayout);
        // 20 on page 1 plus the remaining 2 on page 2 gives the 22 below; pageNum is then 2.
        assertEquals(2, classify.pageNum);
        assertEquals(22, ids().size());
        CommodityScreens.loadMore(classify.binding.refreshLayout);
        assertEquals(22, ids().size());
        // The layout keeps its "no more data" state in a private field, so it is read by
        // reflection to prove the empty third page set it.
        java.lang.reflect.Field noMore = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        noMore.setAccessible(true);
        assertTrue((Boolean) noMore.get(classify.binding.refreshLayout));
    }

    @Test
    public void searchFiltersAndClearingReloads() {
        secondHand();
        classify.binding.etSearch.setText("15"); // iPhone 15 Pro is in another sub-category
        // Only an ACTION_UP Enter is sent, so the search must react to the key's release.
        classify.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Screens.settle();
        assertEquals(Arrays.asList("c15"), ids());
        // Searching again with the same keyword must replace the list rather than append to it,
        // leaving the single match.
        tap("搜索"); // same keyword again
        assertEquals(Arrays.asList("c15"), ids());
        // Clearing the box reloads the unfiltered first page of 20.
        classify.binding.ivDelete.performClick();
        Screens.settle();
        assertEquals(20, ids().size());
    }

    @Test
    public void enterWithAnEmptyBoxAsksForAName() {
        classify.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // No settle comes before this check, so the prompt toast must be raised synchronously, and
        // no request is needed to show it.
        assertEquals("请输入商品名", Screens.latestToast());
    }

    @Test
    public void priceSortTurnsRoundOnEachTap() {
        secondHand();
        classify.binding.clLayout.performClick(); // the "价格" sort
        Screens.settle();
        // The first tap sorts cheapest first.
        assertEquals(Arrays.asList("c5", "c14", "c23"), ids().subList(0, 3));
        classify.binding.clLayout.performClick();
        Screens.settle();
        // The second tap reverses the order, putting the dearest first.
        assertEquals(Arrays.asList("c18", "c9", "c22"), ids().subList(0, 3));
    }

    @Test
    public void aCommodityOpensItsDetails() {
        tap("iPhone 15 Pro 256G");
        Intent details = HomeFragmentTest.started();
        assertTrue(details.getComponent().getClassName().endsWith("CommodityDetailsActivity"));
        // The started intent carries the tapped commodity's id, c1, as COMMODITY_ID.
        assertEquals("c1", details.getStringExtra("COMMODITY_ID"));
    }

    @Test
    public void anotherCategoryTabLoadsItsFirstSubCategory() {
        // Tab index 2 is the third category. Selecting it loads that category's first
        // sub-category, whose only commodity is c4, and drops the first category's sub-category
        // names from the screen.
        classify.binding.tabLayout.selectTab(classify.binding.tabLayout.getTabAt(2));
        Screens.settle();
        assertEquals(Arrays.asList("c4"), ids());
        assertFalse(Screens.texts(host).contains("苹果"));
    }
}
