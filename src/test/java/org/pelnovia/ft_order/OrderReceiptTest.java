/*
 * Covers confirming receipt by signing the delivery letter, and the payment success screen. The
 * letter is reached from an order's details on the to-be-received tab. The test fills the user's
 * identity in the key-value store first, so the letter shows it. A synthetic touch stroke then
 * draws on the signature pad before confirming, and the test checks the server's order record. The
 * success test observes the order-list event before tapping, so the posted value is caught.
 */
package org.pelnovia.ft_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.common.KvStore;

import backend.BackendServer;
import backend.OrderStore;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Jobs 27 and 28: the delivery letter signed and uploaded, the payment success screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderReceiptTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        server = Screens.startBackend();
        Screens.logIn(server, "13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes the activity the last tap started and settles so its first load is done.
     */
    private static Activity next() {
        Activity activity = Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    /**
     * Draws one stroke on the pad: down at (10,10), moves to (60,40) and (120,80), and up at
     * (120,80). Event times step 10 ms apart from the current uptime, so the pad receives an
     * ordered gesture.
     */
    private static void stroke(android.view.View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 120, 80, 0));
    }

    @Test
    public void signingTheLetterConfirmsReceipt() {
        // The real name and ID number are stored before the letter opens, so the letter shows both
        // back.
        KvStore.getInstance().mmkv.encode("REAL_NAME", "张三");
        KvStore.getInstance().mmkv.encode("ID_CARD_NO", "440301199001011234");
        Activity activity = OrderDetailsTest.details(4, "华为 Mate 60"); // 待收货
        Screens.tap(activity, "确认收货");
        Activity letter = next();
        List<String> texts = Screens.texts(letter);
        assertTrue(texts.toString(), texts.contains("张三"));
        assertTrue(texts.toString(), texts.contains("440301199001011234"));
        // The media and storage permissions are granted before the signature cell is clicked, so
        // the flow does not stop at a runtime permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        letter.findViewById(R.id.tv_signature).performClick();
        Screens.settle();
        // Confirming before any stroke is rejected with a toast asking for a handwritten
        // signature.
        Screens.tap(letter, "确定");
        assertEquals("请手写签名", Screens.latestToast());
        // The pad is found by type among visible views, after the signature cell has been clicked
        // and settled.
        android.view.View pad = OrderDetailsTest.find(letter.getWindow().getDecorView(), org.pelnovia.lib_common.widget.GestureSignatureView.class);
        assertNotNull(pad);
        stroke(pad);
        Screens.tap(letter, "确定");
        Screens.settle();
        // With a stroke drawn, confirming stores a signPic on ORD0104, sets its status to "4" and
        // finishes the letter screen.
        assertNotNull(OrderStore.field(server, "ORD0104", "signPic"));
        assertEquals("4", OrderStore.field(server, "ORD0104", "status"));
        assertTrue(letter.isFinishing());
    }

    @Test
    public void theSuccessButtonPostsTheOrderEventsAndCloses() {
        ARouter.getInstance().build("/ft_order/OrderSuccessActivity").navigation(RuntimeEnvironment.getApplication());
        Activity success = next();
        // A one-element array lets the lambda record the posted value, because locals captured by
        // a lambda must be effectively final.
        final String[] got = new String[1];
        // The observer is registered before tapping 完成, so the event posted by the tap reaches it.
        com.jeremyliao.liveeventbus.LiveEventBus.get("UPDATE_ORDER_LIST", String.class).observeForever(s -> got[0] = s);
        Screens.tap(success, "完成");
        Screens.settle();
        assertNotNull(got[0]);
        assertTrue(success.isFinishing());
    }
}
