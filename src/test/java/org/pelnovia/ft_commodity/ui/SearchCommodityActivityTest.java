/*
 * Robolectric tests of the commodity search screen against a fresh local backend. A keyword typed
 * into the box and confirmed runs a search, fills the result adapter and records the keyword in
 * KvStore under releaseHistoryRecord. That history is a list of keywords, each ending in a comma,
 * newest first, with a repeated keyword moved to the front. Clearing the box brings back the
 * history tags, and tapping a tag searches again. Results come in pages of twenty through
 * load-more, and a result opens the details screen with its commodity id.
 */
package org.pelnovia.ft_commodity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.common.KvStore;

import backend.BackendServer;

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
public class SearchCommodityActivityTest {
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

    private SearchCommodityActivity open() {
        // Opened by route through CommodityScreens, so no intent extras are passed.
        return (SearchCommodityActivity) CommodityScreens.open("/ft_commodity/SearchCommodityActivity");
    }

    @Test
    public void searchShowsTheMatchesAndKeepsTheKeywordInTheHistory() {
        SearchCommodityActivity search = open();
        CommodityScreens.search(search.findViewById(R.id.et_search), "iphone");
        // The lowercase keyword matches the capitalized title, so matching ignores case.
        assertTrue(Screens.texts(search).contains("iPhone 15 Pro 256G"));
        assertFalse(Screens.texts(search).contains("华为 Mate 60"));
        // Each keyword is stored followed by a comma, so one search leaves the keyword and a
        // trailing comma.
        assertEquals("iphone,", KvStore.getInstance().mmkv.decodeString("releaseHistoryRecord"));
    }

    @Test
    public void historyIsNewestFirstWithoutDuplicatesAndATagSearchesAgain() {
        SearchCommodityActivity search = open();
        EditText box = search.findViewById(R.id.et_search);
        CommodityScreens.search(box, "华为");
        CommodityScreens.search(box, "iphone");
        CommodityScreens.search(box, "华为");
        // Three searches with two distinct keywords: the repeated keyword moves to the front
        // instead of appearing twice.
        assertEquals("华为,iphone,", KvStore.getInstance().mmkv.decodeString("releaseHistoryRecord"));

        // An empty box switches the screen back to showing the history tags.
        box.setText("");
        Screens.settle();
        assertTrue(Screens.texts(search).containsAll(java.util.Arrays.asList("华为", "iphone")));
        // Tapping a tag copies it into the box and runs the search again.
        Screens.tap(search, "iphone");
        Screens.settle();
        assertEquals("iphone", box.getText().toString());
        assertTrue(Screens.texts(search).contains("iPhone 15 Pro 256G"));
    }

    @Test
    public void enterWithAnEmptyBoxToastsAndSearchesNothing() {
        SearchCommodityActivity search = open();
        CommodityScreens.search(search.findViewById(R.id.et_search), "");
        assertEquals("请输入商品名", Screens.latestToast());
        // Null means nothing was ever written, so a refused search leaves no history at all.
        assertNull(KvStore.getInstance().mmkv.decodeString("releaseHistoryRecord"));
    }

    @Test
    public void resultsLoadMoreUntilThereIsNoMore() throws Exception {
        SearchCommodityActivity search = open();
        CommodityScreens.search(search.findViewById(R.id.et_search), "手机");
        // The first page holds 20 rows; the second brings the last 2, so 22 match in all; a third
        // load adds nothing.
        assertEquals(20, search.adapter.getData().size());
        CommodityScreens.loadMore(search.findViewById(R.id.refreshLayout));
        assertEquals(22, search.adapter.getData().size());
        CommodityScreens.loadMore(search.findViewById(R.id.refreshLayout));
        assertEquals(22, search.adapter.getData().size());
    }

    @Test
    public void aResultOpensItsDetails() {
        SearchCommodityActivity search = open();
        CommodityScreens.search(search.findViewById(R.id.et_search), "华为");
        CommodityScreens.tapItem(search, "华为 Mate 60");
        Activity details = Screens.launchStarted();
        assertEquals(CommodityDetailsActivity.class, details.getClass());
        // The details intent carries the tapped result's id, c2, under COMMODITY_ID.
        assertEquals("c2", details.getIntent().getStringExtra("COMMODITY_ID"));
    }
}
