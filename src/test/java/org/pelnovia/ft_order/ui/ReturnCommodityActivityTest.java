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
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReturnCommodityActivityTest {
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

    private ReturnCommodityActivity open(String orderId) {
        ARouter.getInstance().build("/ft_order/ReturnCommodityActivity").withString("ORDER_ID", orderId).navigation(app);
        Activity screen = Screens.launchStarted();
        Screens.settle();
        return (ReturnCommodityActivity) screen;
    }

    /** Opens the company picker and lays its list out, as a frame on the device would. */
    private static void pickCompany(Activity screen) {
        screen.findViewById(org.pelnovia.ft_order.R.id.tv_express).performClick();
        Screens.settle();
        android.view.View root = screen.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Ignore("ExpressCompanyPopup shows its title but its list lays out no rows under Robolectric yet")
    @Test
    public void returnsTheCommodityToTheMerchantsAddress() {
        ReturnCommodityActivity screen = open("R1002");
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("浙江省杭州市西湖区文三路100号"));
        screen.findViewById(org.pelnovia.ft_order.R.id.tv_copyAddress).performClick();
        assertEquals("佩尔租赁售后,0571-88886666,浙江省杭州市西湖区文三路100号",
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        pickCompany(screen);
        Screens.tap(screen, "中通快递");
        screen.binding.etExpressNumber.setText("ZT123456");
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.texts(screen).contains("是否确定归还商品"));
        Screens.tap(screen, "确定");
        Screens.settle();
        assertTrue(screen.isFinishing());
        assertEquals("5", OrderActionEndpoints.order(backend, "R1002").get("status").getAsString());
        assertEquals("中通快递", OrderActionEndpoints.order(backend, "R1002").get("backExpressCompany").getAsString());
        assertEquals("ZT123456", OrderActionEndpoints.order(backend, "R1002").get("backExpressNumber").getAsString());
    }

    @Ignore("ExpressCompanyPopup shows its title but its list lays out no rows under Robolectric yet")
    @Test
    public void companyAndNumberAreRequired() {
        ReturnCommodityActivity screen = open("R1002");
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        assertEquals("请选择快递公司", Screens.latestToast());
        pickCompany(screen);
        Screens.tap(screen, "顺丰速运");
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        assertEquals("请填写快递单号", Screens.latestToast());
        assertFalse(screen.isFinishing());
    }

    @Ignore("ExpressCompanyPopup shows its title but its list lays out no rows under Robolectric yet")
    @Test
    public void anOrderNotAwaitingReturnIsRefusedByTheServer() {
        ReturnCommodityActivity screen = open("R1001");
        pickCompany(screen);
        Screens.tap(screen, "顺丰速运");
        screen.binding.etExpressNumber.setText("SF1");
        screen.findViewById(org.pelnovia.ft_order.R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        Screens.tap(screen, "确定");
        Screens.settle();
        assertEquals("订单当前状态不能归还", Screens.latestToast());
        assertFalse(screen.isFinishing());
        assertEquals("12", OrderActionEndpoints.order(backend, "R1001").get("status").getAsString());
    }
}
