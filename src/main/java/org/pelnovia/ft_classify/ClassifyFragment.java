/*
 * Shows the same category tree as a tab row and a left list, but the right side lists commodities
 * fetched page by page. Five fields shape each commodity request: pageNum, categoryId,
 * subCategoryId, keyword and sortType. selectCategory, the search button and the price sort each
 * update some of them, reset pageNum to 1 and call requestCommodityList. initData observes the
 * view model's commodityResult and classifyResult, and lazyLoad starts the category-tree request.
 */
package org.pelnovia.ft_classify;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.core.state.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import api.ClassifyApi;
import app.callbacks.ClassifySearchWatcher;
import app.callbacks.ItemClickDispatcher;
import app.callbacks.KeyEventDispatcher;
import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.UpdateObserver;
import app.common.TextHelper;

import java.util.HashMap;

import observer.ClassifyListObserver;
import observer.CommodityListObserver;

import org.pelnovia.ft_classify.adapter.ClassifyAdapter;
import org.pelnovia.ft_classify.adapter.ClassifyAdapter2;
import org.pelnovia.ft_classify.databinding.FragmentClassifyBinding;
import org.pelnovia.ft_classify.entity.ClassifyBean;
import org.pelnovia.ft_classify.vm.ClassifyViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.decoration.BDecoration;
import org.pelnovia.lib_common.widget.CenterLayoutManager;

import handler.ClickHandler;

import transformer.LoadingTransformer;

import network.ServiceManager;

import app.common.RequestUtil;

/**
 * Reachable by this ARouter path.
 */
