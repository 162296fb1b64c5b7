/*
 * Tests the SKU popup that "rent now" opens on a commodity's details page, on a fresh process and
 * local backend for each test. The popup starts on black/256G/3 months and disables tags that lead
 * to no stocked SKU. Confirming passes the chosen SKU, its prices, the deposit and the details
 * bean to CreateOrderActivity as intent extras, or shows a toast and starts nothing when a spec is
 * missing. Tags are found as TextViews directly inside a FlowLayout, so same-text labels elsewhere
 * on the page do not match.
 */
package org.pelnovia.ft_commodity.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.CommodityScreens;
import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.ui.CommodityDetailsActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkuPopupTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the commodity and taps "rent now": the SKU popup comes up with the default choice. */
    private CommodityDetailsActivity rentNow(String name) {
        CommodityDetailsActivity details = (CommodityDetailsActivity) CommodityScreens.fromHome(name);
        details.findViewById(R.id.btn_lease).performClick();
        Screens.settle();
        return details;
    }

    /** The spec tag showing this text in the popup. */
    private static TextView tag(CommodityDetailsActivity details, String text) {
        TextView found = find(details.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no tag " + text + " in " + Screens.texts(details));
        return found;
    }

    /**
     * The search is depth-first and returns the first match in child order, or null when no tag
     * matches.
     */
    private static TextView find(View view, String text) {
        // The parent must be a FlowLayout and the text must match exactly, so only spec tags are
        // found; this rules out, for example, the "已选:" summary that contains the same words.
        if (view instanceof TextView && view.getParent() instanceof org.pelnovia.lib_common.widget.FlowLayout
                && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCompleteChoiceOpensTheOrderConfirmationWithTheSku() {
        CommodityDetailsActivity details = rentNow("iPhone 15 Pro 256G");
        // The summary shows the default choice before any tap.
        assertTrue(Screens.texts(details).contains("已选:黑色/256G/3个月"));
        tag(details, "6个月").performClick();
        Screens.settle();
        assertTrue(Screens.texts(details).contains("已选:黑色/256G/6个月"));
        // Activities started while reaching the details are cleared, so the next started one is
        // the order confirmation from confirm.
        shadowOf(app).clearNextStartedActivities();
        details.findViewById(R.id.btn_confirm).performClick();
        Screens.settle();
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals("org.pelnovia.ft_commodity.ui.CreateOrderActivity", order.getComponent().getClassName());
        assertEquals("黑色/256G/6个月", order.getStringExtra("SELECTED_SKU"));
        // s11 is the black/256G/6-month SKU. The rent is 369 a month, ACTUAL_MONEY carries the
        // 8999 buy-out price, and this SKU has no deposit.
        assertEquals("s11", order.getStringExtra("SELECTED_SKU_ID"));
        assertEquals("369", order.getStringExtra("RENT_PRICE"));
        assertEquals("8999", order.getStringExtra("ACTUAL_MONEY"));
        assertEquals("0", order.getStringExtra("DEPOSIT"));
        assertEquals("c1", ((CommodityDetailsBean) order.getSerializableExtra("COMMODITY_DETAILS")).getId());
        // The chosen SKU also travels as JSON, and that text includes its period.
        assertTrue(order.getStringExtra("SELECTED_SKU_JSON").contains("6个月"));
    }

    @Test
    public void choosingASpecNarrowsTheOthersAndUpdatesPriceAndDeposit() {
        CommodityDetailsActivity details = rentNow("iPhone 15 Pro 256G");
        // black comes only with 256G; white 512G has no stock at all
        assertFalse(tag(details, "512G").isEnabled());
        tag(details, "白色").performClick();
        Screens.settle();
        // Changing the colour keeps the 256G and 3-month choices.
        assertTrue(Screens.texts(details).contains("已选:白色/256G/3个月"));
        assertFalse(tag(details, "512G").isEnabled());
        shadowOf(app).clearNextStartedActivities();
        details.findViewById(R.id.btn_confirm).performClick();
        Screens.settle();
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals("s12", order.getStringExtra("SELECTED_SKU_ID"));
        // The white SKU s12 costs 409 a month and needs a 500 deposit.
        assertEquals("409", order.getStringExtra("RENT_PRICE"));
        assertEquals("500", order.getStringExtra("DEPOSIT"));
    }

    @Test
    public void anIncompleteChoiceIsRefused() {
        CommodityDetailsActivity details = rentNow("iPhone 15 Pro 256G");
        // Black is already chosen by default, so this tap clears it and leaves the colour
        // unchosen.
        tag(details, "黑色").performClick();
        Screens.settle();
        shadowOf(app).clearNextStartedActivities();
        details.findViewById(R.id.btn_confirm).performClick();
        Screens.settle();
        // Confirming an incomplete choice only shows the toast, and no activity is started.
        assertEquals("请选择商品规格", Screens.latestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
