package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderBuyoutActivityTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = OrderRentPaymentActivityTest.loggedInBackend("R1001", "R1002");
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    private OrderBuyoutActivity open(String orderId) {
        ARouter.getInstance().build("/ft_order/OrderBuyoutActivity")
                .withSerializable("ORDER", OrderRentPaymentActivityTest.order(backend, orderId)).navigation(app);
        Activity screen = Screens.launchStarted();
        Screens.settle();
        return (OrderBuyoutActivity) screen;
    }

    @Test
    public void unpaidInstallmentsMustBePaidFirst() {
        OrderBuyoutActivity screen = open("R1001");
        // Paid: the one paid installment of four; the order's total is still owed in part.
        assertEquals("[买断, 单反相机, 黑色 标准版, 买断价:900.00, 已付租金, ¥200.00, 订单总额, ¥800.00, 应付 ¥1200.00, 确认支付]",
                Screens.texts(screen).toString());
        Screens.tap(screen, "确认支付");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("请先支付完所有分期账单"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFullyPaidOrderIsBoughtOutOnThePayScreen() {
        OrderBuyoutActivity screen = open("R1002");
        // Paid: the installment plus the renewal, as much as the order's total.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(java.util.List.of("¥300.00", "应付 ¥450.00")));
        Screens.tap(screen, "确认支付");
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals("org.pelnovia.ft_pay.ui.PayActivity", pay.getComponent().getClassName());
        assertEquals("R1002", pay.getStringExtra("ORDER_ID"));
        assertEquals("450.00", pay.getStringExtra("ORDER_AMOUNT"));
        assertEquals(4, pay.getIntExtra("ORDER_PAY_TYPE", 0));
    }
}
