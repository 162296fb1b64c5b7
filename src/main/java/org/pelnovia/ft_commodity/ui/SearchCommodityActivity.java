/*
 * Commodity search screen that first shows saved searches as tappable tags and switches to a
 * refreshable result list once a search runs. loadSearchHistory reads a comma-separated string
 * from the key-value store and decides which of the two panels is visible. searchByTag sets
 * keyword and pageNum, and searchCommodities asks the view model for pageSize results of that
 * page. Result clicks, store-name taps, the search field's keys and text changes, refresh and
 * load-more are each handled by a listener object given this activity.
 */
package org.pelnovia.ft_commodity.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.KvStore;
import app.common.TextHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.ObserverDispatcher;
import app.callbacks.ItemClickDispatcher;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.adapter.SearchCommodityAdapter;
import org.pelnovia.ft_commodity.databinding.ActivitySearchCommodityBinding;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.decoration.LTRBDecoration2;

import handler.ClickHandler;

import app.commodity.SearchKeyListener;
import app.commodity.SearchCommodityListener;
import app.commodity.SearchTextWatcher;

/**
 * 商品搜索
 */
@Route(path = "/ft_commodity/SearchCommodityActivity")
public class SearchCommodityActivity extends BaseActivity<ActivitySearchCommodityBinding, CommodityViewModel> implements ClickHandler {

    /**
     * 初始值
     */
    public static final int DEFAULT_INT = 0;

    public SearchCommodityAdapter adapter;
    /**
     * Text of the current search; it is set from a tapped history tag.
     */
    public String keyword = "";
    /**
     * Five results are requested per page.
     */
    public final int pageSize = 5;
    /**
     * Page requested by searchCommodities; each tag search resets it to 1.
     */
    public int pageNum = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search_commodity;
    }

    public final int getToolbarVisibility() {
        return View.VISIBLE;
    }

    @Override
    public final void initView() {
        binding.setHandler(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LTRBDecoration2(this));
        adapter = new SearchCommodityAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Registers the store-name view for child clicks, so taps on it reach the child-click
        // listener below.
        adapter.addChildClickViewIds(R.id.tv_storeName);
        adapter.setOnItemClickListener(new SearchCommodityListener(this));
        adapter.setOnItemChildClickListener(new androidx.core.view.inputmethod.a_2(7, this));
        //关键词搜索
        binding.etSearch.setOnKeyListener(new SearchKeyListener(this, 1));
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Called after the adapter exists, because loadSearchHistory clears the adapter's list
        // when history is present.
        loadSearchHistory();
        //刷新与加载更多
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(new com.google.android.material.bottomsheet.a_2(4, this));
        binding.refreshLayout.setOnLoadMoreListener(new SearchCommodityListener(this));
    }

    @Override
    public final void initParam() {

    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initListener() {

    }


    public final void searchCommodities() {
        // Hides the history panel and shows the result list before the request, so results are
        // visible even if history was showing.
        binding.clHistory.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        // Every call attaches a new observer to the LiveData that the view model returns.
        viewModel.loadCommodities(pageNum, keyword, "", pageSize).observe(this, new ObserverDispatcher(this, 4));
    }

    /**
     * 加载历史搜索
     */
    public final void loadSearchHistory() {
        // When the stored value is empty, names stays an empty list. Otherwise it is split on
        // commas, so "a,b" gives two tags.
        String nameStr = KvStore.getInstance().mmkv.decodeString("releaseHistoryRecord");
        List<String> names = new ArrayList<>();
        //有数据的话就显示
        if (!TextHelper.isEmpty(nameStr)) {
            String[] namesArray = nameStr.split(",");
            names = new ArrayList<>(Arrays.asList(namesArray));
        }
        // Splitting an empty string yields one empty element. This drops it so no blank tag is
        // shown.
        if (names.size() == 1 && names.get(0).equals("")) {
            names.clear();
        }
        // With history, the result list is emptied and hidden and the history panel is shown.
        // Without history, the panel is hidden and the result list is shown.
        if (names.size() > 0) {
            adapter.setList(null);
            binding.clHistory.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            // Only one tag can be selected at a time.
            binding.flowLayout.setMaxSelectCount(1);
            com.zhy.view.flowlayout.TagAdapter<String> tagAdapter = new com.zhy.view.flowlayout.TagAdapter<String>(names) {
                @Override
                public TextView getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                    // Each tag is inflated from item_flow2 with the flow layout as parent for its
                    // layout params, but it is not attached. The adapter returns it for the layout
                    // to place.
                    TextView tv = (TextView) LayoutInflater.from(SearchCommodityActivity.this).inflate(R.layout.item_flow2, binding.flowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            };
            binding.flowLayout.setAdapter(tagAdapter);
            binding.flowLayout.setOnTagClickListener(new ItemClickDispatcher(1, this, tagAdapter));
        } else {
            binding.clHistory.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A history tag was tapped: it becomes the keyword and the first page of its results is shown.
     */
    public final void searchByTag(String tag) {
        binding.etSearch.setText(tag);
        // Moves the cursor to the end of the inserted tag text.
        binding.etSearch.setSelection(binding.etSearch.length());
        keyword = tag;
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.etSearch);
        pageNum = 1;
        searchCommodities();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.iv_delete) {
            // Delete clears only the field text. Unlike the merchant screen, this handler does not
            // itself reset keyword or reload.
            binding.etSearch.setText("");
        }
    }
}
