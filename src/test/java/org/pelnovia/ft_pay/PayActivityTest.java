/*
 * Robolectric tests of the pay screen opened by 立即签约 on an unsigned order. A card payment sends an
 * SMS code and signs on the right code; a cancelled Alipay payment leaves everything as it was.
 * The code countdown runs on an RxJava computation scheduler that one test replaces with a
 * TestScheduler. WeChat opens the server's payment page in a web view. Outcomes are read back from
 * the backend store: status stays "1" while nothing is paid and is "2" once signed.
 */
package org.pelnovia.ft_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import backend.BackendServer;
import backend.OrderStore;
import backend.SmsInbox;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.OrderScreens;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        server = Screens.startBackend();
        Screens.logIn(server, "13800000000");
    }

    @After
    public void tearDown() {
        // reset removes the computation-scheduler hook that one test installs, so it does not leak
        // into later tests.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        server.stop();
    }

    /** 待支付: 立即签约 on the order of the iPhone, whose signing payment is its first month, 399.00. */
    private static PayActivity open() {
        return (PayActivity) OrderScreens.tapInRow(OrderScreens.orders(2), "iPhone 15 Pro 256G", "立即签约");
    }

    private String status() {
        // Reads the status of ORD0102, the order that open() pays for, straight from the backend
        // store.
        return OrderStore.field(server, "ORD0102", "status");
    }

    /** Taps the list row showing this text, as a finger on the row does. */
    static void tapRow(android.app.Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view showing the text; found.get(0) throws IndexOutOfBoundsException
        // when no view shows it.
        android.view.View row = found.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        // Runs the main-thread work the click posted, so its effects can be asserted right away.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheMethodsAndTheUsersCardsAndSignsByCardWithTheSmsCode() {
        PayActivity pay = open();
        assertEquals("399.00", pay.getIntent().getStringExtra("ORDER_AMOUNT"));
        assertTrue(Screens.texts(pay).contains("支付宝支付"));
        assertTrue(Screens.texts(pay).contains("工商银行(3445)"));
        tapRow(pay, "工商银行(3445)");
        // Choosing the card row sets both the channel and the card's token for the payment.
        assertEquals("HFPAY", pay.selectedPayChannel);
        assertEquals("TK0001", pay.tokenNo);
        // With a card, the pay button first sends the SMS code, which then goes into the popup's
        // et_code field.
        pay.findViewById(R.id.btn_pay).performClick();
        Screens.settle();
        assertEquals("验证码发送成功", Screens.latestToast());
        ((EditText) pay.getWindow().getDecorView().findViewById(R.id.et_code)).setText(SmsInbox.lastCode(server, "13800000000")); // texted to the card's phone
        pay.getWindow().getDecorView().findViewById(R.id.btn_confirmPay).performClick();
        Screens.settle();
        // signed: the order goes to the merchant, and the first month it paid is paid
        assertEquals("2", status());
        assertEquals("已支付", OrderStore.order(server, "ORD0102").getAsJsonArray("stages").get(0).getAsJsonObject().get("stateName").getAsString());
        // Only the first stage, the signing month, is paid; the second stays 待支付.
        assertEquals("待支付", OrderStore.order(server, "ORD0102").getAsJsonArray("stages").get(1).getAsJsonObject().get("stateName").getAsString());
        Activity next = Screens.launchStarted();
        assertNotNull(next);
        assertEquals("OrderSuccessActivity", next.getClass().getSimpleName());
        // A successful signing starts the success screen and finishes the pay screen.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void alipayThatIsCancelledLeavesTheOrderUnpaidAndTheScreenOpen() {
        PayActivity pay = open();
        pay.findViewById(R.id.btn_pay).performClick();
        // Paying before a method is chosen only toasts.
        assertEquals("请先选择支付方式", Screens.latestToast());
        tapRow(pay, "支付宝支付");
        assertEquals("ZFBAPP", pay.selectedPayChannel);
        pay.findViewById(R.id.btn_pay).performClick();
        Screens.settle();
        assertEquals("支付已取消", Screens.latestToast());
        // After the cancel toast, status is still "1" and the screen stays open for another try.
        assertEquals("1", status());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theCardPopupWantsTheCodeResendsItAndAnOldOrMadeUpCodePaysNothing() {
        io.reactivex.rxjava3.schedulers.TestScheduler clock = new io.reactivex.rxjava3.schedulers.TestScheduler();
        // Every request for the computation scheduler now gets this TestScheduler, so the
        // countdown moves only when the test advances it. It is installed before open(), so the
        // screen already uses it.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        PayActivity pay = open();
        tapRow(pay, "工商银行(3445)");
        pay.findViewById(R.id.btn_pay).performClick();
        Screens.settle();
        Screens.tap(pay, "确认支付");
        assertEquals("请输入短信验证码", Screens.latestToast());
        String first = SmsInbox.lastCode(server, "13800000000");
        clock.advanceTimeBy(30, java.util.concurrent.TimeUnit.SECONDS);
        Screens.settle();
        // After 30 simulated seconds the button reads 29秒; 31 more seconds, 61 in all, let 获取验证码
        // be tapped again.
        assertTrue(Screens.texts(pay).contains("29秒"));
        clock.advanceTimeBy(31, java.util.concurrent.TimeUnit.SECONDS);
        Screens.settle();
        Screens.tap(pay, "获取验证码");
        Screens.settle();
        assertEquals("验证码发送成功", Screens.latestToast());
        for (String code : new String[]{first, "111111"}) { // the code before the resend, one never sent
            ((EditText) pay.getWindow().getDecorView().findViewById(R.id.et_code)).setText(code);
            Screens.tap(pay, "确认支付");
            Screens.settle();
            assertEquals("短信验证码错误", Screens.latestToast());
        }
        // Neither refused code paid anything, so the order is still unsigned.
        assertEquals("1", status());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void weChatPaysOnTheServersPaymentPageAndTheOrderStaysUnpaidUntilPaid() {
        PayActivity pay = open();
        pay.selectedPayChannel = "WXAPP"; // the list offers no WeChat row
        pay.findViewById(R.id.btn_pay).performClick();
        Screens.settle();
        Activity web = Screens.launchStarted();
        assertEquals("WebViewActivity", web.getClass().getSimpleName());
        assertEquals(1, web.getIntent().getIntExtra("WEB_TYPE", 0));
        // The web view gets the backend's payment page with a new payment id starting PM, while
        // the order itself stays unpaid.
        assertTrue(web.getIntent().getStringExtra("WEB_URL").startsWith("http://127.0.0.1:8866/pay/page.html?paymentId=PM"));
        assertEquals("1", status());
    }
}
