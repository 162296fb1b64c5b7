package org.pelnovia.ft_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.common.KvStore;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.ui.OrderActivity;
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
        KvStore.getInstance().mmkv.encode("LOGIN_KEY", server.login("13800000000"));
        KvStore.getInstance().mmkv.encode("hasLogin", true);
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
    public void aRowOpensItsDetails() {
        OrderActivity activity = open(2);
        Screens.tap(activity, "立即签约");
        assertEquals("org.pelnovia.ft_pay.ui.PayActivity",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
