/*
 * Merchant storefront screen opened with a MERCHANT_ID extra. It shows the merchant's logo, name,
 * star rating and sales count above a two-column commodity grid, with search, sorting,
 * pull-to-refresh and load-more. loadCommodities(false) requests the merchant info and, through
 * MerchantInfoMapper, a commodity page built from the current pageNum, sortType and keyword.
 * loadCommodities(true) requests only a commodity page and hands it to
 * CommodityViewModelAllCallback. pageNum, sortType and keyword are shared by both paths. Every
 * clear or sort change resets pageNum to 1 before reloading.
 */
package org.pelnovia.ft_commodity.ui;

import android.annotation.SuppressLint;
import android.support.v4.media.b_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import api.CommodityApi;

import app.common.RequestUtil;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.callbacks.ObserverDispatcher;

import org.pelnovia.ft_commodity.adapter.MerchantCommodityAdapter;
import org.pelnovia.ft_commodity.databinding.ActivityMerchantInfoBinding;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.widget.GridSpaceItemDecoration;

import handler.ClickHandler;

import app.commodity.SearchKeyListener;
import app.commodity.MerchantInfoListener;
import app.commodity.MerchantInfoTextWatcher;

import commodity.callback.CommodityViewModelAllCallback;
import commodity.callback.MerchantInfoMapper;

import transformer.LoadingTransformer;
import transformer.SchedulerTransformer;

@Route(path = "/ft_commodity/MerchantInfoActivity")
public class MerchantInfoActivity extends BaseActivity<ActivityMerchantInfoBinding, CommodityViewModel> implements ClickHandler {

    public static final int DEFAULT_INT = 0;


    public MerchantCommodityAdapter commodityAdapter;
    public String merchantId;
    /**
     * Page sent with the next request. While it is 1, the merchant-info observer replaces the
     * grid's items.
     */
    public int pageNum = 1;
    /**
     * Search text sent with every commodity request; it starts empty.
     */
    public String keyword = "";
    /**
     * Sort code sent with every request: 1 after choosing comprehensive sort, 3 or -3 after
     * toggling price sort. It starts at 5 until the user picks one.
     */
    public int sortType = 5;


    @Override
    public final int getLayoutId() {
        return org.pelnovia.ft_commodity.R.layout.activity_merchant_info;
    }

    @Override
    public final void initParam() {
        // Used by both request paths; it is null when the extra is absent.
        merchantId = getIntent().getStringExtra("MERCHANT_ID");
    }

