/*
 * Return-goods screen for the order given by the "ORDER_ID" extra. During setup it loads the
 * express company list from a bundled JSON asset, requests the merchant's return address, and
 * fills four courier hotline rows. The user picks a company from a popup, enters a tracking number
 * and can copy the merchant address. Confirm requires both a company and a number before it opens
 * a confirmation popup; submitReturn then posts the return.
 */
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

import com.lxj.xpopup.core.PopupInfo;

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

import app.callbacks.ObserverDispatcher;
import app.callbacks.UpdateObserver;
import app.common.RequestUtil;
import app.order.callbacks.MerchantAddressObserver;
import app.order.callbacks.StringResultObserver;
import java.util.HashMap;
import java.util.Map;
import org.pelnovia.ft_order.entity.MerchantAddressBean;
import handler.ClickHandler;

/**
 * 归还商品
 */
@Route(path = "/ft_order/ReturnCommodityActivity")
public class ReturnCommodityActivity extends XBaseActivity<ActivityReturnCommodityBinding, OrderViewModel> implements ClickHandler {

    public static final int CODE = 0;

    /**
     * Null if the extra is absent; submitReturn then sends an empty string.
     */
    public String orderId; //订单ID
    public String returnAddress; //商户地址: 姓名,电话,地址
    /**
     * Null until onExpressSelected runs, and confirm refuses while it is empty.
     */
    public String expressCompany; //快递公司
    /**
     * Replaced by the parsed asset list. Gson returns null for empty input, so an unreadable or
     * empty asset leaves this null.
     */
    public List<ExpressCompanyBean> expressCompanies = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_return_commodity;
    }

    @Override
    public final void initView() {
        orderId = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initWidgets() {

        binding.setLifecycleOwner(this);
        binding.setItem(this);

        StringBuilder stringBuilder = new StringBuilder();
        // A read error is only logged, and parsing still runs on whatever text was read before the
        // error.
        try {
            AssetManager am = getAssets();
            InputStream inputStream = am.open("express_company.json");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Lines are joined without separators, which JSON tolerates because newlines between
            // tokens are only whitespace.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        // The TypeToken subclass keeps the element type, so the result is a list of
        // ExpressCompanyBean rather than generic maps.
        expressCompanies = gson.fromJson(stringBuilder.toString(), new ExpressCompanyListType().getType());

        MutableLiveData<MerchantAddressBean> address = new MutableLiveData<>();
        // Requests the merchant address for this order through LoadingTransformer, and
        // MerchantAddressObserver delivers it into address.
        b_2.d(OrderApi.class).getMerchantAddress(orderId)
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new MerchantAddressObserver(viewModel, address));
        // Fills the name, phone and address views and returnAddress. The field stays null until
        // the request delivers, so copying before that puts null text on the clipboard.
        address.observe(this, new UpdateObserver(14, this));

        // Each courier row pairs a label and its hotline number in two colors.
        binding.tvSfExpress.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.color_898989), "顺丰速运  ", "95338", getColor(org.pelnovia.lib_common.R.color.black)));
        binding.tvYtoExpress.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.color_898989), "圆通速递  ", "95554", getColor(org.pelnovia.lib_common.R.color.black)));
        binding.tvZtoExpress.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.color_898989), "中通快递  ", "95311", getColor(org.pelnovia.lib_common.R.color.black)));
        binding.tvStoExpress.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.color_898989), "申通快递  ", "95543", getColor(org.pelnovia.lib_common.R.color.black)));

    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Opens the company list with drag-to-dismiss turned off.
        if (viewId == R.id.tv_express) {
            // 选择快递公司
            PopupInfo loadingOptions = new PopupInfo();
            loadingOptions.enableDrag = false;
            ExpressCompanyPopup companyPopup = new ExpressCompanyPopup(this, expressCompanies,
                    new androidx.core.view.inputmethod.a_2(14, this));
            companyPopup.popupInfo = loadingOptions;
            companyPopup.show();
        } else if (viewId == R.id.tv_copyAddress) {
            // 复制地址
            String clipText = returnAddress;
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

            // Only empty text is rejected here and the check runs on the untrimmed text.
            // submitReturn sends the trimmed number.
            if (TextHelper.isEmpty(binding.etExpressNumber.getText().toString())) {
                ToastUtils.showShort("请填写快递单号");
                return;
            }

            PopupInfo options = new PopupInfo();
            CommonPopup commonPopup = new CommonPopup(this, "是否确定归还商品",
                    new com.google.android.material.bottomsheet.a_2(17, this));
            // The confirmation can only be closed through its own buttons, because back presses
            // and outside taps are both disabled.
            options.isDismissOnBackPressed = options.isDismissOnTouchOutside = Boolean.FALSE;
            commonPopup.popupInfo = options;
            commonPopup.show();
        }
    }

    /**
     * The company picked in ExpressCompanyPopup: kept for the return and shown in the picker row.
     */
    public final void onExpressSelected(ExpressCompanyBean company) {
        // A null company name is stored as an empty string rather than null.
        expressCompany = TextHelper.nullToEmpty(company.getName());
        binding.tvExpress.setText(expressCompany);
    }

    /**
     * Sends the return (company, express number and the merchant's address) once the user has
     * confirmed it; on success the order screens reload and this screen closes.
     */
    public final void submitReturn() {
        // A null orderId or returnAddress is sent as an empty string, and the express number is
        // sent trimmed.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", TextHelper.nullToEmpty(orderId));
        params.put("expressCompany", expressCompany);
        params.put("expressNumber", binding.etExpressNumber.getText().toString().trim());
        params.put("returnAddress", TextHelper.nullToEmpty(returnAddress));
        // A new holder is made for each submission. Its observer is bound to this activity's
        // lifecycle, so a result that arrives after the activity is destroyed is not delivered.
        MutableLiveData<String> result = new MutableLiveData<>();
        b_2.d(OrderApi.class).returnCommodity(RequestUtil.toRequestBody(params))
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new StringResultObserver(viewModel, result));
        result.observe(this, new ObserverDispatcher(this, 17));
    }
}
