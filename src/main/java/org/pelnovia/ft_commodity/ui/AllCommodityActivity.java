/*
 * Searchable, sortable product list routed at /ft_commodity/AllCommodityActivity. The keyword, the
 * modelId taken from the intent, the sort type and the page number are kept as fields, and each
 * reload passes all four to the view model's loadCommodities and observes the returned LiveData
 * with an UpdateObserver. Search-box key and text events, row clicks and pull-to-refresh or
 * load-more are handed to helper listeners that receive the activity. The clear and sort buttons
 * here reset pageNum to 1 before reloading.
 */
package org.pelnovia.ft_commodity.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import handler.ClickHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.commodity.AllCommodityChildListener;
import app.commodity.AllCommodityListener;
import app.commodity.AllCommodityTextWatcher;

import app.callbacks.KeyEventDispatcher;
import app.callbacks.UpdateObserver;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.adapter.AllCommodityAdapter;
import org.pelnovia.ft_commodity.databinding.ActivityAllCommodityBinding;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.decoration.LTRBDecoration2;

@Route(path = "/ft_commodity/AllCommodityActivity")
public class AllCommodityActivity extends BaseActivity<ActivityAllCommodityBinding, CommodityViewModel> implements ClickHandler {
    public static final int DEFAULT_INT = 0;
    public AllCommodityAdapter adapter;
    public String keyword = "", modelId;
    /**
     * sortType starts at 5, a value the buttons here never set again: comprehensive sort sets 1,
     * and price sort alternates between 3 and -3. pageNum counts from 1.
     */
    public int sortType = 5, pageNum = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_all_commodity;
    }

    @Override
    public final void initParam() {
        // getStringExtra yields null when the extra is absent, and that null is passed to every
        // load as is.
        modelId = getIntent().getStringExtra("modelId");
    }

    @Override
    public final void initView() {
        binding.setLifecycleOwner(this);
        // Binds this activity as the layout's commodity variable so view clicks declared in the
        // layout reach onClick.
        binding.setCommodity(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LTRBDecoration2(this, getColor(org.pelnovia.lib_common.R.color.white)));
        adapter = new AllCommodityAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Registers the store name as a child view, so taps on it go to AllCommodityChildListener
        // rather than to the row click listener.
        adapter.addChildClickViewIds(R.id.tv_storeName);
        adapter.setOnItemClickListener(new AllCommodityListener(this));
        adapter.setOnItemChildClickListener(new AllCommodityChildListener(this));

        binding.etSearch.setOnKeyListener(new KeyEventDispatcher(1, this));
        binding.etSearch.addTextChangedListener(new AllCommodityTextWatcher(this));

        // The first load runs with the defaults: an empty keyword, sort type 5 and page 1.
        loadList();

        final ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mClassicsHeader.setPrimaryColor(getColor(org.pelnovia.lib_common.R.color.white));
        mClassicsHeader.setAccentColor(getColor(org.pelnovia.lib_common.R.color.color_primary));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setRefreshHeader(mClassicsHeader);//设置下拉刷新
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(classicsFooter);//设置上拉加载
        // The same listener classes used for row and child clicks also serve as the refresh and
        // load-more listeners.
        binding.refreshLayout.setOnRefreshListener(new AllCommodityListener(this));//设置监听器
        binding.refreshLayout.setOnLoadMoreListener(new AllCommodityChildListener(this));
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initListener() {
    }

    public final void loadList() {
        // Each call asks the view model for a new result and observes it with this activity as
        // lifecycle owner.
        viewModel.loadCommodities(pageNum, keyword, modelId, sortType).observe(this, new UpdateObserver(2, this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_delete) {
            // Clearing the text does not wait for the text watcher; the keyword field is reset
            // directly below.
            binding.etSearch.setText("");
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
            // Clearing the keyword reloads the first page with the current sort.
            keyword = "";
            pageNum = 1;
            loadList();
        } else if (id == R.id.tv_comprehensiveSort) {
            sortType = 1;
            binding.tvComprehensiveSort.setTextColor(getColor(org.pelnovia.lib_common.R.color.color_FDAA4C));
            binding.tvPrice.setTextColor(getColor(org.pelnovia.lib_common.R.color.color_999999));
            binding.ivSort.setImageResource(org.pelnovia.lib_common.R.drawable.ic_sort);
            pageNum = 1;
            loadList();
        } else if (id == R.id.cl_priceSort) {
            binding.tvPrice.setTextColor(getColor(org.pelnovia.lib_common.R.color.color_FDAA4C));
            binding.tvComprehensiveSort.setTextColor(getColor(org.pelnovia.lib_common.R.color.color_999999));
            // Repeated price taps toggle the order: from 1 or 5 the first tap gives 3 with
            // ic_sort2, the next gives -3 with ic_sort3, and a third gives 3 again.
            if (sortType == 3) {
                sortType = -3;
                binding.ivSort.setImageResource(org.pelnovia.lib_common.R.drawable.ic_sort3);
            } else {
                sortType = 3;
                binding.ivSort.setImageResource(org.pelnovia.lib_common.R.drawable.ic_sort2);
            }
            pageNum = 1;
            loadList();
        }
    }
}
