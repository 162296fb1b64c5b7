/*
 * Single Robolectric test used as an app runner. It starts BackendServer, can publish a release,
 * and opens either the launcher activity or an ARouter route. It then prints the screen's texts
 * and replays the comma-separated taps, switching to any activity a tap starts. At the end it
 * saves a PNG of the last activity's window, and the finally block stops the server even when no
 * screen opened.
 */
package org.pelnovia;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its host does, with the backend stand-in running: Robolectric boots the
 * application from the manifest and launches the launcher activity, or, with -Dscreen=<ARouter
 * path>, the screen at that path. -Drelease=<version code> first publishes a newer app release on
 * the stand-in; -Dtap=<text>,<text> taps those texts in turn, following the screens they open.
 * Prints the texts on screen and writes target/screen.png. Run through the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer backend = Screens.startBackend();
        try {
            String release = System.getProperty("release", "");
            // For example, -Drelease=5 publishes version code 5 as "5.0"; a non-numeric value
            // throws NumberFormatException before any screen opens.
            if (!release.isEmpty()) backend.publishRelease(Integer.parseInt(release), release + ".0", "新版本 " + release, false);
            Activity activity = open(app, System.getProperty("screen", ""));
            // With nothing at the route it returns early, and the finally block still stops the
            // server.
            if (activity == null) return;
            Screens.settle();
            show(activity);
            // An unset or empty property splits into one empty string, which the check below
            // skips.
            for (String text : System.getProperty("tap", "").split(",")) {
                if (text.isEmpty()) continue;
                System.out.println("-- tap " + text);
                Screens.tap(activity, text);
                Screens.settle();
                // The run moves to a new activity only if the tap started one; otherwise the same
                // activity is printed again.
                Activity next = Screens.launchStarted();
                if (next != null) {
                    activity = next;
                    Screens.settle();
                }
                show(activity);
            }
            // The path is relative to the working directory the run starts in.
            screenshot(activity.getWindow().getDecorView(), new File("target/screen.png"));
        } finally {
            backend.stop();
        }
    }

    private static Activity open(Application app, String path) {
        if (path.isEmpty()) return Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // ARouter returns the instance for a fragment route; for an activity route it issues a
        // start request, which launchStarted turns into a running activity below.
        Object target = ARouter.getInstance().build(path).navigation(app);
        if (target instanceof Fragment) {
            // A fragment has no window of its own, so it is added to a bare FragmentActivity;
            // commitNow attaches it before the host is returned.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) target).commitNow();
            return host;
        }
        Activity started = Screens.launchStarted();
        if (started == null) System.out.println("No screen at " + path);
        return started;
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : Screens.texts(activity)) System.out.println(text);
        if (Screens.latestToast() != null) System.out.println("toast: " + Screens.latestToast());
    }

    private static void screenshot(View root, File file) throws Exception {
        // createBitmap rejects zero sizes, so a window that was never laid out still gets a 1x1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
