/*
 * Robolectric tests of the classify tab inside MainActivity, against data served by BackendServer.
 * Each test starts from reset process state and a settled MainActivity, then switches to the tab.
 * The tests check the shown top categories, sub-categories and models, which adapter items are
 * selected, the jump triggered by the UPDATE_NAVIGATION_ONE_CLASSIFY bus event, and the search
 * entry. Every action that loads data is followed by Screens.settle, so the answers land before
 * the assertions run.
 */
package org.pelnovia.ft_classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_home.ui.HomeFragmentTest;
import org.pelnovia.ft_main.ui.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The classify tab: categories, their sub-categories and models, and the jump to a category. */
@RunWith(RobolectricTestRunner.class)
public class ClassificationFragmentTest {
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        backend = Screens.startBackend();
        // Built directly rather than through Screens.launch, so it is not recorded in the launched
        // list.
        main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ClassificationFragment openTab() {
        // Index 1 of MainActivity's tab bar holds the classify fragment; settle lets its first
        // requests answer.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(1));
        Screens.settle();
        return HomeFragmentTest.fragment(main, ClassificationFragment.class);
    }

    @Test
    public void categoriesSubCategoriesAndModelsAreShown() {
        ClassificationFragment classify = openTab();
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).containsAll(
                Arrays.asList("手机", "家电", "游戏机", "苹果", "华为", "二手", "小米", "iPhone 15 Pro")));
        // a model's price is the lowest daily price of its commodities
        assertEquals("12.30", classify.detailAdapter.getItem(0).getMinPrice());
        // At first the first top tab and the first sub-category are selected.
        assertEquals(0, classify.binding.tabLayout.getSelectedTabPosition());
        assertTrue(classify.primaryAdapter.getItem(0).isSelected());

        HomeFragmentTest.press(main, "华为");
        assertTrue(Screens.texts(main).contains("Mate 60"));
        assertFalse(Screens.texts(main).contains("iPhone 15 Pro"));
        // Pressing a sub-category moves the selection: item 1 becomes selected and item 0 is
        // cleared.
        assertTrue(classify.primaryAdapter.getItem(1).isSelected());
        assertFalse(classify.primaryAdapter.getItem(0).isSelected());

        HomeFragmentTest.press(main, "小米");
        // A sub-category without models shows the empty-state text instead of an empty list.
        assertTrue(Screens.texts(main).contains("暂无数据"));

        // Changing the top tab reloads its sub-categories and resets the selection to the first
        // one.
        classify.binding.tabLayout.selectTab(classify.binding.tabLayout.getTabAt(1));
        Screens.settle();
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("清洁", "戴森 V12")));
        assertTrue(classify.primaryAdapter.getItem(0).isSelected());
    }

    @Test
    public void theCategoryEventJumpsToItsCategory() {
        ClassificationFragment classify = openTab();
        // The event carries a category id; with the list already loaded, "cat2" is expected to
        // select top tab position 1.
        LiveEventBus.get("UPDATE_NAVIGATION_ONE_CLASSIFY", String.class).post("cat2");
        Screens.settle();
        assertEquals(1, classify.binding.tabLayout.getSelectedTabPosition());
        assertTrue(Screens.texts(main).contains("清洁"));
    }

    @Test
    public void theCategoryEventBeforeTheListJumpsOnceTheListArrives() {
        // Posted before the tab is opened, the id has to be kept until the category list arrives
        // and then applied, giving position 2 for "cat3".
        LiveEventBus.get("UPDATE_NAVIGATION_ONE_CLASSIFY", String.class).post("cat3");
        Screens.settle();
        ClassificationFragment classify = openTab();
        assertEquals(2, classify.binding.tabLayout.getSelectedTabPosition());
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("掌机", "Switch OLED")));
    }

    @Test
    public void theSearchBarOpensTheSearch() {
        openTab();
        HomeFragmentTest.press(main, "搜索商品");
        // started comes from HomeFragmentTest; only the ending of the target class name is
        // checked.
        assertTrue(HomeFragmentTest.started().getComponent().getClassName().endsWith("SearchCommodityActivity"));
    }
}
