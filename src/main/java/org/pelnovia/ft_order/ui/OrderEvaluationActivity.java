/*
 * Review form for one order taken from the intent. The header shows product info, a rental period
 * built from the first key of the first item's SKU price JSON, and the rent with a per-unit
 * suffix. The text field is filtered and capped at 100 characters with a live counter, and the
 * image grid allows up to three pictures. initData keeps the latest uploaded image URLs from
 * viewModel.liveStatus. Submitting sends the star rating, text and those URLs through ApiService,
 * and the result is routed through a fresh MutableLiveData to a dispatcher built with this
 * activity.
 */
package org.pelnovia.ft_order.ui;

import android.annotation.SuppressLint;
import android.support.v4.media.b_2;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callbacks.ObserverDispatcher;
import app.common.EmojiFilter;
import app.common.ForbiddenCharFilter;
import app.common.LimitTextWatcher;
import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.DensityUtil;

import api.ApiService;

import orderlistener.GridImageItemClickListener;

import app.order.ItemSelector;

import java.util.List;
import java.util.Map;

import app.order.callbacks.TextResultObserver;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ActivityOrderEvaluationBinding;
import org.pelnovia.ft_order.entity.CommodityItemsBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.adapter.GridImageAdapter;
import org.pelnovia.lib_common.base.XBaseActivity;

import handler.ClickHandler;

import transformer.LoadingTransformer;

/**
 * 订单评价页面
 */

@Route(path = "/ft_order/OrderEvaluationActivity")
public class OrderEvaluationActivity extends XBaseActivity<ActivityOrderEvaluationBinding, OrderViewModel> implements ClickHandler {

    public OrderListBean orderData;
    public GridImageAdapter imageAdapter;
    /**
     * Stays null until liveStatus first emits, and onClick sends it as is.
     */
    public String uploadedImages;

    @SuppressLint("SetTextI18n")
    @Override
    public final void initWidgets() {
        setTitleText("评价");
        binding.setEventHandler(this);

        ViewUtils.loadRoundedImage(binding.ivProductPic, ItemSelector.getProductImage(orderData.getItems()));
        binding.tvProductName.setText(ItemSelector.getProductName(orderData.getItems()));
        binding.tvSpec.setText("规格:" + ItemSelector.getSpec(orderData.getItems()));
        StringBuilder rentalPeriod = new StringBuilder("租期:");
        List<CommodityItemsBean> items = orderData.getItems();
        String firstKey = "";
        // 取 SKU 价格表中的第一个键作为租期
        if (ItemSelector.getFirstItem(items) != null) {
            String skuPrice = TextHelper.nullToEmpty(ItemSelector.getFirstItem(items).getSkuPriceBack());
            if (!TextHelper.isEmpty(skuPrice)) {
                // Gson parses a JSON object given as Map.class into an insertion-ordered map, so
                // the loop below takes the first key in the JSON text. For example, {"3":…,"6":…}
                // gives "3". Text that is not valid JSON makes fromJson throw.
                Map<?, ?> skuPriceMap = new Gson().fromJson(skuPrice, Map.class);
                for (Map.Entry<?, ?> entry : skuPriceMap.entrySet()) {
                    firstKey = entry.getKey().toString();
                    break;
                }
            }
        }
        // With first key "3", the line reads "租期:3" followed by the rent-type unit. If there is no
        // item or the price text is empty, only the unit follows the label.
        binding.tvRentPeriod.setText(rentalPeriod.append(firstKey).append(ItemSelector.getRentTypeUnit(orderData.getRentType())).toString());
        String rentAmount = "租金:" + PriceFormatter.formatPrice(ItemSelector.getRentPrice(orderData.getItems()));
        String rentalType = orderData.getRentType();
        // Only day, week and month add a suffix. Any other or null rent type leaves the rent
        // amount without one.
        if (TextHelper.equalsNonEmpty(rentalType, "day")) {
            rentAmount += "/天";
        } else if (TextHelper.equalsNonEmpty(rentalType, "week")) {
            rentAmount += "/周";
        } else if (TextHelper.equalsNonEmpty(rentalType, "month")) {
            rentAmount += "/月";
        }
        binding.tvRent.setText(rentAmount);

        EditText etEvaluation = binding.etContent;
        TextView tvCount = binding.tvCount;
        // Filters run in array order: emoji first, then forbidden characters, then the
        // 100-character limit on what remains.
        etEvaluation.setFilters(new InputFilter[]{new EmojiFilter(), new ForbiddenCharFilter(), new InputFilter.LengthFilter(100)});
        // The watcher receives both the field and the counter view so it can update the count as
        // the text changes.
        etEvaluation.addTextChangedListener(new LimitTextWatcher(etEvaluation, tvCount));

        binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        // The 10 dp spacing is converted to pixels, and passing true also pads the outer edges of
        // the 3-column grid.
        binding.rvImages.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 10), true));
        imageAdapter = new GridImageAdapter(this);
        // The limit of three images matches the three grid columns, so the selection fits in one
        // row.
        imageAdapter.maxSelectNum = 3;
        binding.rvImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageItemClickListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_evaluation;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initView() {
        orderData = (OrderListBean) getIntent().getSerializableExtra("ORDER");
    }

    @Override
    public final void initData() {
        // Each emission replaces the stored value, so only the most recent upload result is
        // submitted.
        viewModel.liveStatus.observe(this, imgUrls -> uploadedImages = (String) imgUrls);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_evaluation) {
            // The star count is sent as its decimal string.
            int flag = binding.starBar.getStarMark();
            String orderId = orderData.getId();
            String content = TextHelper.nullToEmpty(binding.etContent.getText().toString());
            // A new LiveData and a new observer are created on every tap, so each submission's
            // result reaches only the observer added for that tap.
            MutableLiveData data = new MutableLiveData<>();
            b_2.d(ApiService.class).submitEvaluation(orderId, String.valueOf(flag), content, uploadedImages)
                    .compose(new LoadingTransformer(viewModel))
                    .subscribe(new TextResultObserver(viewModel, data));
            data.observe(this, new ObserverDispatcher(this, 14));
        }
    }

}
