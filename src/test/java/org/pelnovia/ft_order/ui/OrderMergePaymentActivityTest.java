/*
 * Tests the merged payment screen for an order with overdue stages. It checks the listed stages
 * and the extra fee, and the extras handed to the pay screen. After paying by card, it checks that
 * every stage on the server is paid and the order is back in the renting state.
 */
package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;
import backend.OrderStore;

import com.google.gson.JsonElement;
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
public class OrderMergePaymentActivityTest {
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

    @Test
    public void theOrdersOverdueStagesArePaidTogether() {
        // 待支付: the order waiting for a merged payment
        OrderMergePaymentActivity screen = (OrderMergePaymentActivity) OrderScreens.tapInRow(OrderScreens.orders(2), "华为 Mate 60", "合并支付");
        // Two stages of 300.00 plus 7.50 in extra fees come to the 607.50 passed as the amount.
        assertEquals("[还款日期, 金额, 状态, 2026-11-01, ¥300.00, 待支付, 2026-12-01, ¥300.00, 待支付, 额外费用: ¥7.50, 合并支付]",
                Screens.texts(screen).toString());
        Screens.tap(screen, "合并支付");
        PayActivity pay = (PayActivity) Screens.launchStarted();
        Screens.settle();
        Intent asked = pay.getIntent();
        // The unpaid stage ids are joined with commas into the single ORDER_ID extra, and pay type
        // 2 goes with them.
        assertEquals("ORD0110-S2,ORD0110-S3", asked.getStringExtra("ORDER_ID"));
        assertEquals("607.50", asked.getStringExtra("ORDER_AMOUNT"));
        assertEquals(2, asked.getIntExtra("ORDER_PAY_TYPE", 0));

        OrderScreens.payByCard(backend, pay);
        JsonObject order = OrderStore.order(backend, "ORD0110");
        // Every stage of ORD0110 must read 已支付 after the card payment, and the order's state
        // returns to 租用中.
        for (JsonElement stage : order.getAsJsonArray("stages")) {
            assertEquals("已支付", stage.getAsJsonObject().get("stateName").getAsString());
        }
        assertEquals("租用中", order.get("stateName").getAsString());
        assertTrue(screen.isFinishing());
    }
}
