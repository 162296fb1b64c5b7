/*
 * Robolectric test of returning a leased order. The screen shows the merchant's return address and
 * copies it to the clipboard. It refuses to confirm until a courier and a tracking number are
 * given, then asks for confirmation. After that, the backend's order holds the returning state,
 * the number and the address, and the screen finishes.
 */
package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import backend.BackendServer;
import backend.OrderStore;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.OrderDetailsTest;
import org.pelnovia.ft_order.OrderScreens;
import org.pelnovia.ft_order.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReturnCommodityActivityTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = Screens.startBackend();
        Screens.logIn(backend, "13800000000");
    }

    @After
    public void tearDown() {
        // The null check keeps a setUp that failed before the backend started from adding a
        // NullPointerException here.
        if (backend != null) backend.stop();
    }

    @Test
    public void aReturnNeedsCompanyAndNumberThenIsSentAfterConfirming() {
        // 租用中: the order's return
        ReturnCommodityActivity screen = (ReturnCommodityActivity) OrderScreens.tapInRow(OrderScreens.orders(5), "iPhone 15 Pro 256G", "待归还");
        // its merchant's return address
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(java.util.List.of("优租数码售后", "0571-88886666", "浙江省杭州市西湖区文三路100号")));
        Screens.tap(screen, "复制");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is name, phone and address joined by commas, and the same string is
        // expected later as the order's backAddress.
        String address = "优租数码售后,0571-88886666,浙江省杭州市西湖区文三路100号";
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Screens.tap(screen, "确认归还");
        assertEquals("请选择快递公司", Screens.latestToast());
        // The courier field opens a list, and its 顺丰速运 row is tapped only after Screens.settle.
        screen.findViewById(R.id.tv_express).performClick();
        Screens.settle();
        OrderDetailsTest.tapRow(screen, "顺丰速运");
        // The choice is read back from the view binding, which the test reaches directly.
        assertEquals("顺丰速运", screen.binding.tvExpress.getText().toString());
        Screens.tap(screen, "确认归还");
        assertEquals("请填写快递单号", Screens.latestToast());
        screen.binding.etExpressNumber.setText("SF1234567890");
        Screens.tap(screen, "确认归还");
        // With both fields filled, the first confirm only opens this question, and the order
        // changes only after 确定.
        assertTrue(Screens.texts(screen).contains("是否确定归还商品"));
        Screens.tap(screen, "确定");
        Screens.settle();
        // The order is read straight from the backend store, after settle, to see what the return
        // request wrote.
        JsonObject order = OrderStore.order(backend, "ORD0105");
        assertEquals("归还中", order.get("stateName").getAsString());
        assertEquals("SF1234567890", order.get("backExpressNumber").getAsString());
        assertEquals(address, order.get("backAddress").getAsString());
        assertTrue(screen.isFinishing());
    }
}
