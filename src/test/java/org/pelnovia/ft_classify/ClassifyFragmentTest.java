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
        host = Robolectric.buildActivity(org.pelnovia.ft_main.ui.MainActivity.class).setup().get();
        classify = (ClassifyFragment) ARouter.getInstance().build("/ft_classify/ClassifyFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) classify).commitNow();
        Screens.settle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (CommodityBean each : classify.secondaryAdapter.getData()) ids.add(each.getId());
        return ids;
    }

    @Test
    public void theFirstSubCategorysCommoditiesArePagedInAndEnd() throws Exception {
        assertTrue(Screens.texts(host).containsAll(Arrays.asList("手机", "苹果", "华为", "iPhone 15 128G 黑色")));
        assertEquals(Arrays.asList("c101", "c102", "c103", "c104", "c105", "c106"), ids());
        // pulling up past the end asks for page 2, which is empty: the list stays, no more to load
        Class<?> layout = com.scwang.smart.refresh.layout.SmartRefreshLayout.class;
        java.lang.reflect.Field listener = layout.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener.get(classify.binding.refreshLayout)).onLoadMore(classify.binding.refreshLayout);
        Screens.settle();
        assertEquals(2, classify.pageNum);
        assertEquals(6, ids().size());
        java.lang.reflect.Field noMore = layout.getDeclaredField("mFooterNoMoreData");
        noMore.setAccessible(true);
        assertTrue((Boolean) noMore.get(classify.binding.refreshLayout));
    }

    @Test
    public void aSubCategoryTapShowsItsCommodities() {
        HomeFragmentTest.press(host, "华为");
        assertEquals(Arrays.asList("c111"), ids());
        assertEquals("sub12", classify.subCategoryId);
    }

    @Test
    public void searchFiltersAndClearingReloads() {
        classify.binding.etSearch.setText("Pro");
        classify.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Screens.settle();
        assertEquals(Arrays.asList("c105"), ids());
        HomeFragmentTest.press(host, "搜索"); // same keyword again
        assertEquals(Arrays.asList("c105"), ids());
        classify.binding.ivDelete.performClick();
        Screens.settle();
        assertEquals(6, ids().size());
    }

    @Test
    public void enterWithAnEmptyBoxAsksForAName() {
        classify.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入商品名", Screens.latestToast());
    }

    @Test
    public void priceSortTurnsRoundOnEachTap() {
        classify.binding.clLayout.performClick(); // the "价格" sort
        Screens.settle();
        assertEquals(Arrays.asList("c106", "c103", "c104", "c101", "c102", "c105"), ids());
        classify.binding.clLayout.performClick();
        Screens.settle();
        assertEquals(Arrays.asList("c105", "c102", "c101", "c104", "c103", "c106"), ids());
    }

    @Test
    public void aCommodityOpensItsDetails() {
        HomeFragmentTest.press(host, "iPhone 14 128G 蓝色");
        Intent details = HomeFragmentTest.started();
        assertTrue(details.getComponent().getClassName().endsWith("CommodityDetailsActivity"));
        assertEquals("c103", details.getStringExtra("COMMODITY_ID"));
    }

    @Test
    public void anotherCategoryTabLoadsItsFirstSubCategory() {
        classify.binding.tabLayout.selectTab(classify.binding.tabLayout.getTabAt(2));
        Screens.settle();
        assertEquals(Arrays.asList("c301", "c302"), ids());
        assertFalse(Screens.texts(host).contains("苹果"));
    }
}
