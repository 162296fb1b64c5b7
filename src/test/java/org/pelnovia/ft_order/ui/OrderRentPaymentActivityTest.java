/*
 * Robolectric tests of the installment-rent screen opened from the row of an order with an overdue
 * installment. Each test starts a fresh process and a backend, logs in, and opens the screen
 * through the order list. The tests then check the rows, the payment launched for an unpaid
 * installment and that a paid one launches nothing. The backend is stopped after every test so
 * none outlives its test.
 */
package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendServer;
import backend.OrderStore;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.OrderScreens;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderRentPaymentActivityTest {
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

    /** 已逾期: 支付租金 on the order with an installment past its day. */
    private static Activity open() {
        return OrderScreens.tapInRow(OrderScreens.orders(10), "iPhone 15 Pro 256G", "支付租金");
    }

    @Test
    public void showsEveryStageWithPeriodAndStatus() {
        Activity screen = open();
        List<String> texts = Screens.texts(screen);
        // These labels are searched in the joined text rather than matched against whole view
        // texts, so they pass whether they stand alone or sit inside a longer label.
        assertTrue(texts.toString(), String.join("", texts).contains("第1期"));
        assertTrue(texts.toString(), String.join("", texts).contains("已支付"));
        assertTrue(texts.toString(), String.join("", texts).contains("去支付"));
        // what was paid for the paid first installment; nothing yet for the unpaid second
        assertTrue(texts.contains("实付:¥399.00"));
        assertTrue(texts.contains("实付:¥0.00"));
    }

    @Test
    public void anUnpaidStageIsPaidOnThePayScreen() {
        Activity screen = open();
        Screens.tap(screen, "去支付");
        PayActivity pay = (PayActivity) Screens.launchStarted();
        Screens.settle();
        // The unpaid second installment is paid under its own id, which is the order id with a
        // stage suffix, not the bare order id.
        assertEquals("ORD0105-S2", pay.getIntent().getStringExtra("ORDER_ID"));
        assertEquals("405.00", pay.getIntent().getStringExtra("ORDER_AMOUNT")); // with its late fee
        // Pay type 2 is used here, where a renewal in RenewalLeaseActivityTest sends 3.
        assertEquals(2, pay.getIntent().getIntExtra("ORDER_PAY_TYPE", 0));
        OrderScreens.payByCard(backend, pay);
        // The result is read from the backend's record of the order, where stage index 1 is the
        // second installment.
        assertEquals("已支付", OrderStore.order(backend, "ORD0105").getAsJsonArray("stages").get(1).getAsJsonObject().get("stateName").getAsString());
        // back on the reloaded installments, the paid one shows what the pay screen charged for it
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("实付:¥405.00"));
    }

    @Test
    public void aPaidStageDoesNotOpenPayment() {
        Activity screen = open();
        Screens.tap(screen, "已支付");
        // Tapping a paid row must start no activity at all, so launchStarted gives null.
        assertNull(Screens.launchStarted());
    }
}
