/*
 * Robolectric tests of the commodity details screen, opened from its row on the home tab against a
 * fresh local backend. They check the rendered texts (title, merchant, tags, default SKU and page
 * titles), the switch to the FAQ page of the ViewPager2, the collect toggle and its toasts, and
 * the intents started by the customer-service and store controls. Only the collect test logs in;
 * the rest run logged out. The last test opens the screen by its route with an id the backend does
 * not know.
 */
package org.pelnovia.ft_commodity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.CommodityScreens;
import org.pelnovia.ft_commodity.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommodityDetailsActivityTest {
    private BackendServer backend;
    /**
     * Kept so that shadowOf(app) can read the intent of the next activity started.
     */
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

    /** The commodity's details, opened from its row on the home tab. */
    private static CommodityDetailsActivity open(String name) {
        // The cast holds only if the row tap launched details; a row that opens another screen
        // fails here with a ClassCastException.
        return (CommodityDetailsActivity) CommodityScreens.fromHome(name);
    }

    @Test
    public void detailsShowTheCommodityItsMerchantTagsAndTheDefaultSku() {
        CommodityDetailsActivity details = open("iPhone 15 Pro 256G");
        List<String> texts = Screens.texts(details);
        // Passing texts.toString() as the message prints the whole screen's text when the title is
        // missing.
        assertTrue(texts.toString(), texts.contains("全新 iPhone 15 Pro 256G"));
        assertTrue(texts.contains("90天起租 | 可买断"));
        assertTrue(texts.contains("优租数码旗舰店"));
        assertTrue(texts.contains("免押金"));
        assertTrue(texts.contains("黑色/256G/3个月"));
        assertTrue(texts.contains("收藏"));
        assertTrue(texts.containsAll(java.util.Arrays.asList("商品详情", "租赁说明", "常见问题", "宝贝评价")));
        // startsWith is used because the details body carries more text after its heading.
        assertTrue(texts.stream().anyMatch(text -> text.startsWith("iPhone 15 Pro 商品详情")));
    }

    @Test
    public void theFaqPageListsTheQuestionsOfTheStandIn() {
        CommodityDetailsActivity details = open("iPhone 15 Pro 256G");
        ((ViewPager2) details.findViewById(R.id.viewPager2)).setCurrentItem(2, false);
        Screens.settle();
        List<String> texts = Screens.texts(details);
        assertTrue(texts.toString(), texts.contains("租赁须知"));
        assertTrue(texts.contains("归还与买断"));
    }

    @Test
    public void collectThenUncollectFollowsTheStandIn() throws Exception {
        // Collecting needs a logged-in user, so this test logs in before it opens details.
        Screens.logIn(backend, "13800000000");
        CommodityDetailsActivity details = open("华为 Mate 60");
        details.findViewById(R.id.cl_collect).performClick();
        Screens.settle();
        assertEquals("收藏成功", Screens.latestToast());
        assertTrue(Screens.texts(details).contains("已收藏"));

        // A second details screen for the same commodity takes its collected state from the
        // server, so it shows the collected label straight away.
        CommodityDetailsActivity again = open("华为 Mate 60");
        assertTrue(Screens.texts(again).contains("已收藏"));
        again.findViewById(R.id.cl_collect).performClick();
        Screens.settle();
        assertEquals("取消收藏", Screens.latestToast());
        // List contains compares whole strings, so the plain label is not matched by the longer
        // collected label; the two checks together show the label reverted.
        assertTrue(Screens.texts(again).contains("收藏"));
        assertFalse(Screens.texts(again).contains("已收藏"));
    }

    @Test
    public void customerServiceOpensTheHelpCenter() {
        CommodityDetailsActivity details = open("iPhone 15 Pro 256G");
        details.findViewById(R.id.tv_contactCustomerService).performClick();
        // getNextStartedActivity pops the intent the click started. The help center sits in the
        // ft_mine package, so it is checked by its class name string.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("org.pelnovia.ft_mine.ui.HelpCenterActivity", started.getComponent().getClassName());
    }

    @Test
    public void theStoreOpensTheMerchantPage() {
        CommodityDetailsActivity details = open("戴森吸尘器 V12");
        details.findViewById(R.id.tv_store).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MerchantInfoActivity.class.getName(), started.getComponent().getClassName());
        // That commodity belongs to merchant m2, and the intent carries this id under MERCHANT_ID.
        assertEquals("m2", started.getStringExtra("MERCHANT_ID"));
    }

    @Test
    public void anUnknownCommodityShowsTheStandInsMessage() {
        // Opened by route rather than from home, since an unknown id has no row; the screen
        // reports the missing commodity with a toast.
        CommodityScreens.open("/ft_commodity/CommodityDetailsActivity", "COMMODITY_ID", "nope");
        assertEquals("商品不存在", Screens.latestToast());
    }
}
