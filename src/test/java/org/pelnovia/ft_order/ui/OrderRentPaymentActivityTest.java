package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.BackendServer;
import backend.OrderActionEndpoints;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderRentPaymentActivityTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = loggedInBackend("R1001");
    }

    /** The stand-in with a logged-in user and these orders of orderactions.json. */
    static BackendServer loggedInBackend(String... orderIds) throws Exception {
        BackendServer backend = Screens.startBackend();
        Screens.logIn(backend, "13800000000");
        for (String id : orderIds) OrderActionEndpoints.seed(backend, id);
        return backend;
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    static OrderListBean order(BackendServer backend, String id) {
        return new Gson().fromJson(OrderActionEndpoints.order(backend, id), OrderListBean.class);
    }

    private Activity open() {
        ARouter.getInstance().build("/ft_order/OrderRentPaymentActivity")
                .withSerializable("ORDER", order(backend, "R1001")).navigation(app);
        Activity screen = Screens.launchStarted();
        Screens.settle();
        return screen;
    }

    @Test
    public void showsEveryStageWithPeriodAndStatus() {
        Activity screen = open();
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("第1期/4期") || String.join("", texts).contains("第1期"));
        assertTrue(texts.toString(), String.join("", texts).contains("已支付"));
        assertTrue(texts.toString(), String.join("", texts).contains("去支付"));
    }

    @Test
    public void payingAnUnpaidStageOpensThePayScreenWithItsIdAndAmountWithLateFee() {
        Activity screen = open();
        Screens.tap(screen, "去支付");
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals("org.pelnovia.ft_pay.ui.PayActivity", pay.getComponent().getClassName());
        assertEquals("S2", pay.getStringExtra("ORDER_ID"));
        assertEquals("205.50", pay.getStringExtra("ORDER_AMOUNT"));
        assertEquals(2, pay.getIntExtra("ORDER_PAY_TYPE", 0));
    }

    @Test
    public void aPaidStageDoesNotOpenPayment() {
        Activity screen = open();
        Screens.tap(screen, "已支付");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
