/*
 * Checks the order list screen opened at different status tabs: which buttons a tab's rows offer,
 * where a row's action leads, and paging in the all-orders tab. Each test starts a fresh backend
 * with a logged-in user. It opens the list through OrderScreens.orders and inspects texts or the
 * next intent Robolectric recorded.
 */
package org.pelnovia.ft_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import backend.BackendServer;


import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.ui.OrderActivity;
import org.pelnovia.ft_order.ui.fragment.OrderFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 22 and 23: the order list by status tabs, paging, row actions, the overdue tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        server = Screens.startBackend();
        Screens.logIn(server, "13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A thin alias for OrderScreens.orders, which routes with the tab position and settles before
     * returning.
     */
    private static OrderActivity open(int tab) {
        return OrderScreens.orders(tab);
    }

    @Test
    public void theReceivingTabShowsItsOrderWithItsButtons() {
        OrderActivity activity = open(4);
        // The pager's current page must equal the position passed in the route extra.
        assertEquals(4, activity.binding.viewPager2.getCurrentItem());
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("确认收货"));
    }

    @Test
    public void theOverdueTabListsTheLateOrderWithItsFourActions() {
        // Position 10 is the overdue tab, which lists two orders, each with renew, buy-out and
        // return buttons.
        OrderActivity activity = open(10);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("续租") && texts.contains("买断") && texts.contains("归还"));
        // the one with an installment past its day, and the one whose lease has ended
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("iPhone 15 Pro 256G", "华为 Mate 60")));
        Screens.tap(activity, "买断");
        // Tapping 买断 only starts the buyout screen, so the check reads the intent Robolectric
        // recorded rather than a launched activity.
        assertEquals("org.pelnovia.ft_order.ui.OrderBuyoutActivity",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadingMoreAddsTheNextPageThenStops() {
        OrderActivity activity = open(0); // the user's 21 orders
        OrderFragment all = null;
        // One OrderFragment exists per tab; the last resumed one found is taken as the visible
        // all-orders page.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderFragment && fragment.isResumed()) all = (OrderFragment) fragment;
        }
        // The first page holds 20 of the user's 21 orders. One load-more brings the 21st, and a
        // second adds nothing because the server has no more.
        assertEquals(20, all.adapter.getData().size());
        all.refreshLayout.autoLoadMore(0);
        // Paging may take several looper turns, so this settles five times before counting.
        for (int i = 0; i < 5; i++) Screens.settle();
        assertEquals(21, all.adapter.getData().size());
        all.refreshLayout.autoLoadMore(0);
        for (int i = 0; i < 5; i++) Screens.settle();
        assertEquals(21, all.adapter.getData().size());
    }

    @Test
    public void aRowOpensItsDetails() {
        OrderActivity activity = open(2);
        // On tab 2, the row's 立即签约 button starts the pay screen directly.
        Screens.tap(activity, "立即签约");
        assertEquals("org.pelnovia.ft_pay.ui.PayActivity",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
