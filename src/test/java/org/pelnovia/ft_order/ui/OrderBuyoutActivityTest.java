/*
 * Tests the buyout screen reached from an overdue order's 买断 button. A buyout is refused while
 * installments are unpaid. When the lease has ended with all rent paid, the buyout goes through
 * the pay screen, paid by card, and the server then marks the order bought out.
 */
package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.OrderStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.OrderScreens;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderBuyoutActivityTest {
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

    /** 已逾期: 买断 on the order showing this commodity. */
    private static OrderBuyoutActivity buyOut(String commodity) {
        // Position 10 is the overdue tab; the activity tapInRow returns is cast to the buyout
        // screen.
        return (OrderBuyoutActivity) OrderScreens.tapInRow(OrderScreens.orders(10), commodity, "买断");
    }

    @Test
    public void unpaidInstallmentsMustBePaidFirst() {
        // the order with an installment past its day: one of three paid
        OrderBuyoutActivity screen = buyOut("iPhone 15 Pro 256G");
        // Compares every text in order. The order total 1197.00 is three installments of 399.00,
        // with one paid, so 399.00 shows as rent paid.
        assertEquals("[买断, iPhone 15 Pro 256G, 颜色-黑色,内存-256G, 买断价:8999.00, 已付租金, ¥399.00, 订单总额, ¥1197.00, 应付 ¥399.00, 确认支付]",
                Screens.texts(screen).toString());
        Screens.tap(screen, "确认支付");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("请先支付完所有分期账单"));
        // With installments unpaid, the screen only shows the message and starts nothing, so
        // launchStarted returns null.
        assertNull(Screens.launchStarted());
    }

    @Test
    public void theEndedLeaseWithItsRentPaidIsBoughtOut() {
        OrderBuyoutActivity screen = buyOut("华为 Mate 60");
        // Shows 900.00 already paid and 300.00 due for this order.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(java.util.List.of("¥900.00", "应付 ¥300.00")));
        Screens.tap(screen, "确认支付");
        PayActivity pay = (PayActivity) Screens.launchStarted();
        Screens.settle();
        assertEquals("ORD0111", pay.getIntent().getStringExtra("ORDER_ID"));
        // The buyout hands the order id and pay type 4 to the pay screen as intent extras.
        assertEquals(4, pay.getIntent().getIntExtra("ORDER_PAY_TYPE", 0));
        OrderScreens.payByCard(backend, pay);
        // After the card payment, the server's state name for ORD0111 reads 已买断, and the buyout
        // screen finishes.
        assertEquals("已买断", OrderStore.field(backend, "ORD0111", "stateName"));
        assertTrue(screen.isFinishing());
    }
}
