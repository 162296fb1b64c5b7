package org.pelnovia.ft_commodity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.pelnovia.Screens;
import org.robolectric.RuntimeEnvironment;

/** What a user does on the commodity screens: open one by its route, search, pull to refresh or load more, log in. */
public final class CommodityScreens {
    private CommodityScreens() {
    }

    /** Opens the screen at the route with string extras (key, value, key, value ...), as the app does. */
    public static Activity open(String path, String... extras) {
        Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i + 1 < extras.length; i += 2) postcard.withString(extras[i], extras[i + 1]);
        postcard.navigation(RuntimeEnvironment.getApplication());
        Activity activity = Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    /** Types the text into the box and presses Enter. */
    public static void search(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Screens.settle();
    }

    /** Taps the list row (the item view of its RecyclerView) that shows this text. */
    public static void tapItem(Activity activity, String text) {
        View row = find(activity.getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("No \"" + text + "\" on screen: " + Screens.texts(activity));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Screens.settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Pulls up at the end of the list: the refresh layout's load-more listener runs. */
    public static void loadMore(View refreshLayout) throws ReflectiveOperationException {
        pull(refreshLayout, "mLoadMoreListener", "onLoadMore");
    }

    /** Pulls down: the refresh layout's refresh listener runs. */
    public static void refresh(View refreshLayout) throws ReflectiveOperationException {
        pull(refreshLayout, "mRefreshListener", "onRefresh");
    }

    private static void pull(View refreshLayout, String field, String method) throws ReflectiveOperationException {
        Field listenerField = SmartRefreshLayout.class.getDeclaredField(field);
        listenerField.setAccessible(true);
        Object listener = listenerField.get(refreshLayout);
        for (Method m : listener.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(listener, refreshLayout);
            }
        }
        Screens.settle();
    }
}
