package org.pelnovia.ft_order.ui;

import app.common.TextHelper;
import app.common.ViewUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.support.v4.media.b_2;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import popup.LoadingOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import api.OrderApi;
import transformer.LoadingTransformer;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ActivityReturnCommodityBinding;
import org.pelnovia.ft_order.popup.ExpressCompanyPopup;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.entity.ExpressCompanyBean;
import org.pelnovia.lib_common.popup.CommonPopup;

import app.order.callbacks.MerchantAddressObserver;
import handler.ClickHandler;

/**
 * 归还商品
 */
@Route(path = "/ft_order/ReturnCommodityActivity")
public class ReturnCommodityActivity extends XBaseActivity<ActivityReturnCommodityBinding, OrderViewModel> implements ClickHandler {

    public static final int CODE = 0;

    public String orderId; //订单ID
    public String address; //商户地址
    public String expressCompany; //快递公司
    public List<ExpressCompanyBean> expressCompanies = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_return_commodity;
    }

    @Override
    public final void initIntent() {
        // Missing ORDER_ID leaves orderId null, and it is passed to the address request as is.
        orderId = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initView() {

        binding.setLifecycleOwner(this);

        // The express company list is read line by line from the bundled asset; a read failure is
        // only logged and leaves the builder empty or partial.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager am = getAssets();
            InputStream inputStream = am.open("express_company.json");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        // With empty input Gson returns null here, replacing the empty list this field starts
        // with.
        expressCompanies = gson.fromJson(stringBuilder.toString(), new ExpressCompanyListType().type);

        MutableLiveData<String> address = new MutableLiveData<>();
        ((OrderApi) b_2.d(OrderApi.class)).getMerchantAddress(orderId)
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new MerchantAddressObserver(viewModel, address));
        // The field address stays null until the request delivers, so copying before that puts
        // null text on the clipboard.
        address.observe(this, address1 -> {
            this.address = address1;

        });

        binding.tvSfExpress.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.color_898989), "顺丰速运  ", "95338", getColor(org.pelnovia.lib_common.R.color.black)));
        binding.tvYtoExpress.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.color_898989), "圆通速递  ", "95554", getColor(org.pelnovia.lib_common.R.color.black)));
        binding.tvZtoExpress.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.color_898989), "中通快递  ", "95311", getColor(org.pelnovia.lib_common.R.color.black)));
        binding.tvStoExpress.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.color_898989), "申通快递  ", "95543", getColor(org.pelnovia.lib_common.R.color.black)));

    }

    @Override
    public final void initListener() {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_express) {
            // 选择快递公司
            LoadingOptions loadingOptions = new LoadingOptions();
            // Drag-to-dismiss is turned off for the company picker.
            loadingOptions.enableDrag = false;
            ExpressCompanyPopup companyPopup = new ExpressCompanyPopup(this, expressCompanies,
                    new androidx.core.view.inputmethod.a_2(14, this));
            companyPopup.a = loadingOptions;
            companyPopup.p();
        } else if (viewId == R.id.tv_copyAddress) {
            // 复制地址
            String clipText = address;
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", clipText);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShort("复制成功");
        } else if (viewId == R.id.btn_confirm) {
            // 确认归还商品

            if (TextHelper.isEmpty(expressCompany)) {
                ToastUtils.showShort("请选择快递公司");
                return;
            }

            if (TextHelper.isEmpty(binding.etExpressNumber.getText().toString())) {
                ToastUtils.showShort("请填写快递单号");
                return;
            }

            LoadingOptions options = new LoadingOptions();
            CommonPopup commonPopup = new CommonPopup(this, "是否确定归还商品",
                    new com.google.android.material.bottomsheet.a_2(17, this));
            // The confirm popup can only close through its buttons, not by back or by tapping
            // outside.
            options.dismissOnBackPressed = options.dismissOnTouchOutside = Boolean.FALSE;
            commonPopup.a = options;
            commonPopup.p();
        }
    }
}