@Route(path = "/ft_classify/ClassifyFragment")
public class ClassifyFragment extends XBaseFragment<FragmentClassifyBinding, ClassifyViewModel>
        implements ClickHandler {

    public static final int DEFAULT_TAB = 0;
    public ClassifyAdapter primaryAdapter;
    public ClassifyAdapter2 secondaryAdapter;
    public int selectedIndex = -1;
    /**
     * A 1-based page number, sent as "page". Each query started in this class resets it to 1.
     */
    public int pageNum = 1;
    /**
     * categoryId and subCategoryId are never null, because selectCategory stores them through
     * nullToEmpty. The request therefore carries empty strings rather than nulls.
     */
    public String categoryId = "";
    public String subCategoryId = "";
    /**
     * The last submitted search text, sent as "keyword". It survives changes of category and sort.
     */
    public String keyword = "";
    /**
     * Starts at 5. The first price tap turns it into 3, because the toggle gives -3 only when the
     * value is already 3.
     */
    public int sortType = 5;
    public List<ClassifyBean> classifyList = new ArrayList<>();
    public int selectedTab = DEFAULT_TAB;
    public String searchText = "";
    public boolean isRefreshing = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initView() {
        binding.setPresenter(this);
        // This instance is also passed to the left list's ItemClickDispatcher.
        CenterLayoutManager mCenterLayoutManager = new CenterLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mCenterLayoutManager);
        primaryAdapter = new ClassifyAdapter();
        binding.recyclerView.setAdapter(primaryAdapter);

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView2.addItemDecoration(new BDecoration(getActivity()));
        secondaryAdapter = new ClassifyAdapter2();
        binding.recyclerView2.setAdapter(secondaryAdapter);

        primaryAdapter.setOnItemClickListener(new ItemClickDispatcher(0, this, mCenterLayoutManager));
        secondaryAdapter.setOnItemClickListener(new a_2(2, this));
        // Enter in the search box goes to KeyEventDispatcher, and every text change goes to
        // ClassifySearchWatcher.
        binding.etSearch.setOnKeyListener(new KeyEventDispatcher(0, this));
        binding.etSearch.addTextChangedListener(new ClassifySearchWatcher(this));

        // The header, footer and both listeners are only set while the fragment is attached to an
        // activity.
        if (getActivity() != null) {
            ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
            binding.refreshLayout.setEnableRefresh(true);
            // Load-more is enabled because commodity results arrive in pages of 20.
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.setRefreshHeader(mClassicsHeader);
            ClassicsFooter mClassicsFooter = new ClassicsFooter(getActivity());
            binding.refreshLayout.setRefreshFooter(mClassicsFooter);
            binding.refreshLayout.setOnRefreshListener(new androidx.core.view.inputmethod.a_2(2, this));
            binding.refreshLayout.setOnLoadMoreListener(new com.google.android.material.bottomsheet.a_2(1, this));
        }
    }

    @Override
    public final void initArgs() {

    }

    public final void initOptional() {

    }

    /**
     * This returns the same value as getVariableId.
     */
    public final int getViewModelIdPlaceholderUnused() {
        return 8;
    }

    @Override
    public final void initData() {
        // Both observers, like the event-bus subscription below, are tied to this fragment's
        // lifecycle.
        viewModel.classifyResult.observe(this, new LiveDataObserver(this, 1));
        viewModel.commodityResult.observe(this, new UpdateObserver(1, this));

        LiveEventBus
                .get("UPDATE_NAVIGATION_ONE_CLASSIFY", String.class)
                .observe(this, new ObserverDispatcher(this, 0));
    }

    @Override
    public final void lazyLoad() {
        requestClassifyList();
    }

    public final void requestClassifyList() {
        ServiceManager.create(ClassifyApi.class).getClassifyList()
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new ClassifyListObserver(viewModel));
    }

    /**
     * One page (pageNum) of the selected sub-category's commodities, filtered by keyword and sorted
     * by sortType; UpdateObserver(1) replaces or extends the right list with it.
     */
    public final void requestCommodityList() {
        // The map keys become the request's body fields, with ints boxed to Integer. Example of a
        // first call before any selection: page 1, pageSize 20, sort 5, keyword "", categoryId "",
        // subCategoryId "".
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("pageSize", 20);
        map.put("sort", sortType);
        map.put("keyword", keyword);
        map.put("categoryId", categoryId);
        map.put("subCategoryId", subCategoryId);
        // RequestUtil.toRequestBody turns the map into the body. As with the category list, the
        // response goes to an observer that holds only the view model.
        ServiceManager.create(ClassifyApi.class).getCommodityList(RequestUtil.toRequestBody(map))
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new CommodityListObserver(viewModel));
    }

    /**
     * The first matching id wins; an unknown id or an empty list gives 0.
     */
    public final int findPositionById(String targetId) {
        int position = 0;
        for (int i = 0; i < classifyList.size(); i++) {
            if (TextHelper.equalsNonEmpty(classifyList.get(i).getId(), targetId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public final void setTabStyle(TextView textView, boolean isSelected) {
        if (getActivity() != null) {
            if (isSelected) {
                textView.setBackgroundResource(org.pelnovia.lib_common.R.drawable.rectangle_radius15_02);
                textView.setTextColor(getActivity().getColor(org.pelnovia.lib_common.R.color.color_2BD7D0));
            } else {
                textView.setBackgroundResource(org.pelnovia.lib_common.R.drawable.rectangle_radius15_03);
                textView.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * position indexes both the tabs and classifyList, so the two must share the same order.
     */
    public final void selectTab(int position) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View view = binding.tabLayout.getTabAt(i).getCustomView();
            if (view != null && getActivity() != null) {
                TextView tabTitle = view.findViewById(R.id.tab_title);
                setTabStyle(tabTitle, i == position);
            }
        }
        // Restyling happens first, then the data switch, which also starts a commodity request.
        selectCategory(position, true);
    }

    /**
     * Shows the sub-categories of the category at position with the first one selected, and loads
     * the first page of its commodities.
     */
    public final void selectCategory(int position, boolean isInit) {
        // A position at or beyond the end of the list is ignored: no field changes and no request
        // is sent.
        if (classifyList != null && classifyList.size() > position) {
            // categoryId is set before the sub-category check, so a category without
            // sub-categories is still queried by its own id.
            categoryId = TextHelper.nullToEmpty(classifyList.get(position).getId());
            if (classifyList.get(position).getItems() != null
                    && classifyList.get(position).getItems().size() > 0) {
                primaryAdapter.setList(classifyList.get(position).getItems());
                primaryAdapter.getItem(0).setSelected(true);
                selectedIndex = 0;
                primaryAdapter.notifyItemChanged(0);
                // Example: a category with sub-categories [X, Y] gives subCategoryId = X's id (or
                // "" if that id is null) and a request for page 1 of X.
                subCategoryId = TextHelper.nullToEmpty(classifyList.get(position).getItems().get(0).getId());
            } else {
                // With no sub-categories, the left list is cleared and an empty subCategoryId is
                // sent, so the previous category's sub-category never carries over into the query.
                primaryAdapter.setList(null);
                subCategoryId = "";
            }
            // The page resets so the new selection starts from its first page; keyword and
            // sortType are kept.
            pageNum = 1;
            requestCommodityList();
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            // setText fires the TextWatcher added in initView. This branch itself changes neither
            // keyword nor the list.
            binding.etSearch.setText("");
        } else if (id == R.id.tv_search) {
            // Same as Enter in the search box.
            String text = binding.etSearch.getText().toString();
            // Empty input shows a short toast and sends nothing, so the previous keyword stays in
            // force.
            if (TextHelper.isEmpty(text)) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入商品名");
            } else {
                // The text is stored exactly as typed, without trimming.
                keyword = text;
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.etSearch);
                pageNum = 1;
                requestCommodityList();
            }
        } else if (id == R.id.cl_layout) {
            // Price sort: 3 cheapest first, -3 dearest first; each tap turns it round.
            sortType = sortType == 3 ? -3 : 3;
            // The price label gets the highlight colour on every tap, and nothing in this class
            // resets it.
            binding.tvPrice.setTextColor(getActivity().getColor(org.pelnovia.lib_common.R.color.color_FDAA4C));
            // The icon follows the direction: ic_sort2 for 3, ic_sort3 for -3. Example: 5 becomes
            // 3 (ic_sort2), then -3 (ic_sort3), then 3 again.
            binding.ivSort.setImageResource(sortType == 3 ? org.pelnovia.lib_common.R.drawable.ic_sort2 : org.pelnovia.lib_common.R.drawable.ic_sort3);
            // A new order means paging starts over from page 1.
            pageNum = 1;
            requestCommodityList();
        }
    }
}
