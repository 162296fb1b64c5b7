/*
 * Robolectric tests of the favourites screen, run against a local backend. Each test starts from a
 * fresh process with a logged-in user, collects commodities through their details screens, then
 * opens the favourites list by its route and reads the adapter's data. setUp must call
 * freshProcess, then startBackend, then logIn, in that order, and tearDown stops the server so the
 * next test starts its own. The collect helper is the only way rows enter the list, so every count
 * and order checked follows from the clicks made in that test.
 */
package org.pelnovia.ft_commodity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.CommodityScreens;
import org.pelnovia.ft_commodity.R;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommodityCollectActivityTest {
    /**
     * Started in setUp and stopped in tearDown; logIn uses it to get a session for the user.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        backend = Screens.startBackend();
        Screens.logIn(backend, "13800000000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Collects the commodity on its details, opened from its row on the home tab. */
    private void collect(String name) {
        // The name must be a row shown on the home tab. The collect control toggles, so calling
        // this twice for one name would uncollect it again.
        CommodityDetailsActivity details = (CommodityDetailsActivity) CommodityScreens.fromHome(name);
        details.findViewById(R.id.cl_collect).performClick();
        // settle lets the collect request finish before the next step reads any state.
        Screens.settle();
    }

    @Test
    public void theUsersCollectedCommoditiesAreListedNewestFirst() {
        collect("戴森吸尘器 V12");
        collect("iPhone 15 Pro 256G");
        CommodityCollectActivity favourites = (CommodityCollectActivity) CommodityScreens.open("/ft_commodity/CommodityCollectActivity");
        assertTrue(Screens.texts(favourites).contains("我的收藏"));
        // Two commodities were collected, so there are two rows; the one collected last comes
        // first, which shows the newest-first order.
        assertEquals(2, favourites.adapter.getData().size());
        assertEquals("iPhone 15 Pro 256G", favourites.adapter.getData().get(0).getTitle());
        assertEquals("戴森吸尘器 V12", favourites.adapter.getData().get(1).getTitle());
        // The price is shown as a bare two-decimal number, while the original price carries the
        // currency sign and a per-day suffix.
        assertTrue(Screens.texts(favourites).containsAll(java.util.Arrays.asList("12.30", "¥15.00/天"))); // price and original price
    }

    @Test
    public void anItemOpensItsDetailsAndUncollectingThereRemovesIt() {
        collect("戴森吸尘器 V12");
        CommodityCollectActivity favourites = (CommodityCollectActivity) CommodityScreens.open("/ft_commodity/CommodityCollectActivity");
        CommodityScreens.tapItem(favourites, "戴森吸尘器 V12");
        // The tap starts details through an intent, and launchStarted builds that activity so its
        // collect control can be clicked.
        Activity details = Screens.launchStarted();
        Screens.settle();
        assertEquals("c3", details.getIntent().getStringExtra("COMMODITY_ID"));
        details.findViewById(R.id.cl_collect).performClick();
        Screens.settle();
        // Uncollecting on the details screen reaches back to the favourites screen that is still
        // open, which drops its only row without being reopened.
        assertEquals(0, favourites.adapter.getData().size());
        assertFalse(Screens.texts(favourites).contains("戴森吸尘器 V12"));
    }

    @Test
    public void aLoadMorePastTheLastPageAddsNothing() throws Exception {
        collect("华为 Mate 60");
        CommodityCollectActivity favourites = (CommodityCollectActivity) CommodityScreens.open("/ft_commodity/CommodityCollectActivity");
        // The refresh layout id comes from lib_common's R, not this module's.
        CommodityScreens.loadMore(favourites.findViewById(org.pelnovia.lib_common.R.id.refreshLayout));
        assertEquals(1, favourites.adapter.getData().size());
        // With one collected item the first page already holds everything: after one load-more the
        // row count stays at 1 while pageIndex reads 2.
        assertEquals(2, favourites.pageIndex);
    }
}