    @Override
    public final void initView() {
        binding.setHandler(this);
        //关键词搜索
        binding.etSearch.setOnKeyListener(new SearchKeyListener(this, 0));
        binding.etSearch.addTextChangedListener(new MerchantInfoTextWatcher(this));
        //商品适配器
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(SizeUtils.dp2px(10.0F)));
        commodityAdapter = new MerchantCommodityAdapter();
        binding.recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new MerchantInfoListener(this));
        // The first load runs before the refresh layout is configured. Because isLoadMore is
        // false, it fetches the merchant info as well.
        loadCommodities(false);
        //刷新与加载更多
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(new com.google.android.material.bottomsheet.a_2(3, this));
        // The same MerchantInfoListener class serves both item clicks and load-more.
        binding.refreshLayout.setOnLoadMoreListener(new MerchantInfoListener(this));
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    public final int getToolbarVisibility() {
        return View.GONE;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initListener() {
        viewModel.merchantInfoLiveData.observe(this, entity -> {
            // The merchant card is made visible once merchant info arrives.
            binding.getRoot().findViewById(org.pelnovia.ft_commodity.R.id.cl_merchant).setVisibility(View.VISIBLE);
            int count;
            // Star count: a blank grade shows 5 stars. Otherwise the grade is parsed and rounded
            // half up, so "4.5" gives 5 and "3.2" gives 3.
            if (TextHelper.isEmpty(entity.getInfoBean().getGrade())) {
                count = 5;
            } else {
                count = (int) Math.round(Double.parseDouble(entity.getInfoBean().getGrade()));
            }
            // Old stars are removed first, so a reload rebuilds the row instead of appending to
            // it.
            binding.llRatingBar.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(SizeUtils.dp2px(20.0F), SizeUtils.dp2px(20.0F));
                imageView.setLayoutParams(params);
                imageView.setImageResource(R.drawable.ic_star);
                binding.llRatingBar.addView(imageView);
            }
            binding.tvSaleNum.setText(RequestUtil.formatNumber(entity.getInfoBean().getSaleNum()));
            ViewUtils.loadRoundedImage(binding.ivIcon, TextHelper.nullToEmpty(entity.getInfoBean().getLogo()));
            binding.tvMerchantName.setText(TextHelper.nullToEmpty(entity.getInfoBean().getName()));
            // The empty view is set when there is no commodity page, or its list is null or has no
            // items.
            if (entity.getCommodityBean() == null || entity.getCommodityBean().getList() == null || entity.getCommodityBean().getList().size() == 0) {
                commodityAdapter.setEmptyView(R.layout.layout_empty_data);
            }
            // Only a result for page 1 replaces the grid's contents. For later pages this observer
            // leaves the list alone.
            if (pageNum == 1 && entity.getCommodityBean() != null) {
                commodityAdapter.setList(entity.getCommodityBean().getList());
            }
        });

        viewModel.commodityLiveData.observe(this, new ObserverDispatcher(this, 3));
    }

    // false 时连同商户信息一起加载，true 时只重新加载商品列表
    public final void loadCommodities(boolean isLoadMore) {
        if (!isLoadMore) {
            // The merchant info request is chained into the commodity request with flatMap. The
            // mapper receives pageNum, sortType, keyword and merchantId as they are at this call,
            // so later field changes do not affect a request already running. The subscription is
            // registered with addTag on the view model.
            viewModel.addTag(b_2.d(CommodityApi.class).getMerchantInfo(merchantId)
                    .compose(new SchedulerTransformer<>())
                    .flatMap(new MerchantInfoMapper(viewModel, pageNum, sortType, keyword, merchantId))
                    .compose(new LoadingTransformer<>(viewModel))
                    .subscribe(new androidx.constraintlayout.core.state.a_2(4, viewModel),
                            new androidx.core.view.inputmethod.a_2(8, viewModel)));
        } else {
            // Requests the current pageNum with 20 items per page, using the same sort, keyword
            // and merchant as the first load.
            b_2.d(CommodityApi.class).getCommodityList(pageNum, 20, sortType, keyword, merchantId, "")
                    .compose(new LoadingTransformer<>(viewModel))
                    .subscribe(new CommodityViewModelAllCallback(viewModel));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == org.pelnovia.ft_commodity.R.id.iv_back) {
            finish();

        } else if (i == org.pelnovia.ft_commodity.R.id.iv_delete) {
            // Clearing the search empties the field, hides the keyboard, and resets keyword and
            // page. It then reloads the merchant info together with the unfiltered first page.
            binding.etSearch.setText("");
            KeyboardUtils.hideSoftInput(v);
            keyword = "";
            pageNum = 1;
            loadCommodities(false);
        } else if (i == org.pelnovia.ft_commodity.R.id.tv_comprehensiveSort) {
            // Comprehensive sort highlights its own label, greys the price label and resets the
            // arrow icon.
            sortType = 1;
            binding.tvComprehensiveSort.setTextColor(getColor(R.color.color_FDAA4C));
            binding.tvPrice.setTextColor(getColor(R.color.color_999999));
            binding.ivSort.setImageResource(R.drawable.ic_sort);
            pageNum = 1;
            loadCommodities(false);
        } else if (i == org.pelnovia.ft_commodity.R.id.cl_priceSort) {
            binding.tvPrice.setTextColor(getColor(R.color.color_FDAA4C));
            binding.tvComprehensiveSort.setTextColor(getColor(R.color.color_999999));
            // Price sort toggles direction. From 3 it goes to -3, and from any other value (5, 1
            // or -3) it goes to 3, so two taps from the start give 3, then -3.
            if (sortType == 3) {
                sortType = -3;
                binding.ivSort.setImageResource(R.drawable.ic_sort3);
            } else {
                sortType = 3;
                binding.ivSort.setImageResource(R.drawable.ic_sort2);
            }
            pageNum = 1;
            loadCommodities(false);
        }
    }
}
