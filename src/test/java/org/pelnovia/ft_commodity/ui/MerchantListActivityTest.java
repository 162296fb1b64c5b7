/*
 * Robolectric tests of the merchant list and the merchant page, run logged out against a fresh
 * local backend. The list is reached through the merchants' title row on home, and the merchant
 * page either from a list item or from the home merchant card. The merchant page is checked
 * through its commodity adapter: the first load, price sorting that changes on each click, a
 * search by name, load-more after a search, and the toast for an empty search.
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
public class MerchantListActivityTest {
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

    /**
     * Reads names from the adapter's data, not from the screen, so rows scrolled out of view still
     * count.
     */
    private static List<String> names(MerchantInfoActivity merchant) {
        List<String> names = new ArrayList<>();
        for (CommodityBean commodity : merchant.commodityAdapter.getData()) names.add(commodity.getName());
        return names;
    }

    @Test
    public void theMerchantsAreListedAndOneOpensItsPage() {
        Activity list = CommodityScreens.fromHome("更多"); // the merchants' title
        assertTrue(Screens.texts(list).containsAll(java.util.Arrays.asList("优租数码旗舰店", "轻松租家电", "潮玩租赁社")));
        CommodityScreens.tapItem(list, "轻松租家电");
        // The tap started the merchant page; launchStarted creates it so its views and adapter can
        // be read.
        MerchantInfoActivity merchant = (MerchantInfoActivity) Screens.launchStarted();
        Screens.settle();
        assertTrue(Screens.texts(merchant).contains("轻松租家电"));
        // the cleaner and the eleven even-numbered second-hand phones
        assertEquals(12, names(merchant).size());
        assertEquals("戴森吸尘器 V12", names(merchant).get(0));
        // The rating bar is filled with child views, and this merchant's data yields four.
        assertEquals(4, ((android.view.ViewGroup) merchant.findViewById(R.id.ll_ratingBar)).getChildCount());
    }

    @Test
    public void theMerchantPageShowsItsCommoditiesPagedSortedAndSearched() throws Exception {
        // The card's action text opens merchant m1's page, the same id the home test checks.
        MerchantInfoActivity merchant = (MerchantInfoActivity) CommodityScreens.fromHome("立即租赁"); // the home merchant card
        assertTrue(Screens.texts(merchant).contains("优租数码旗舰店"));
        // c1, c2 and the eleven odd-numbered second-hand phones
        assertEquals(13, merchant.commodityAdapter.getData().size());
        // The first click on the price sort puts the 05 phone first; a second click changes the
        // order so the iPhone leads.
        merchant.findViewById(R.id.cl_priceSort).performClick();
        Screens.settle();
        assertEquals("二手手机 05 号", names(merchant).get(0));
        merchant.findViewById(R.id.cl_priceSort).performClick();
        Screens.settle();
        assertEquals("iPhone 15 Pro 256G", names(merchant).get(0));
        // search types the keyword and confirms it; the adapter then holds only the matches.
        CommodityScreens.search(merchant.findViewById(R.id.et_search), "华为");
        assertEquals(java.util.Collections.singletonList("华为 Mate 60"), names(merchant));
        // Load-more after the search still leaves one row, so no further page adds to the filtered
        // result.
        CommodityScreens.loadMore(merchant.findViewById(R.id.refreshLayout));
        assertEquals(1, merchant.commodityAdapter.getData().size());
    }

    @Test
    public void enterWithAnEmptyBoxToasts() {
        MerchantInfoActivity merchant = (MerchantInfoActivity) CommodityScreens.fromHome("立即租赁");
        // An empty keyword is refused with a prompt toast.
        CommodityScreens.search(merchant.findViewById(R.id.et_search), "");
        assertEquals("请输入商品名", Screens.latestToast());
    }
}
