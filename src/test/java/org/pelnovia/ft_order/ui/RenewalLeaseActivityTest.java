package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import backend.OrderActionEndpoints;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RenewalLeaseActivityTest {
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

    private RenewalLeaseActivity open(String orderId) {
        ARouter.getInstance().build("/ft_order/RenewalLeaseActivity")
                .withSerializable("ORDER", OrderRentPaymentActivityTest.order(backend, orderId)).navigation(app);
        Activity screen = Screens.launchStarted();
        Screens.settle();
        return (RenewalLeaseActivity) screen;
    }

    @Test
    public void aPresetTermMovesTheEndDateByMonthsAndPaysRentTimesTerm() {
        RenewalLeaseActivity screen = open("R1001");
        Screens.tap(screen, "3个月");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("归还时间:2027-04-01"));
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals("org.pelnovia.ft_pay.ui.PayActivity", pay.getComponent().getClassName());
        assertEquals("R1001", pay.getStringExtra("ORDER_ID"));
        assertEquals("600.00", pay.getStringExtra("ORDER_AMOUNT"));
        assertEquals("3", pay.getStringExtra("ORDER_RELET_DAY"));
        assertEquals(3, pay.getIntExtra("ORDER_PAY_TYPE", 0));
    }

    @Test
    public void aCustomTermInWeeksMovesTheEndDateBySevenDaysEach() {
        RenewalLeaseActivity screen = open("R1002");
        Screens.tap(screen, "自定义");
        Screens.tap(screen, "确定");
        assertEquals("请输入续租租期", Screens.latestToast());
        ((EditText) screen.getWindow().getDecorView().findViewById(org.pelnovia.lib_common.R.id.et_renewLease)).setText("2");
        Screens.tap(screen, "确定");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("归还时间:2026-11-29"));
        assertEquals("100.00", screen.totalAmount);
    }

    @Test
    public void unselectingResetsAndConfirmWithoutATermAsksForOne() {
        RenewalLeaseActivity screen = open("R1001");
        Screens.tap(screen, "6个月");
        Screens.tap(screen, "6个月");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("归还时间:2027-01-01"));
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        assertEquals("请选择或者自定义续租租期", Screens.latestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
