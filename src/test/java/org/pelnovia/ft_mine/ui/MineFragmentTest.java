/*
 * Checks MainActivity's mine tab for a logged-in, verified user and for a logged-out one: the
 * header text, the order counts, where each cell leads, and refreshes driven by events.
 * openMineTab builds MainActivity, selects tab 2, finds the MineFragment among the fragments and
 * waits a frame so the recycler view lays out its rows. Row 0 holds the order cells and row 1 the
 * service cells. The tall-screen qualifier matters because findViewByPosition returns only rows
 * that have been laid out.
 */
package org.pelnovia.ft_mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.KvStore;

import backend.BackendServer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_main.ui.MainActivity;
import org.pelnovia.ft_order.OrderScreens;
import org.pelnovia.ft_order.ui.OrderActivity;
import org.pelnovia.ft_order.ui.OrderBuyoutActivity;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.pelnovia.ft_mine.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp") // a screen tall enough for the tab's cells and recommendations
public class MineFragmentTest {
    private BackendServer server;
    /**
     * Set by openMineTab and used wherever a test reads the whole screen's text.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        server = Screens.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A user logged in as the login screen leaves it. */
    private void logIn(String mobile, boolean verified) {
        Screens.logIn(server, mobile);
        KvStore kv = KvStore.getInstance();
        kv.mmkv.encode("PHONE_NUMBER", mobile);
        // Writing REAL_NAME and ID_CARD_NO gives the verified header in the first test. Leaving
        // them out gives the unverified text in the second.
        if (verified) {
            kv.mmkv.encode("REAL_NAME", "张三");
            kv.mmkv.encode("ID_CARD_NO", "330106199001011234");
        }
    }

    private MineFragment openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(2));
        Screens.settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                MineFragment m = (MineFragment) fragment;
                // The frame is waited out before returning, so callers can read laid-out rows at
                // once.
                nextFrame();
                return m;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Lets the next frame come, so the list lays out the rows it was given on the tall screen. */
    private static void nextFrame() {
        // Advances the main looper by 20 ms, enough for a frame to pass and the recycler to lay
        // out its rows.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    @Test
    public void loggedInTheTabShowsThePhoneTheStandInsCountsAndRecommendations() {
        logIn("13800000000", true);
        MineFragment mine = openMineTab();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("13800000000"));
        assertTrue(texts.contains("已实名认证"));
        assertFalse(texts.contains("登录/注册"));
        assertTrue(texts.contains("iPhone 15 Pro 256G"));
        View cells = mine.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        // the user's sample orders
        assertEquals("2", ((android.widget.TextView) cells.findViewById(R.id.tv_waitPayNum)).getText().toString());
        assertEquals("2", ((android.widget.TextView) cells.findViewById(R.id.tv_leasedNum)).getText().toString());
        assertEquals("1", ((android.widget.TextView) cells.findViewById(R.id.tv_waitDeliverNum)).getText().toString());

        // The waiting-to-pay cell starts the order list with ORDER_SELECTED_POS 2. Only the
        // recorded intent is read; that screen is not run.
        cells.findViewById(R.id.cl_waitPay).performClick();
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.pelnovia.ft_order.ui.OrderActivity", orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("ORDER_SELECTED_POS", -1));
        // 买断 opens the overdue tab, whose rows offer the buy-out
        cells.findViewById(R.id.cl_buyout).performClick();
        OrderActivity overdue = (OrderActivity) Screens.launchStarted();
        Screens.settle();
        // The buy-out cell starts the order list at ORDER_SELECTED_POS 10, where a row's 买断 button
        // opens the buy-out screen.
        assertEquals(10, overdue.getIntent().getIntExtra("ORDER_SELECTED_POS", -1));
        assertEquals(OrderBuyoutActivity.class, OrderScreens.tapInRow(overdue, "华为 Mate 60", "买断").getClass());

        // Signing an order moves it on; the success screen's event updates the counts.
        OrderScreens.payByCard(server, (PayActivity) OrderScreens.tapInRow(OrderScreens.orders(2), "iPhone 15 Pro 256G", "立即签约"));
        nextFrame();
        // The cell view is looked up again after the event, because the list may have rebound its
        // rows.
        cells = mine.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("1", ((android.widget.TextView) cells.findViewById(R.id.tv_waitPayNum)).getText().toString());
        assertEquals("2", ((android.widget.TextView) cells.findViewById(R.id.tv_waitDeliverNum)).getText().toString());
    }

    @Test
    public void loggedOutTheHeaderAndCellsLeadToLogin() {
        MineFragment mine = openMineTab();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.contains("登录/注册"));
        assertFalse(texts.contains("已实名认证"));
        // While logged out, both the header and an order cell start the login screen instead of
        // their own screens.
        mine.binding.rootLayout.performClick();
        assertEquals("org.pelnovia.ft_login.ui.LoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        View cells = mine.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        cells.findViewById(R.id.cl_waitPay).performClick();
        assertEquals("org.pelnovia.ft_login.ui.LoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Logging in elsewhere refreshes the header.
        logIn("13900000001", false);
        // Posting UPDATE_LOGIN makes the tab re-read the stored login. It is now a new number with
        // no identity, so the header shows unverified and leads to verification.
        LiveEventBus.get("UPDATE_LOGIN", String.class).post("UPDATE_LOGIN");
        Screens.settle();
        nextFrame();
        texts = Screens.texts(main);
        assertTrue(texts.contains("13900000001"));
        assertTrue(texts.contains("未实名认证"));
        mine.binding.rootLayout.performClick();
        assertEquals("org.pelnovia.ft_mine.ui.AuthenticationActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceCellsOpenTheirScreens() {
        MineFragment mine = openMineTab();
        View services = mine.binding.recyclerView.getLayoutManager().findViewByPosition(1);
        // Each pair is a cell id in the service row and the activity class it must start.
        // My-collection leads to login because no one is logged in here.
        Object[][] cells = {
                {R.id.cl_setting, "org.pelnovia.ft_mine.ui.SettingActivity"},
                {R.id.cl_helpCenter, "org.pelnovia.ft_mine.ui.HelpCenterActivity"},
                {R.id.cl_serviceCenter, "org.pelnovia.ft_mine.ui.CustomerServiceActivity"},
                {R.id.cl_myCollection, "org.pelnovia.ft_login.ui.LoginActivity"},
        };
        for (Object[] cell : cells) {
            // Each click's intent is read at once, so the queue of started intents stays in step
            // with the table.
            services.findViewById((Integer) cell[0]).performClick();
            assertEquals(cell[1],
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
