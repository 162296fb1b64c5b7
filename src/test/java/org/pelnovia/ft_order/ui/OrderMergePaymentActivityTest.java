package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OrderMergePaymentActivityTest {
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

    private Activity open(String orderId) {
        ARouter.getInstance().build("/ft_order/OrderMergePaymentActivity").withString("ORDER_ID", orderId).navigation(app);
        Activity screen = Screens.launchStarted();
        Screens.settle();
        return screen;
    }

    @Test
    public void showsTheOverdueStagesAndPaysThemTogether() {
        OrderMergePaymentActivity screen = (OrderMergePaymentActivity) open("R1001");
        assertEquals("[还款日期, 金额, 状态, 2026-11-01, ¥200.00, 待支付, 2026-12-01, ¥200.00, 待支付, 额外费用: ¥7.50, 合并支付]",
                Screens.texts(screen).toString());
        Screens.tap(screen, "合并支付");
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals("org.pelnovia.ft_pay.ui.PayActivity", pay.getComponent().getClassName());
        assertEquals("S2,S3", pay.getStringExtra("ORDER_ID"));
        assertEquals("407.50", pay.getStringExtra("ORDER_AMOUNT"));
        assertEquals(2, pay.getIntExtra("ORDER_PAY_TYPE", 0));
    }

    @Test
    public void anOrderWithNothingOverdueShowsTheServersMessage() {
        OrderMergePaymentActivity screen = (OrderMergePaymentActivity) open("R1002");
        assertEquals("没有需要合并支付的账单", Screens.latestToast());
        assertEquals("", screen.pendingIds);
    }

    @Test
    public void aPaymentSuccessClosesTheScreen() {
        Activity screen = open("R1001");
        LiveEventBus.get("ORDER_PAY_SUCCESS", String.class).post("success");
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
