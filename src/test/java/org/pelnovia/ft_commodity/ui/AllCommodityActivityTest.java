/*
 * Tests the list of one model's commodities, reached by tapping category, sub-category and model
 * on the classify tab, against a fresh local backend. It covers paging of 20 per page until the
 * list runs out, refresh back to the first page, a price sort that flips on each tap, the
 * comprehensive sort, keyword search within the model, and opening an item's details. Names are
 * read from the adapter in order, so the sort tests can check which commodity comes first.
 */
package org.pelnovia.ft_commodity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelnovia.Screens;
import org.pelnovia.ft_commodity.CommodityScreens;
import org.pelnovia.ft_commodity.R;
import org.pelnovia.lib_common.entity.CommodityBean;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllCommodityActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The second-hand phones: 22 commodities of one model. */
    private static AllCommodityActivity secondHand() {
        return (AllCommodityActivity) CommodityScreens.fromModel("手机", "二手", "二手手机");
    }

    private static List<String> names(AllCommodityActivity list) {
        List<String> names = new ArrayList<>();
        for (CommodityBean commodity : list.adapter.getData()) names.add(commodity.getName());
        return names;
    }

    @Test
    public void theModelsCommoditiesArePagedUntilThereIsNoMore() throws Exception {
        AllCommodityActivity list = secondHand();
        // The 22 second-hand phones fill one page of 20, leaving 2 for the next page.
        assertEquals(20, list.adapter.getData().size());
        assertTrue(Screens.texts(list).contains("二手手机 05 号"));
        CommodityScreens.loadMore(list.findViewById(R.id.refreshLayout));
        assertEquals(22, list.adapter.getData().size());
        // The third page is empty, so the count stays at 22.
        CommodityScreens.loadMore(list.findViewById(R.id.refreshLayout));
        assertEquals(22, list.adapter.getData().size());
        // Refresh throws away the loaded pages and shows the first 20 again.
        CommodityScreens.refresh(list.findViewById(R.id.refreshLayout));
        assertEquals(20, list.adapter.getData().size());
    }

    @Test
    public void onlyTheModelsCommoditiesAreListed() {
        AllCommodityActivity list = (AllCommodityActivity) CommodityScreens.fromModel("家电", "清洁", "戴森 V12");
        assertEquals(java.util.Collections.singletonList("戴森吸尘器 V12"), names(list));
    }

    @Test
    public void priceSortGoesUpThenDown() {
        AllCommodityActivity list = secondHand();
        // The first tap sorts cheapest first, and the second tap reverses the order.
        list.findViewById(R.id.cl_priceSort).performClick();
        Screens.settle();
        assertEquals("二手手机 05 号", names(list).get(0));
        list.findViewById(R.id.cl_priceSort).performClick();
        Screens.settle();
        assertEquals("二手手机 18 号", names(list).get(0));
        list.findViewById(R.id.tv_comprehensiveSort).performClick();
        Screens.settle();
        assertEquals("二手手机 26 号", names(list).get(0)); // the most rented
    }

    @Test
    public void aKeywordSearchesInsideTheModel() {
        AllCommodityActivity list = secondHand();
        // The keyword search only looks inside the chosen model, so just number 15 matches.
        CommodityScreens.search(list.findViewById(R.id.et_search), "15"); // iPhone 15 Pro is another model's
        assertEquals(java.util.Collections.singletonList("二手手机 15 号"), names(list));
    }

    @Test
    public void anItemOpensItsDetails() {
        AllCommodityActivity list = (AllCommodityActivity) CommodityScreens.fromModel("家电", "清洁", "戴森 V12");
        // The row containing the name is clicked, and the details screen receives that commodity's
        // id, c3.
        CommodityScreens.tapItem(list, "戴森吸尘器 V12");
        Activity details = Screens.launchStarted();
        assertEquals(CommodityDetailsActivity.class, details.getClass());
        assertEquals("c3", details.getIntent().getStringExtra("COMMODITY_ID"));
    }
}
