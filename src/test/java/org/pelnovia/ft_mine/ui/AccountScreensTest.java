/*
 * Covers four mine-tab screens opened by their ARouter paths, each test with a fresh process and
 * its own local backend. open navigates to a screen, takes the activity that started and settles
 * it. The account-cancel test logs in first, then checks that the session ends both in the local
 * store and on the server.
 */
package org.pelnovia.ft_mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.UserApi;
import app.common.KvStore;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import network.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about, account security, help center and customer service screens of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        server = Screens.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static android.app.Activity open(String path) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        android.app.Activity activity = Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    /**
     * Each call takes the oldest unread intent that Robolectric recorded, so a test reads it once
     * per click, in click order.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheVersionAndOpensBothAgreements() {
        AboutActivity about = (AboutActivity) open("/ft_mine/AboutActivity");
        assertTrue(Screens.texts(about).contains("关于我们"));
        assertTrue(about.binding.tvVersionName.getText().toString().startsWith("版本 "));
        about.binding.lrFirst.performClick();
        // Both agreement rows open the web screen; only the ending of the WEB_URL extra tells them
        // apart.
        assertTrue(started().getStringExtra("WEB_URL").endsWith("user.html"));
        about.binding.lrSecond.performClick();
        assertTrue(started().getStringExtra("WEB_URL").endsWith("secret.html"));
    }

    @Test
    public void cancellingTheAccountEndsTheSessionAndOpensLogin() {
        KvStore kv = KvStore.getInstance();
        // logIn returns the session key the server issued. The key is kept so it can be replayed
        // after the account is cancelled.
        String key = Screens.logIn(server, "13800000000");
        kv.mmkv.encode("PHONE_NUMBER", "13800000000");
        AccountSecurityActivity security = (AccountSecurityActivity) open("/ft_mine/AccountSecurityActivity");
        assertTrue(Screens.texts(security).contains("13800000000"));
        security.binding.lrFirst.performClick();
        Screens.settle();
        assertTrue(Screens.texts(security).contains("是否注销账号"));
        // Back while the confirm dialog is showing must leave the dialog up; only 确定 goes on.
        security.onBackPressed();
        assertTrue(Screens.texts(security).contains("是否注销账号"));
        // Confirming must clear hasLogin, start the login screen and finish the security screen,
        // all checked below.
        Screens.tap(security, "确定");
        Screens.settle();
        assertFalse(kv.mmkv.decodeBool("hasLogin"));
        assertEquals("org.pelnovia.ft_login.ui.LoginActivity", started().getComponent().getClassName());
        assertTrue(security.isFinishing());
        // The old key no longer opens the account.
        kv.mmkv.encode("LOGIN_KEY", key);
        // A "400" code for the order-count query sent with the replayed key shows the server
        // revoked the key, not only that the app forgot it.
        assertEquals("400", ServiceManager.create(UserApi.class).queryOrderCount().blockingFirst().getCode());
    }

    @Test
    public void theHelpCenterShowsTheStandInsQuestions() {
        HelpCenterActivity help = (HelpCenterActivity) open("/ft_mine/HelpCenterActivity");
        assertTrue(Screens.texts(help).contains("帮助中心"));
        // The two FAQ entries come from the backend's sample data.
        assertEquals(2, help.faqAdapter.getData().size());
        // Clicking the background image opens a call choice. Tapping it must send a dial intent
        // with the tel: number, which leaves the call to the dialer.
        help.onClick(help.binding.backgroundImage);
        Screens.settle();
        Screens.tap(help, "呼叫 4008808866");
        Screens.settle();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008808866", dial.getDataString());
    }

    @Test
    public void theCustomerServiceScreenOpens() {
        CustomerServiceActivity service = (CustomerServiceActivity) open("/ft_mine/CustomerServiceActivity");
        assertNotNull(service);
        assertTrue(Screens.texts(service).contains("联系客服"));
    }
}
