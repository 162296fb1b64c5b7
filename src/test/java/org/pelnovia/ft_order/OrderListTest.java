package org.pelnovia.ft_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import backend.OrderStore;

import com.alibaba.android.arouter.launcher.ARouter;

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

    private OrderActivity open(int tab) {
        ARouter.getInstance().build("/ft_order/OrderActivity").withInt("ORDER_SELECTED_POS", tab).navigation(RuntimeEnvironment.getApplication());
        OrderActivity activity = (OrderActivity) Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    @Test
    public void theReceivingTabShowsItsOrderWithItsButtons() {
        OrderActivity activity = open(4);
        assertEquals(4, activity.binding.viewPager2.getCurrentItem());
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("确认收货"));
    }

    @Test
    public void theOverdueTabListsTheLateOrderWithItsFourActions() {
        OrderActivity activity = open(10);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("续租") && texts.contains("买断") && texts.contains("归还"));
        assertTrue(texts.toString(), texts.contains("苹果 iPhone 15"));
        Screens.tap(activity, "买断");
        assertEquals("org.pelnovia.ft_order.ui.OrderBuyoutActivity",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadingMoreAddsTheNextPageThenStops() {
        OrderActivity activity = open(2);
        for (int i = 0; i < 15; i++) OrderStore.copy(server, "ORD0101", "COPY" + i); // 25 orders in all
        activity.binding.viewPager2.setCurrentItem(0, false);
        Screens.settle();
        OrderFragment all = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderFragment && fragment.isResumed()) all = (OrderFragment) fragment;
        }
        assertEquals(20, all.adapter.getData().size());
        all.refreshLayout.autoLoadMore(0);
        for (int i = 0; i < 5; i++) Screens.settle();
        assertEquals(25, all.adapter.getData().size());
        all.refreshLayout.autoLoadMore(0);
        for (int i = 0; i < 5; i++) Screens.settle();
        assertEquals(25, all.adapter.getData().size());
    }

    @Test
    public void aRowOpensItsDetails() {
        OrderActivity activity = open(2);
        Screens.tap(activity, "立即签约");
        assertEquals("org.pelnovia.ft_pay.ui.PayActivity",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
