/*
 * Exercises the order details screen, opened from a row of the order list at a chosen status tab,
 * against a per-test backend seeded with the logged-in user's orders. Tests read the texts on
 * screen and tap buttons by their text. They check each action's effect on the server's order
 * record through OrderStore.field, settling after every step so requests and UI updates have
 * completed. The static helpers details, find and tapRow are also used by other tests in this
 * package.
 */
package org.pelnovia.ft_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

/** Jobs 24, 25, 26 and 29: order details, its per-status actions, stages, logistics, refund reasons. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
    /**
     * Fresh for each test and stopped in tearDown; setUp also logs the user in against it, so
     * every order tab has data.
     */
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

    /** The details of the order showing this commodity on the order tab of that position, opened by its row. */
    static Activity details(int tab, String commodity) {
        // The commodity is passed both as the row text and as the button text, so the tap lands on
        // the commodity's own text in its row, which opens that order's details.
        return OrderScreens.tapInRow(OrderScreens.orders(tab), commodity, commodity);
    }

    /** 待发货: the second-hand phone's order, paid and waiting for the merchant. */
    private static Activity waitingForDelivery() {
        // Tab position 3 is the waiting-for-delivery tab, where this commodity's order is listed.
        return details(3, "二手手机 06 号");
    }

    /** The first visible view of the type under the root. */
    static android.view.View find(android.view.View root, Class<?> type) {
        // A hidden view ends the search of its whole subtree, so a match inside a GONE or
        // INVISIBLE parent is never returned. Children are searched depth first, in index order.
        if (root.getVisibility() != android.view.View.VISIBLE) return null;
        if (type.isInstance(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row holding the text, as a finger on the row's text does. */
    public static void tapRow(Activity activity, String text) {
        // The click goes to the text view's direct parent, the row, rather than to the text
        // itself.
        android.view.View view = Screens.find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        ((android.view.View) view.getParent()).performClick();
        Screens.settle();
    }

    /**
     * Takes the activity the last tap started and settles it so its first load has finished.
     */
    private static Activity next() {
        Activity activity = Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    @Test
    public void detailsShowTheOrderAndARefundRequestPersists() {
        Activity activity = waitingForDelivery();
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("申请退款"));
        assertTrue(texts.toString(), texts.contains("轻松租家电"));
        assertTrue(texts.toString(), texts.contains("备用电池"));
        // three monthly periods, the first paid up front: two left at the item's rent
        assertTrue(texts.toString(), texts.contains("150.00x2个月"));
        Screens.tap(activity, "申请退款");
        Screens.settle();
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("商家缺货"));
        tapRow(activity, "商家缺货");
        Screens.settle();
        // Picking the reason row submits the refund, and the server stores that reason's id on
        // ORD0103; cancelling later resets it to "0".
        assertEquals("3", OrderStore.field(server, "ORD0103", "cancelReasonId"));
        texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("取消退款"));
        assertTrue(texts.toString(), texts.contains("退款中"));
        Screens.tap(activity, "取消退款");
        Screens.settle();
        assertEquals("0", OrderStore.field(server, "ORD0103", "cancelReasonId"));
        assertTrue(Screens.texts(activity).contains("申请退款"));
        // each reload shows the accessory once
        assertEquals(1, Screens.texts(activity).stream().filter("备用电池"::equals).count());
    }

    @Test
    public void logisticsShowTheCompanyAndTrack() {
        Activity activity = details(4, "华为 Mate 60"); // 待收货
        Screens.tap(activity, "查看物流");
        Activity logistics = next();
        List<String> texts = Screens.texts(logistics);
        // The company name may sit inside a longer text, so a match anywhere in the joined list
        // also counts.
        assertTrue(texts.toString(), texts.contains("顺丰速运") || texts.toString().contains("顺丰速运"));
        assertTrue(texts.toString(), texts.toString().contains("快件派送中"));
    }

    @Test
    public void remainingRentOpensTheInstallments() {
        Activity activity = details(5, "iPhone 15 Pro 256G"); // 租用中
        // The remaining-rent cell is clicked by its id, and it opens the installments screen
        // listing paid and unpaid stages.
        activity.findViewById(R.id.clr_residualRent).performClick();
        Activity stages = next();
        List<String> texts = Screens.texts(stages);
        assertTrue(texts.toString(), texts.contains("已支付"));
        assertTrue(texts.toString(), texts.contains("待支付"));
    }

    @Test
    public void anUnknownOrderShowsTheServersMessage() {
        // Routes straight to details with an id the server does not know; the screen still opens
        // and shows the server's error message as a toast.
        ARouter.getInstance().build("/ft_order/OrderDetailsActivity").withString("ORDER_ID", "NOPE").navigation(RuntimeEnvironment.getApplication());
        next();
        assertEquals("订单不存在", Screens.latestToast());
    }
}
