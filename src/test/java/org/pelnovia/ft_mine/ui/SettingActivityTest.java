/*
 * Drives the settings screen against a backend started fresh for each test. The tests cover what
 * the screen shows when logged out, clearing the cache, the update check, and how logging out
 * resets the stored login. setUp resets process state with Screens.freshProcess before starting
 * the backend, and tearDown stops that backend, so no test sees another's server data. Every test
 * opens the screen through open, which navigates by the router path and settles before returning
 * the activity.
 */
package org.pelnovia.ft_mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.common.KvStore;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The backend for the current test, created in setUp and stopped in tearDown, so it must not
     * be shared across tests.
     */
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

    /**
     * Navigates by the router path as the app does, then takes the activity Robolectric started.
     * It settles the main looper so the screen's first loads have finished before any assertion
     * reads its views.
     */
    private SettingActivity open() {
        ARouter.getInstance().build("/ft_mine/SettingActivity").navigation(RuntimeEnvironment.getApplication());
        SettingActivity setting = (SettingActivity) Screens.launchStarted();
        Screens.settle();
        return setting;
    }

    @Test
    public void loggedOutTheAccountRowsAreHiddenAndTheUpdateCheckSaysUpToDate() {
        SettingActivity setting = open();
        // Logged out, the first account row and the action button are GONE, yet the account
        // settings heading is still shown.
        assertEquals(View.GONE, setting.binding.rowView1.getVisibility());
        assertEquals(View.GONE, setting.binding.actionButton.getVisibility());
        assertTrue(Screens.texts(setting).contains("账号设置"));
        // rowView5 runs the update check; with no release published on the backend, the result is
        // a toast saying the app is current.
        setting.binding.rowView5.performClick();
        Screens.settle();
        assertEquals("当前已是最新版本", Screens.latestToast());
    }

    @Test
    public void clearingTheCacheDeletesItsFilesAndShowsTheSizeAgain() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // Writes 2 × 1024 × 1024 zero bytes into the cache directory before opening, so the size
        // computed on open reads exactly 2.00MB.
        Files.write(cached.toPath(), new byte[2 * 1024 * 1024]);
        SettingActivity setting = open();
        assertTrue(Screens.texts(setting).toString(), Screens.texts(setting).contains("2.00MB"));
        setting.binding.rowView4.performClick();
        // Deletion can finish over several looper turns, so this settles at most three times and
        // stops early once the file is gone.
        for (int i = 0; i < 3 && cached.exists(); i++) Screens.settle();
        assertFalse(cached.exists());
        assertTrue(Screens.texts(setting).toString(), Screens.texts(setting).contains("0B"));
    }

    @Test
    public void aNewerReleaseOffersTheUpdate() {
        // The release is published before the screen opens, so the check finds it and the update
        // offer shows the release's notes text.
        server.publishRelease(2, "2.0", "修复问题", false);
        SettingActivity setting = open();
        setting.binding.rowView5.performClick();
        Screens.settle();
        assertTrue(Screens.texts(setting).toString(), Screens.texts(setting).contains("修复问题"));
    }

    @Test
    public void loggingOutClearsTheLoginAndOpensLogin() {
        KvStore kv = KvStore.getInstance();
        Screens.logIn(server, "13800000000");
        // The phone number is written straight into the key-value store, next to the login made
        // through the backend.
        kv.mmkv.encode("PHONE_NUMBER", "13800000000");
        SettingActivity setting = open();
        assertEquals(View.VISIBLE, setting.binding.rowView1.getVisibility());
        // The row click and a settle come before the action button; afterwards hasLogin must be
        // false, LOGIN_KEY gone, the login screen started and this screen finishing.
        setting.binding.rowView4.performClick();
        Screens.settle();
        setting.binding.actionButton.performClick();
        assertFalse(kv.mmkv.decodeBool("hasLogin"));
        assertEquals(null, kv.mmkv.decodeString("LOGIN_KEY"));
        assertEquals("org.pelnovia.ft_login.ui.LoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }
}
