/*
 * Gives tests the user's ways onto the commodity screens: by ARouter route with string extras,
 * from a home-tab row, or by tapping category, sub-category and model on the classify tab. Each of
 * these ends in opened(), which launches the activity that was recorded as started and settles it.
 * Other helpers type a search, tap a RecyclerView row, and pull SmartRefreshLayout by calling its
 * stored listener directly, since no touch gesture is replayed. Every action ends with
 * Screens.settle, so callers see the screen after its pending work has run.
 */
package org.pelnovia.ft_commodity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.pelnovia.Screens;
import org.pelnovia.ft_classify.ClassificationFragment;
import org.pelnovia.ft_home.ui.HomeFragmentTest;
import org.pelnovia.ft_main.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user does on the commodity screens: open one from the home tab, the classify tab or its route, search, pull to refresh or load more. */
public final class CommodityScreens {
    private CommodityScreens() {
    }

    /** Opens the screen at the route with string extras (key, value, key, value ...), as the app does. */
    public static Activity open(String path, String... extras) {
        Postcard postcard = ARouter.getInstance().build(path);
        // Extras are read in key/value pairs, and the loop stops once a full pair no longer fits.
        // For example, ("A", "1", "B") sets only A=1, and the trailing key is ignored.
        for (int i = 0; i + 1 < extras.length; i += 2) postcard.withString(extras[i], extras[i + 1]);
        // Navigating with the application context only records the start; opened() then builds the
        // recorded activity.
        postcard.navigation(RuntimeEnvironment.getApplication());
        return opened();
    }

    /** The main screen with its tabs, as the start leads to it. */
    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        return main;
    }

    /** Taps the home row showing this text and opens the screen it starts. */
    public static Activity fromHome(String text) {
        HomeFragmentTest.pressRow(startMain(), text);
        return opened();
    }

    /** On the classify tab, taps the category, its sub-category and the model, and opens the model's list. */
    public static Activity fromModel(String category, String subCategory, String model) {
        MainActivity main = startMain();
        // Tab index 1 is the classify tab.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(1));
        Screens.settle();
        View classify = HomeFragmentTest.fragment(main, ClassificationFragment.class).getView();
        // Settling after each tap lets the next level's names load before the next text is
        // searched for.
        for (String text : new String[]{category, subCategory, model}) {
            Screens.tap(classify, text);
            Screens.settle();
        }
        return opened();
    }

    private static Activity opened() {
        // This returns whichever activity was started last, so callers cast it to the screen they
        // expect.
        Activity activity = Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    /** Types the text into the box and presses Enter. */
    public static void search(EditText box, String text) {
        box.setText(text);
        // Both the down and the up event are sent, so a listener that acts on either action sees
        // Enter.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Screens.settle();
    }

    /** Taps the list row (the item view of its RecyclerView) that shows this text. */
    public static void tapItem(Activity activity, String text) {
        View row = Screens.find(activity.getWindow().getDecorView(), text);
        // The failure lists every text on screen, which shows what was there instead.
        if (row == null) throw new AssertionError("No \"" + text + "\" on screen: " + Screens.texts(activity));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Screens.settle();
    }

    /** Pulls up at the end of the list: the refresh layout's load-more listener runs. */
    public static void loadMore(View refreshLayout) throws ReflectiveOperationException {
        pull(refreshLayout, "mLoadMoreListener", "onLoadMore");
    }

    /** Pulls down: the refresh layout's refresh listener runs. */
    public static void refresh(View refreshLayout) throws ReflectiveOperationException {
        pull(refreshLayout, "mRefreshListener", "onRefresh");
    }

    /**
     * The screen must already have set the named listener on the layout; the field is private, so
     * it is read by reflection.
     */
    private static void pull(View refreshLayout, String field, String method) throws ReflectiveOperationException {
        Field listenerField = SmartRefreshLayout.class.getDeclaredField(field);
        listenerField.setAccessible(true);
        Object listener = listenerField.get(refreshLayout);
        // getMethods includes inherited public methods, and every one with the given name is
        // invoked with the layout as its argument.
        for (Method m : listener.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(listener, refreshLayout);
            }
        }
        Screens.settle();
    }
}
