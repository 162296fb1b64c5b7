/*
 * Robolectric tests of the update check on launch. The launcher activity asks the backend for the
 * newest release and shows a popup with the version and notes of a newer one. Accepting downloads
 * the file with a progress text, and a forced release hides the decline button. With nothing
 * newer, after declining, or when the check fails, the app goes on to MainActivity.
 * isPrivacyPolicy is stored as true before each launch, and the backend is stopped after each
 * test.
 */
package org.pelnovia.lib_common.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.common.KvStore;

import backend.BackendServer;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_main.ui.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update check on start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdatePopupTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        KvStore.getInstance().mmkv.encode("isPrivacyPolicy", true);
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Activity start() {
        // Starts the app through the package's launch intent, as the launcher would, then settles
        // so the check's reply is handled.
        Activity splash = Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Screens.settle();
        return splash;
    }

    @Test
    public void aNewerVersionIsOfferedAndCancelGoesOnToMain() {
        backend.publishRelease(2, "2.0", "修复已知问题", false);
        Activity splash = start();
        List<String> texts = Screens.texts(splash);
        assertTrue(texts.toString(), texts.contains("2.0") && texts.contains("修复已知问题"));
        // While the popup is up, no further activity has been started.
        assertTrue(Screens.launchStarted() == null);
        Screens.tap(splash, "暂不更新");
        assertEquals(MainActivity.class, Screens.launchStarted().getClass());
    }

    @Test
    public void updateDownloadsTheOfferedFileWithProgress() {
        backend.publishRelease(2, "2.0", "修复已知问题", false);
        Activity splash = start();
        // the tap itself, before the main thread runs what the download posts back
        splash.getWindow().getDecorView().findViewById(org.pelnovia.lib_common.R.id.tv_update).performClick();
        List<String> downloading = Screens.texts(splash);
        assertFalse(downloading.toString(), downloading.contains("暂不更新") || downloading.contains("立即更新"));
        // While downloading, both choice buttons are gone and the progress starts at 0%.
        assertTrue(downloading.toString(), downloading.contains("0%"));
        // Settles up to 20 times until the finished label 立即升级 shows; if it never does, the assert
        // below fails instead of the loop running forever.
        for (int i = 0; i < 20 && !Screens.texts(splash).contains("立即升级"); i++) Screens.settle();
        assertTrue(Screens.texts(splash).contains("立即升级"));
        // The file goes to the external cache as ZuLa_ plus version and version code, here
        // ZuLa_2.0_2.apk, and must be 262144 bytes long.
        File apk = new File(splash.getExternalCacheDir(), "ZuLa_2.0_2.apk");
        assertEquals(262144, apk.length());
    }

    @Test
    public void aForcedUpdateCannotBeDeclined() {
        backend.publishRelease(3, "3.0", "必须升级", true);
        Activity splash = start();
        assertTrue(Screens.texts(splash).contains("立即更新"));
        assertFalse(Screens.texts(splash).contains("暂不更新"));
    }

    @Test
    public void noNewerVersionOrAFailedCheckGoesOnToMain() throws Exception {
        // With no release published, the launch goes straight to MainActivity.
        assertEquals(MainActivity.class, (start() != null ? Screens.launchStarted() : null).getClass());
        backend.stop();
        start();
        // With the backend stopped, the check fails with the network toast, yet the app still
        // moves on to main.
        assertEquals("网络异常，请稍后重试", Screens.latestToast());
        assertEquals(MainActivity.class, Screens.launchStarted().getClass());
        // A new backend is started so that tearDown has a running one to stop.
        backend = Screens.startBackend();
    }
}
