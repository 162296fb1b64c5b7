/*
 * Drives the launcher screen under Robolectric, with a fresh process and a local backend for each
 * test, through its first-launch privacy popup: refusing, agreeing, skipping the popup once
 * consent is stored, and following the agreement links in its text. Each test starts from
 * Screens.freshProcess, so the isPrivacyPolicy flag begins unset unless a test writes it before
 * start(). setUp starts a backend and tearDown stops it, so one test's server never answers the
 * next.
 */
package org.pelnovia.ft_main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.common.KvStore;

import backend.BackendServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_main.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Created in setUp and stopped in tearDown, so each test has its own server.
     */
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Activity start() {
        // Launching through the package's launch intent rather than naming SplashActivity means
        // the first test also proves the splash screen is the app's entry point. settle then lets
        // posted work, such as showing the popup, run before anything is asserted.
        Activity splash = Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Screens.settle();
        return splash;
    }

    @Test
    public void firstStartShowsThePrivacyPopup() {
        Activity splash = start();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(Screens.texts(splash).contains("同意"));
        assertTrue(Screens.texts(splash).contains("不同意"));
        // leaving the screen and coming back keeps the one popup
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(splash);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(splash);
        Screens.settle();
        // Counting the refuse label, rather than only checking that it is present, catches a
        // second popup stacked by the resume.
        assertEquals(1, Collections.frequency(Screens.texts(splash), "不同意"));
    }

    @Test
    public void disagreeShowsTheToastAndKeepsThePopup() {
        Activity splash = start();
        Screens.tap(splash, "不同意");
        assertEquals("如您无法同意用户协议和隐私政策，请谅解我们无法继续为您提供服务", Screens.latestToast());
        assertTrue(Screens.texts(splash).contains("同意"));
        // Refusing must leave the consent flag false. MMKV's decodeBool returns false for a
        // missing key, so this also holds when nothing was written.
        assertFalse(KvStore.getInstance().mmkv.decodeBool("isPrivacyPolicy"));
    }

    @Test
    public void agreeStoresConsentAndGoesThroughTheUpdateCheckToMain() {
        Activity splash = start();
        Screens.tap(splash, "同意");
        // The extra settle lets the update check that follows consent finish before MainActivity
        // is expected to start.
        Screens.settle();
        assertTrue(KvStore.getInstance().mmkv.decodeBool("isPrivacyPolicy"));
        assertEquals(MainActivity.class, Screens.launchStarted().getClass());
    }

    @Test
    public void aSecondStartSkipsThePopup() {
        // Writing the flag before start() plays a process that has already agreed once, so the
        // splash screen must go straight on to MainActivity.
        KvStore.getInstance().mmkv.encode("isPrivacyPolicy", true);
        Activity splash = start();
        assertFalse(Screens.texts(splash).contains("同意"));
        assertEquals(MainActivity.class, Screens.launchStarted().getClass());
    }

    @Test
    public void theAgreementLinksOpenTheWebPage() {
        Activity splash = start();
        TextView content = splash.findViewById(R.id.tv_content);
        // Collects every clickable span in the content text. links[0] must cover exactly the user
        // agreement title, and links[1], the second link, is the one clicked.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals("《用户协议》", content.getText().subSequence(
                ((Spanned) content.getText()).getSpanStart(links[0]), ((Spanned) content.getText()).getSpanEnd(links[0])).toString());
        links[1].onClick(content);
        Activity web = Screens.launchStarted();
        assertEquals(WebViewActivity.class, web.getClass());
        // The loaded URL is read from Robolectric's WebView shadow, because nothing renders the
        // page under test.
        assertEquals("https://web.example/secret.html", shadowOf(((WebViewActivity) web).agentWeb.getWebView()).getLastLoadedUrl());
    }
}
