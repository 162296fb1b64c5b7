/*
 * Robolectric tests of MainActivity and its three tabs, built after a fresh process with no
 * backend started. They select tabs directly, send back-key presses while moving the Robolectric
 * clock, post the two category events on LiveEventBus, and push values into the view model's
 * UI-change live data to check the loading and error display.
 */
package org.pelnovia.ft_main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        // setup() runs the activity through its lifecycle; settle lets work it posted finish
        // before the tests read the screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
    }

    @Test
    public void threeTabsSwitchThePages() {
        assertTrue(Screens.texts(main).containsAll(java.util.Arrays.asList("首页", "全部分类", "我的")));
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(2));
        // Selecting tab 2 moves the ViewPager to page 2, so the tab layout and pager stay in step.
        assertEquals(2, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void oneBackShowsTheHintAndASecondWithinTheTimeLeaves() {
        // The clock moves five seconds before the first press so that it counts as a first press;
        // the second press comes 1000 ms later, inside the exit window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", Screens.latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Leaving starts a CATEGORY_HOME intent instead of finishing the activity.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void bothCategoryEventsSelectTheClassifyTab() {
        // The event with an empty payload selects classify; the tab is then reset to 0 so the
        // second event's effect shows on its own.
        LiveEventBus.get("UPDATE_NAVIGATION_ALL_CLASSIFY", String.class).post("");
        Screens.settle();
        assertEquals(1, main.binding.tabLayout.getSelectedTabPosition());
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(0));
        LiveEventBus.get("UPDATE_ALL_CLASSIFY", String.class).post("UPDATE_ALL_CLASSIFY");
        Screens.settle();
        assertEquals(1, main.binding.tabLayout.getSelectedTabPosition());
        assertEquals(1, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void theViewModelsLoadingAndErrorsAreShown() {
        // stringEvent shows a loading view with the given text, and voidEvent hides it again.
        main.viewModel.getUiChangeLiveData().stringEvent.setValue("加载中...");
        assertTrue(Screens.texts(main).contains("加载中..."));
        main.viewModel.getUiChangeLiveData().voidEvent.setValue(null);
        assertFalse(Screens.texts(main).contains("加载中..."));
        // An IOException passed to postError is reported with the network error toast.
        main.viewModel.postError(new java.io.IOException("offline"));
        Screens.settle();
        assertEquals("网络异常，请稍后重试", Screens.latestToast());
    }
}
