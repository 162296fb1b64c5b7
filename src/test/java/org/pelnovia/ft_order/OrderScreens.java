/*
 * Shared user steps for the order tests: opening the list at a tab, tapping a button in one
 * order's row, and paying on the pay screen with the bank card and the SMS code. Each step settles
 * the main looper after acting, so the next step sees finished loads and the activity the action
 * started. The class only has static methods, and its private constructor keeps it from being
 * instantiated.
 */
package org.pelnovia.ft_order;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.SmsInbox;

import com.alibaba.android.arouter.launcher.ARouter;

import org.pelnovia.Screens;
import org.pelnovia.ft_order.ui.OrderActivity;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.robolectric.RuntimeEnvironment;

/** What a user does with the orders: open the list at a tab, tap a button of an order's row, pay by bank card. */
public final class OrderScreens {
    private OrderScreens() {
    }

    /** The user's orders at the tab of this position (0 全部 … 10 已逾期), as the mine tab's order cells open them. */
    public static OrderActivity orders(int tab) {
        // The tab position goes out as the ORDER_SELECTED_POS extra, which the list screen uses to
        // choose its starting page.
        ARouter.getInstance().build("/ft_order/OrderActivity").withInt("ORDER_SELECTED_POS", tab).navigation(RuntimeEnvironment.getApplication());
        OrderActivity activity = (OrderActivity) Screens.launchStarted();
        Screens.settle();
        return activity;
    }

    /** On the shown tab, taps the button of the row showing this text, and opens the screen it starts. */
    public static Activity tapInRow(OrderActivity orders, String rowText, String button) {
        View page = null;
        // Of the per-tab fragments, the last resumed one gives the page searched. If none is
        // resumed, page stays null.
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) page = fragment.getView();
        }
        View row = Screens.find(page, rowText);
        if (row == null) throw new AssertionError("No row showing \"" + rowText + "\": " + Screens.texts(orders));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Screens.tap(row, button);
        Screens.settle();
        // Returns whatever activity the tap started, settled, or null if the tap started none.
        Activity next = Screens.launchStarted();
        Screens.settle();
        return next;
    }

    /** On the pay screen: the user's bank card, pay, the SMS code the stand-in texted to its phone, confirm; then 完成 on the success screen. */
    public static void payByCard(BackendServer server, PayActivity pay) {
        // Selects the card by its shown label before pressing pay.
        Screens.tap(pay, "工商银行(3445)");
        pay.findViewById(org.pelnovia.ft_pay.R.id.btn_pay).performClick();
        Screens.settle();
        ((EditText) pay.getWindow().getDecorView().findViewById(org.pelnovia.ft_pay.R.id.et_code)).setText(SmsInbox.lastCode(server, "13800000000"));
        pay.getWindow().getDecorView().findViewById(org.pelnovia.ft_pay.R.id.btn_confirmPay).performClick();
        Screens.settle();
        // Payment opens a success screen, and 完成 there closes the flow.
        Screens.tap(Screens.launchStarted(), "完成");
        Screens.settle();
    }
}
