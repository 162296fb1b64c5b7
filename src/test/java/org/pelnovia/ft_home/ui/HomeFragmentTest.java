/*
 * Robolectric tests of the home tab inside MainActivity against a fresh local backend. startMain
 * builds the activity through its lifecycle and settles, so the home configuration has loaded.
 * Helpers then find fragments by type, scroll the RecyclerView row by row to gather texts or to
 * reach a row, tap the nearest clickable ancestor of a text, and pop the next started intent. Each
 * test reads or taps rows only after such a scroll, because off-screen rows are not bound.
 */
package org.pelnovia.ft_home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.KvStore;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_classify.ClassificationFragment;
import org.pelnovia.ft_main.ui.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab: the rows the server's configuration gives, where each tap goes, refresh, and the
 * answers to an expired login or a lost connection.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Each test gets its own server; one test stops it early to simulate a lost connection.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private MainActivity startMain() {
        // setup() drives the activity through create, start and resume so its fragments exist;
        // settle lets the home request answer before rows are read.
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        return main;
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and fails with the
     * type's name when none matches.
     */
    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment each : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(each)) return type.cast(each);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts of every home row, scrolling down the list row by row. */
    private static List<String> allRows(MainActivity main) {
        HomeFragment home = fragment(main, HomeFragment.class);
        List<String> texts = new java.util.ArrayList<>();
        // RecyclerView binds only rows near the viewport, so each position is scrolled to before
        // the screen's texts are gathered; texts repeat across steps, which does not matter for
        // contains checks.
        for (int i = 0; i < home.adapter.getItemCount(); i++) {
            home.binding.recyclerView.scrollToPosition(i);
            Screens.settle();
            texts.addAll(Screens.texts(main));
        }
        return texts;
    }

    /** Scrolls the home list until this text shows, then taps it. */
    public static void pressRow(MainActivity main, String text) {
        HomeFragment home = fragment(main, HomeFragment.class);
        // Stops as soon as the text is found or every position has been tried; if the text never
        // shows, press fails and lists the screen's texts.
        for (int i = 0; i < home.adapter.getItemCount() && Screens.find(main.getWindow().getDecorView(), text) == null; i++) {
            home.binding.recyclerView.scrollToPosition(i);
            Screens.settle();
        }
        press(main, text);
    }

    /** Taps the view showing this text the way a finger does: the nearest view that takes clicks. */
    public static void press(Activity activity, String text) {
        View view = Screens.find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("No \"" + text + "\" on screen: " + Screens.texts(activity));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Screens.settle();
    }

    public static Intent started() {
        // Each call consumes one started intent, so it has to be called once per tap, in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent;
    }

    @Test
    public void theConfigRowsAreShown() {
        MainActivity main = startMain();
        List<String> texts = allRows(main);
        // icon grid, commodity cards (filled from the catalogue's commodities they name), merchant
        // title, merchant (named from the catalogue) with its list, hot row
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("手机", "家电", "游戏机", "苹果手机",
                "iPhone 15 Pro 256G", "12.30", "优选商家", "更多", "优租数码旗舰店", "正品行货，押金全免",
                "二手手机 05 号", "立即租赁", "热门租赁", "Switch OLED 游戏机")));
        HomeFragment home = fragment(main, HomeFragment.class);
        // The first item of the home data carries the banner list, and the configuration gives it
        // three banners.
        assertEquals(3, home.adapter.getData().get(0).getBannerBeans().size());
    }

    @Test
    public void eachTapGoesWhereItsRowSays() {
        MainActivity main = startMain();
        // Every pressRow is followed by one started() call, which keeps the queue of started
        // intents in step with the taps.
        pressRow(main, "iPhone 15 Pro 256G");
        Intent details = started();
        assertTrue(details.getComponent().getClassName().endsWith("CommodityDetailsActivity"));
        assertEquals("c1", details.getStringExtra("COMMODITY_ID"));

        pressRow(main, "二手手机 05 号"); // in the merchant's list
        assertEquals("c5", started().getStringExtra("COMMODITY_ID"));

        pressRow(main, "立即租赁");
        Intent merchant = started();
        assertTrue(merchant.getComponent().getClassName().endsWith("MerchantInfoActivity"));
        assertEquals("m1", merchant.getStringExtra("MERCHANT_ID"));

        pressRow(main, "更多"); // the merchants' title
        assertTrue(started().getComponent().getClassName().endsWith("MerchantListActivity"));

        pressRow(main, "租赁说明"); // an icon naming a web page
        // An icon of the web-page kind passes its page address in WEB_URL.
        assertEquals("https://web.example/help.html", started().getStringExtra("WEB_URL"));

        pressRow(main, "苹果手机"); // an icon naming a model
        // An icon naming a model passes that model's id under modelId.
        assertEquals("m11", started().getStringExtra("modelId"));

        pressRow(main, "搜索商品");
        assertTrue(started().getComponent().getClassName().endsWith("SearchCommodityActivity"));
    }

    @Test
    public void anIconNamingACategoryOpensItOnTheClassifyTab() {
        MainActivity main = startMain();
        // Plain press, with no scrolling, because the icon grid is on the first screen.
        press(main, "游戏机");
        // Index 1 is the classify tab in both the tab layout and the view pager, so the two must
        // agree.
        assertEquals(1, main.binding.tabLayout.getSelectedTabPosition());
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        ClassificationFragment classify = fragment(main, ClassificationFragment.class);
        // The icon's category is the third tab in the classify fragment, so tab 2 is selected and
        // its commodities are shown.
        assertEquals(2, classify.binding.tabLayout.getSelectedTabPosition());
        assertTrue(Screens.texts(main).contains("Switch OLED"));
    }

    @Test
    public void theHotRowsMoreSelectsTheClassifyTab() {
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        // The hot row is the last item; scrolling there binds its view so findViewByPosition does
        // not return null.
        home.binding.recyclerView.scrollToPosition(home.adapter.getItemCount() - 1);
        Screens.settle();
        // the hot row's "更多" comes after "热门租赁"
        View hot = home.binding.recyclerView.getLayoutManager().findViewByPosition(home.adapter.getItemCount() - 1);
        hot.findViewById(org.pelnovia.ft_home.R.id.tv_more).performClick();
        Screens.settle();
        assertEquals(1, main.binding.tabLayout.getSelectedTabPosition());
        // The event name must not show up as a toast text.
        assertFalse("UPDATE_ALL_CLASSIFY".equals(Screens.latestToast()));
    }

    @Test
    public void pullToRefreshLoadsTheRowsAgain() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        // Clearing the adapter first shows that the rows seen afterwards were loaded again, not
        // left over.
        home.adapter.setList(null);
        assertFalse(Screens.texts(main).contains("热门租赁"));
        // the pull's end: SmartRefreshLayout hands its refresh listener the layout
        java.lang.reflect.Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener.get(home.binding.refreshLayout)).onRefresh(home.binding.refreshLayout);
        Screens.settle();
        assertTrue(allRows(main).contains("热门租赁"));
    }

    @Test
    public void anExpiredLoginIsClearedAndLoginOpens() {
        // An unknown key together with a logged-in flag makes the startup request meet an expired
        // session.
        KvStore.getInstance().mmkv.encode("LOGIN_KEY", "no-longer-valid");
        KvStore.getInstance().mmkv.encode("hasLogin", true);
        startMain();
        assertEquals("登录已过期，请重新登录", Screens.latestToast());
        // The login flag is cleared, and the login screen is the next activity started.
        assertFalse(KvStore.getInstance().mmkv.decodeBool("hasLogin"));
        assertTrue(started().getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void withoutTheServerTheNetworkErrorIsShown() {
        // Stopping the server before start makes the home request fail with a connection error.
        backend.stop();
        MainActivity main = startMain();
        assertEquals("网络异常，请稍后重试", Screens.latestToast());
        assertFalse(Screens.texts(main).contains("热门租赁"));
    }
}
