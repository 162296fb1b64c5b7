/*
 * Tests the evaluation screen for a finished order: the 100-character cap on the text, and
 * submitting stars, text and photos. Photo picking starts the third-party picture selector, then
 * feeds its result straight to the listener held in SelectorProviders' config, so no gallery UI
 * runs. The submitted evaluation is then read back from the server's order ORD0108. app is taken
 * before freshProcess so permission grants and intent checks use the test application.
 */
package org.pelnovia.ft_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;

import backend.BackendServer;
import backend.OrderStore;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_order.OrderScreens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderEvaluationActivityTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = Screens.startBackend();
        Screens.logIn(backend, "13800000000");
    }

    @After
    public void tearDown() {
        // backend stays null if setUp failed before the server started, so stopping is guarded.
        if (backend != null) backend.stop();
    }

    /** 已完成: 去评价 on the finished order. */
    private static OrderEvaluationActivity open() {
        // Tab position 8 is the finished tab, where this order offers 去评价.
        return (OrderEvaluationActivity) OrderScreens.tapInRow(OrderScreens.orders(8), "iPhone 15 Pro 256G", "去评价");
    }

    @Test
    public void theTextIsCappedAtOneHundredCharacters() {
        OrderEvaluationActivity screen = open();
        // 120 characters go in and 100 remain, because the field caps the length.
        screen.binding.etContent.setText("好".repeat(120));
        assertEquals(100, screen.binding.etContent.getText().length());
    }

    @Test
    public void theStarsTextAndPhotosLeftAreSubmittedAndTheScreenCloses() throws Exception {
        OrderEvaluationActivity screen = open();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // the gallery ignores a second open within 600 ms of device uptime, which a test's clock starts near
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Before any photo is picked, the first child of the list is the add cell.
        screen.binding.rvImages.getChildAt(0).findViewById(org.pelnovia.lib_common.R.id.fiv).performClick(); // the add cell
        Screens.settle();
        // Only checks that a picture selector activity was started; the picked media are then
        // supplied directly below.
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));
        // what the gallery hands back: two pictures of this device
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File photo = File.createTempFile("photo", ".jpg");
            // Each temp file gets a few bytes, so the path exists with content.
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            LocalMedia media = new LocalMedia();
            media.setRealPath(photo.getPath());
            media.setPath(photo.getPath());
            picked.add(media);
        }
        // Delivers the list to the result listener the screen registered with the selector, as the
        // selector would on confirming a pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        for (int i = 0; i < 3; i++) Screens.settle();
        assertEquals(3, screen.imageAdapter.getItemCount()); // the photos and the add cell
        // The first child is now a picked photo; deleting it leaves one photo and the add cell.
        screen.binding.rvImages.getChildAt(0).findViewById(org.pelnovia.lib_common.R.id.iv_del).performClick();
        for (int i = 0; i < 3; i++) Screens.settle();
        assertEquals(2, screen.imageAdapter.getItemCount());

        // The measured width used as x is the bar's right edge.
        float edge = screen.binding.starBar.getMeasuredWidth();
        screen.binding.starBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, edge, 1, 0));
        assertEquals(5, screen.binding.starBar.getStarMark()); // the right edge is the last of five stars
        float x = screen.binding.starBar.getMeasuredWidth() * 0.7f; // on the fourth of five stars
        screen.binding.starBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        // A down and an up at 70% of the width set four stars. The submitted star must be 4, not
        // the 5 from the earlier touch.
        screen.binding.starBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        screen.binding.etContent.setText("很好用");
        Screens.tap(screen, "提交评价");
        Screens.settle();
        JsonObject evaluation = OrderStore.order(backend, "ORD0108").getAsJsonObject("evaluation");
        assertEquals(4, evaluation.get("star").getAsInt());
        assertEquals("很好用", evaluation.get("content").getAsString());
        // Only the one photo left after the deletion is uploaded with the evaluation.
        assertEquals(1, evaluation.getAsJsonArray("pics").size());
        assertTrue(screen.isFinishing());
    }
}
