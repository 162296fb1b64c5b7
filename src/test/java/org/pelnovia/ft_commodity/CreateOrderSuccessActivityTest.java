/*
 * Covers two screens that need no backend. The success screen's view-orders button starts the
 * order list and finishes the success screen. The face-check page uses back first to step back
 * through its own page history and then to leave. Each test opens its screen by ARouter route with
 * the application context and launches the started activity.
 */
package org.pelnovia.ft_commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.ui.CreateOrderSuccessActivity;
import org.pelnovia.ft_commodity.ui.FaceRecognitionActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderSuccessActivityTest {
    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
    }

    @Test
    public void viewOrdersOpensTheOrderList() {
        ARouter.getInstance().build("/ft_commodity/CreateOrderSuccessActivity").navigation(RuntimeEnvironment.getApplication());
        CreateOrderSuccessActivity done = (CreateOrderSuccessActivity) Screens.launchStarted();
        assertTrue(Screens.texts(done).contains("您的订单已提交，等待审核"));
        Screens.tap(done, "查看订单");
        assertEquals("org.pelnovia.ft_order.ui.OrderActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void faceCheckPageBackStepsBackInThePageThenLeaves() {
        // The WEB_URL extra names the page, and the WebView must have loaded exactly that URL.
        ARouter.getInstance().build("/ft_commodity/FaceRecognitionActivity").withString("WEB_URL", "http://127.0.0.1:8866/face/FR1.html")
                .navigation(RuntimeEnvironment.getApplication());
        FaceRecognitionActivity face = (FaceRecognitionActivity) Screens.launchStarted();
        WebView page = face.agentWeb.getWebView();
        ShadowWebView shadow = shadowOf(page);
        assertEquals("http://127.0.0.1:8866/face/FR1.html", shadow.getLastLoadedUrl());
        // While the page has history, back steps the WebView back once and the screen stays open.
        shadow.setCanGoBack(true);
        face.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(!face.isFinishing());
        // Once the page has no history left, back finishes the screen.
        shadow.setCanGoBack(false);
        face.onBackPressed();
        assertTrue(face.isFinishing());
    }
}
