/*
 * Robolectric tests of the renewal screen opened from a leased order. Choosing a preset or custom
 * term moves the shown return date by that many months from the lease end. Confirming opens the
 * pay screen with the renewal's amount and term, and paying updates the order in the backend. A
 * missing term stops at a toast and launches nothing. Each test gets a fresh process, backend and
 * login, and the backend is stopped afterwards.
 */
package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import backend.BackendServer;
import backend.OrderStore;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.OrderScreens;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenewalLeaseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        backend = Screens.startBackend();
        Screens.logIn(backend, "13800000000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 租用中: 续租 on the order of the iPhone, leased until 2027-03-05 at 399.00 a month. */
    private static RenewalLeaseActivity open() {
        return (RenewalLeaseActivity) OrderScreens.tapInRow(OrderScreens.orders(5), "iPhone 15 Pro 256G", "续租");
    }

    @Test
    public void aPresetTermMovesTheEndDateByMonthsAndIsPaidAsARelet() {
        RenewalLeaseActivity screen = open();
        Screens.tap(screen, "3个月");
        // The 3个月 preset adds three months to the end date: 2027-03-05 becomes 2027-06-05.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("归还时间:2027-06-05"));
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        PayActivity pay = (PayActivity) Screens.launchStarted();
        Screens.settle();
        assertEquals("ORD0105", pay.getIntent().getStringExtra("ORDER_ID"));
        // The amount is the term times the monthly rent: 3 × 399.00 = 1197.00, passed as a string.
        assertEquals("1197.00", pay.getIntent().getStringExtra("ORDER_AMOUNT"));
        // The term travels as the string "3", and pay type 3 is the renewal payment, unlike the 2
        // of an installment.
        assertEquals("3", pay.getIntent().getStringExtra("ORDER_RELET_DAY"));
        assertEquals(3, pay.getIntent().getIntExtra("ORDER_PAY_TYPE", 0));
        OrderScreens.payByCard(backend, pay);
        // the lease is three months longer, and the relet row holds what was paid
        JsonObject order = OrderStore.order(backend, "ORD0105");
        // After paying, the order's end date matches the return date shown before paying, and its
        // day field reads 6.
        assertEquals("6", order.get("day").getAsString());
        assertEquals("2027-06-05", order.get("endDate").getAsString());
        assertEquals("1197.00", order.getAsJsonArray("relets").get(0).getAsJsonObject().get("money").getAsString());
        // A successful renewal payment also finishes the renewal screen itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCustomTermMovesTheEndDateByThatManyMonths() {
        RenewalLeaseActivity screen = open();
        Screens.tap(screen, "自定义");
        // Confirming the custom term with nothing typed only toasts, so the term can still be
        // typed and confirmed again.
        Screens.tap(screen, "确定");
        assertEquals("请输入续租租期", Screens.latestToast());
        ((EditText) screen.getWindow().getDecorView().findViewById(org.pelnovia.lib_common.R.id.et_renewLease)).setText("2");
        Screens.tap(screen, "确定");
        // Two months: 2027-03-05 becomes 2027-05-05, and totalAmount is 2 × 399.00 = 798.00.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("归还时间:2027-05-05"));
        assertEquals("798.00", screen.totalAmount);
    }

    @Test
    public void aCustomTermLeftUnsetIsNoTerm() {
        RenewalLeaseActivity screen = open();
        Screens.tap(screen, "自定义");
        // Cancelling the custom dialog sets no term, so confirm gives the same toast as when
        // nothing was picked.
        Screens.tap(screen, "取消");
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        assertEquals("请选择或者自定义续租租期", Screens.latestToast());
        assertNull(Screens.launchStarted());
    }

    @Test
    public void unselectingResetsAndConfirmWithoutATermAsksForOne() {
        RenewalLeaseActivity screen = open();
        Screens.tap(screen, "6个月");
        // The second tap on the same preset unselects it, and the return date falls back to the
        // current end, 2027-03-05.
        Screens.tap(screen, "6个月");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("归还时间:2027-03-05"));
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        assertEquals("请选择或者自定义续租租期", Screens.latestToast());
        assertNull(Screens.launchStarted());
    }
}
