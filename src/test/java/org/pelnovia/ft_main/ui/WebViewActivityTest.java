/*
 * Opens the in-app web screen through its ARouter path with a WEB_URL extra, then uses
 * Robolectric's WebView shadow to check three things: the URL is loaded, a title reported through
 * the page's chrome client shows on screen, and Back first steps back inside the page when the
 * page has history, instead of closing the activity.
 */
package org.pelnovia.ft_main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsThePageTitledByItAndBackStepsBackInThePageFirst() throws Exception {
        Screens.freshProcess();
        ARouter.getInstance().build("/ft_main/WebViewActivity").withString("WEB_URL", "https://web.example/user.html")
                .navigation(RuntimeEnvironment.getApplication());
        WebViewActivity web = (WebViewActivity) Screens.launchStarted();
        WebView page = web.agentWeb.getWebView();
        ShadowWebView shadow = shadowOf(page);
        assertEquals("https://web.example/user.html", shadow.getLastLoadedUrl());

        // Calling the registered chrome client directly plays the page reporting its title, which
        // the shadow never does by itself.
        shadow.getWebChromeClient().onReceivedTitle(page, "用户协议");
        assertTrue(Screens.texts(web).contains("用户协议"));

        // With history reported, onKeyDown must consume Back, call goBack exactly once and leave
        // the activity running.
        shadow.setCanGoBack(true);
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
    }
}
