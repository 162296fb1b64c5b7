/*
 * Static helpers that the Robolectric tests and AppLauncher share to play the system and the user.
 * freshProcess resets ARouter and the key-value store for each test, and startBackend binds
 * BackendServer to base_url's port. launch and launchStarted turn start requests into running
 * activities tracked in launched. texts, tap, find and latestToast walk the visible view tree.
 * settle pumps the main looper while background threads deliver answers, so callers use it after
 * every action that sends a request.
 */
package org.pelnovia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.common.KvStore;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.pelnovia.lib_common.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What the host and a user do with the app's screens: start the backend stand-in, launch the
 * activity an intent names, read the texts on screen, tap a text, wait for answers to arrive.
 */
public final class Screens {
    /** The activities launch() started in this process. */
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    private Screens() {
    }

    /**
     * Hands the libraries that keep process-wide state (ARouter, the key-value store) this test's
     * application, as a new process would: Robolectric makes a new application for every test in
     * one JVM.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        // The list is static, so without clearing it launch's singleTask lookup could reuse an
        // activity from an earlier test's application.
        launched.clear();
        // Both ARouter classes keep their own hasInit flag; clearing both lets the init call below
        // run again instead of being skipped.
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        // Warehouse holds the loaded route tables; clearing it makes init load them again for this
        // application.
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(RuntimeEnvironment.getApplication());
        // Dropping the static instance keeps a store built for an earlier test's application from
        // being reused.
        KvStore.instance = null;
    }

    /** Logs the user in as the login screen does: a session on the stand-in, the login keys stored; the key. */
    public static String logIn(BackendServer server, String mobile) {
        // These are the same two keys the app reads: MineServiceProvider checks hasLogin, and
        // ErrorHandler clears both on an expired login.
        String key = server.login(mobile);
        KvStore.getInstance().mmkv.encode("LOGIN_KEY", key);
        KvStore.getInstance().mmkv.encode("hasLogin", true);
        return key;
    }

    /** The stand-in on the port of the app's base_url setting. */
    public static BackendServer startBackend() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Only the port of base_url is used here; its host is not read.
        int port = Uri.parse(app.getString(R.string.base_url)).getPort();
        // The previous test class's JVM may still be closing its stand-in on this port.
        for (int attempt = 0; ; attempt++) {
            try {
                return BackendServer.start(port);
            } catch (java.net.BindException e) {
                // 300 retries 100 ms apart allow about 30 seconds before the BindException is
                // rethrown; an interrupt rethrows it at once.
                if (attempt == 300) throw e;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
    }

    /**
     * Starts the intent's activity as the system does: a singleTask activity that is already
     * running gets the intent as a new one, anything else a new instance.
     */
    public static Activity launch(Intent intent) {
        try {
            // The intent must name a component; an implicit intent is resolved by launchStarted
            // before it reaches this method.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            for (ActivityController<? extends Activity> running : launched) {
                // An activity is reused only when the manifest declares singleTask and a live
                // instance of the same class exists; every other launch mode gets a new instance.
                if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && type.isInstance(running.get()) && !running.get().isDestroyed()) {
                    return running.newIntent(intent).get();
                }
            }
            // setup drives the activity through create, start and resume and makes it visible; the
            // controller is kept for later singleTask lookups.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            launched.add(controller);
            return controller.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the app asked to start last, launched as the system would; null if none takes it. */
    public static Activity launchStarted() {
        Intent started = null;
        // Drains the whole queue and keeps only the last request: if one tap starts two
        // activities, only the second is launched.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started = next;
        }
        if (started == null) return null;
        // a link names no activity: the one whose filter takes it, if any
        android.content.pm.ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0);
        // An explicit intent keeps its component; an implicit one takes the class of the activity
        // that resolves it, and when nothing resolves it the method returns null.
        if (started.getComponent() == null && taker != null) {
            started.setClassName(taker.activityInfo.packageName, taker.activityInfo.name);
        }
        return started.getComponent() == null ? null : launch(started);
    }

    /** Runs the main thread's work until background answers have had time to arrive. */
    public static void settle() {
        // Thirty rounds of idling the looper and sleeping 50 ms give background threads about 1.5
        // seconds; the final idle runs whatever arrived during the last sleep.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, so the remaining sleeps throw at once and the
                // loop finishes without waiting further.
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Visible texts under the activity's window, popups included, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found, null);
        return found;
    }

    /** The text of the last toast (utilcode draws its toasts in a view of its own), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A plain toast's text comes from Robolectric; a toast with its own view yields that
        // view's visible texts joined with no separator.
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<String> found = new ArrayList<>();
        collect(toast.getView(), found, null);
        return String.join("", found);
    }

    /** Taps the visible view showing exactly this text. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the visible view under root showing exactly this text. */
    public static void tap(View root, String text) {
        List<View> views = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // views holds only TextViews with non-empty text, in the same order as texts, so the cast
        // below holds and the first match in layout order wins.
        collect(root, texts, views);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(text)) {
                // as a finger's tap: taken by the text or, when it takes no taps, by what holds it
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                // This runs only what the click posted to the main thread; answers from background
                // threads still need settle.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("No \"" + text + "\" on screen: " + texts);
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static View find(View view, String text) {
        // A view that is not VISIBLE cuts off its whole subtree, since both INVISIBLE and GONE
        // stop the descent.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Unlike collect, this also matches a TextView with empty text when asked for empty text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Walks depth-first in child order; views may be null when only the texts are wanted.
     */
    private static void collect(View view, List<String> texts, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, views);
        }
    }
}
