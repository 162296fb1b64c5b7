/*
 * Builds the order confirmation page for one chosen SKU and takes the user through the checks that
 * come before an order. The commodity and the SKU's price strings arrive as intent extras.
 * initWidgets derives the lease length, the first payment and the total from them, adds each
 * selected insurance, other fee and accessory to both sums, and collects their ids. Confirm
 * requires an address, an email and the agreement, then requests location permission;
 * requestFaceScan turns coordinates into a request for the face-verification page. When the page
 * is opened through a zula link, a 30-second countdown with a loading popup runs until it ends or
 * cancelCountdown stops it.
 */
package org.pelnovia.ft_commodity.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.d_2;

import calc.MathUtils;
import app.callbacks.ObserverDispatcher;
import app.commodity.CheckedStateListener;
import app.commodity.CreateOrderCallback;
import app.commodity.CreateOrderObserver;
import app.commodity.FaceScanObserver;
import app.common.KvStore;
import app.common.PermissionHelper;
import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.alibaba.android.arouter.launcher.ARouter;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.databinding.ActivityCreateOrderBinding;
import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.entity.SpecInfo;
import org.pelnovia.ft_commodity.utils.RentTextUtils;
import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.entity.AddressBean;
import org.pelnovia.lib_common.entity.BomBean;
import org.pelnovia.lib_common.lib_sdk.amap.AMapImpl;
import org.pelnovia.lib_common.popup.LoadingPopup;

import handler.ClickHandler;

import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 创建订单页
 */
@Route(path = "/ft_commodity/CreateOrderActivity")
public class CreateOrderActivity extends XBaseActivity<ActivityCreateOrderBinding, CreateOrderViewModel> implements ClickHandler {
    /**
     * Only onActivityResult assigns it; an address arriving as a SELECTED_ADDRESS event goes to
     * showAddress without updating this field.
     */
    public AddressBean selectedAddress = null;//选择的地址
    /**
     * Static so the static cancelCountdown can reach it; a new countdown disposes the previous
     * one first.
     */
    public static Disposable countdownSubscription; // 订阅实例，生命周期绑定

    public CommodityDetailsBean commodity;
    public String selectedSkuJson;
    public String selectedSku;
    public String rentPrice;
    public String actualMoney;
    public String deposit;//押金
    public String rentType;//租赁类型
    public String rentDuration;//总时长（租用时间）

    // 校验倒计时所需参数
    public String verifyType;
    public String verifyId;

    /**
     * Both start at 0 and are built up in initWidgets. rentTotal starts from the rent amount and
     * firstPayment from the rent price over the first-pay stages, and every selected fee is then
     * added to both.
     */
    public double rentTotal;//租金总价格
    public double firstPayment;//首付价格
    public String selectedSkuId;//选中的skuID
    /**
     * Every selected id is appended with a trailing comma, so two insurances with ids 5 and 9
     * leave 5,9, in insuranceIds; otherIds and bomIds are built the same way.
     */
    public final StringBuilder otherIds = new StringBuilder();//其他费用ids
    public final StringBuilder bomIds = new StringBuilder();//配件ids
    public final StringBuilder insuranceIds = new StringBuilder();//保险ids
    /**
     * Starts false, and confirm is refused with a toast for as long as it stays false.
     */
    public boolean agreedToLease = false;//是否同意了 ”租赁服务" 协议
    /**
     * An empty or null value blocks confirm; showAddress sets it from a chosen address and clears
     * it to an empty string when given null.
     */
    public String addressId ;//地址ID
    /**
     * startVerifyCountdown uses it as the id to verify, so while it is empty a zula link starts no
     * countdown.
     */
    public String authId;//人脸识别请求号
    public String authName;//待提交的订单参数(JSON)

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    public final void initView() {
        // The price strings are parsed with Double.parseDouble in initWidgets; a SKU without a
        // rent price list sends an empty rent price, which counts as 0.
        commodity = commodity = (CommodityDetailsBean) getIntent().getSerializableExtra("COMMODITY_DETAILS");
        // selectedSkuJson may be null here; initWidgets turns null into an empty string before
        // parsing it.
        selectedSkuJson = getIntent().getStringExtra("SELECTED_SKU_JSON");
        selectedSku = getIntent().getStringExtra("SELECTED_SKU");
        selectedSkuId = getIntent().getStringExtra("SELECTED_SKU_ID");
        rentPrice = getIntent().getStringExtra("RENT_PRICE");
        actualMoney = getIntent().getStringExtra("ACTUAL_MONEY");
        deposit = getIntent().getStringExtra("DEPOSIT");
        if (TextHelper.isEmpty(rentPrice)) {
            rentPrice = "0";
        }
        if (TextHelper.isEmpty(actualMoney)) {
            actualMoney = "0";
        }
    }

    @Override
    public final void initData() {
        // Observed with this activity as lifecycle owner; real-name updates are handled by
        // CreateOrderObserver with code 0.
        LiveEventBus.get("UPDATE_REAL_NAME", String.class).observe(this, new CreateOrderObserver(this, 0));
        LiveEventBus.get("UPDATE_ORDER_LIST", String.class).observe(this, message -> finish());
        // the address picked in the address list arrives as an event
        LiveEventBus.get("SELECTED_ADDRESS", AddressBean.class).observe(this, this::showAddress);
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initWidgets() {
        binding.setCommodity(this);
        setTitleText("确认订单");
        //邮箱使用存起来的email
        String userEmail = KvStore.getInstance().mmkv.decodeString("USER_EMAIL");
        binding.clrEmail.setRightText(userEmail);
        //获取租期Duration
        String durationStr = TextHelper.nullToEmpty(selectedSkuJson);
        // 反序列化为列表
        List<SpecInfo> specInfoList = new Gson().fromJson(durationStr, new TypeToken<List<SpecInfo>>() {
        }.getType());

        // Defaults to one period when no entry is keyed 租期; when several are, the first one wins.
        String duration =  "1";
        if (specInfoList != null && !specInfoList.isEmpty()) {
            for (int i = 0; i < specInfoList.size(); i++) {
                if (TextHelper.equalsNonEmpty( specInfoList.get(i).getKey(), "租期")) {
                    duration = TextHelper.nullToEmpty(specInfoList.get(i).getValue());
                    break;
                }
            }
        }

        //将duration中的单位去除掉，只保留个数
        if (!TextHelper.isEmpty(duration)) {
            // replaceAll treats the unit name as a regular expression; for a unit name U, a value
            // of 3U becomes 3. What remains must be a whole number, because the Integer.parseInt
            // calls below and Double.parseDouble later throw on anything else.
            duration = duration.replaceAll(RentTextUtils.getUnitName(commodity.getRentType()), "");
        }
        //设置租赁周期
        rentDuration = duration;
        rentType = commodity.getRentType();
        // 按rentType计算日期
        if (TextHelper.equalsNonEmpty(rentType, "day")) {
            String startDate = PriceFormatter.getToday();
            startDate = PriceFormatter.addDays(1, startDate);
            String endDate = PriceFormatter.addDays(Integer.parseInt(rentDuration), startDate);
        } else if (TextHelper.equalsNonEmpty(rentType, "week")) {
            String startDate = PriceFormatter.getToday();
            startDate = PriceFormatter.addDays(1, startDate);
            String endDate = PriceFormatter.addDays(Integer.parseInt(rentDuration) * 7, startDate);
        } else if (TextHelper.equalsNonEmpty(rentType, "month")) {
            //如果duration =3/6/12，设置成 +3/6/12个月
            if (TextHelper.equalsNonEmpty(rentDuration, "3")) {
                String startDate = PriceFormatter.getToday();
                String endDate = PriceFormatter.addMonths(3, startDate);
            } else if (TextHelper.equalsNonEmpty(rentDuration, "6")) {
                String startDate = PriceFormatter.getToday();
                startDate = PriceFormatter.addDays(7, startDate);
                String endDate = PriceFormatter.addMonths(6, startDate);
            } else if (TextHelper.equalsNonEmpty(rentDuration, "12")) {
                String startDate = PriceFormatter.getToday();
                startDate = PriceFormatter.addDays(2, startDate);
                String endDate = PriceFormatter.addMonths(12, startDate);
            } else {
                String startDate = PriceFormatter.getToday();
                startDate = PriceFormatter.addDays(1, startDate);
                String endDate = PriceFormatter.addMonths(Integer.parseInt(rentDuration), startDate);
            }
        }
        //如果租赁类型是月，首付期数取商品的firstPayStage
        String firstPaymentStage  = "1";
        // Only month leases take the commodity's first-pay stage; day and week leases, or a month
        // lease with no stage, use one period.
        if (TextHelper.equalsNonEmpty(commodity.getRentType(), "month") && !TextHelper.isEmpty(commodity.getFirstPayStage())) {
            firstPaymentStage = TextHelper.nullToEmpty(commodity.getFirstPayStage());
        }
        ViewUtils.loadImage(binding.ivIcon, TextHelper.nullToEmpty(commodity.getPic()));
        binding.tvName.setText(TextHelper.nullToEmpty(commodity.getName()));
        binding.tvSpecName.setText(TextHelper.nullToEmpty(selectedSku));
        binding.tvRentType.setText(RentTextUtils.getRentLabel(commodity.getRentType()));
        binding.tvRentTypeAmount.setText(PriceFormatter.formatPrice(rentPrice));
        // The MathUtils.multiply result is cut to a whole number by setScale with
        // RoundingMode.DOWN and printed with pattern 0, so a product of 2.5 is shown as 2.
        Double rentCost = MathUtils.multiply(Double.parseDouble(rentDuration), Double.parseDouble(firstPaymentStage));
        ((TextView) binding.getRoot().findViewById(R.id.tv_num)).setText(PriceFormatter.formatPrice(rentPrice) + "x"
                + new DecimalFormat("0").format(new BigDecimal(rentCost).setScale(0, RoundingMode.DOWN).doubleValue())
                + RentTextUtils.getUnitName(commodity.getRentType()));


        // The rent amount is the base of rentTotal and is added before any fee row, so the total
        // shown is the rent plus the selected fees.
        Double rentAmount = MathUtils.multiplyAmount(Double.parseDouble(rentPrice), Double.parseDouble(rentDuration));
        binding.tvTotalRent.setText(PriceFormatter.formatPrice(String.valueOf(rentAmount)));

        //设置租赁费用总价格
        rentTotal = MathUtils.add(rentTotal, rentAmount);
        // actualMoney is the chosen SKU's buy-out price, shown as the SKU popup shows it.
        binding.tvBuyOut.setText(PriceFormatter.formatPrice(actualMoney));

        //邮费
        binding.tvEquipmentFreight.setText(TextHelper.nullToEmpty(commodity.getPostageTypeName()));


        //首付与押金
        firstPayment = MathUtils.multiplyAmount(Double.parseDouble(rentPrice), Double.parseDouble(firstPaymentStage));
        // The deposit is only displayed; it is added to neither firstPayment nor rentTotal.
        binding.tvDeposit.setText(PriceFormatter.formatPrice(deposit));

        // These loops have to run after firstPayment and rentTotal receive their base values,
        // because addAmountRow adds each selected fee onto both; run earlier, the base assignments
        // would overwrite the fees.
        if (commodity.getInsuranceList() != null && !commodity.getInsuranceList().isEmpty()) {
            //遍历“辅助费用”列表并找到 “isSelected()" = true的项，然后显示itemview，添加到 binding.llOtherAmount
            for (int i = 0; i < commodity.getInsuranceList().size(); i++) {
                // Only entries whose isSelected flag is true count, and the flags are read from
                // the commodity carried in the intent.
                if (commodity.getInsuranceList().get(i).isSelected()) {
                    addAmountRow(TextHelper.nullToEmpty(commodity.getInsuranceList().get(i).getName()),
                            TextHelper.nullToEmpty(commodity.getInsuranceList().get(i).getMoney()));
                    String id = TextHelper.nullToEmpty(commodity.getInsuranceList().get(i).getId());
                    insuranceIds.append(id).append(",");
                }
            }
        }

        if (commodity.getOthers() != null && !commodity.getOthers().isEmpty()) {
            //遍历“辅助费用”列表并找到 “isSelected()" = true的项，然后显示itemview，添加到 binding.llOtherAmount
            for (int i = 0; i < commodity.getOthers().size(); i++) {
                if (commodity.getOthers().get(i).isSelected()) {
                    addAmountRow(TextHelper.nullToEmpty(commodity.getOthers().get(i).getTitle()),
                            TextHelper.nullToEmpty(commodity.getOthers().get(i).getMoney()));
                    String id = TextHelper.nullToEmpty(commodity.getOthers().get(i).getId());
                    otherIds.append(id).append(",");
                }
            }
        }
        if (commodity.getBoms() != null && !commodity.getBoms().isEmpty()) {
            //遍历“配件费用”列表并找到 “isSelected()" = true的项，然后显示itemview，添加到 binding.llAccessory
            for (int i = 0; i < commodity.getBoms().size(); i++) {
                // A selected accessory is counted through addAmountRow like the other fees and
                // also gets its own picture row; the accessory block becomes visible with the
                // first one.
                if (commodity.getBoms().get(i).isSelected()) {
                    addAmountRow(TextHelper.nullToEmpty(commodity.getBoms().get(i).getName()),
                            TextHelper.nullToEmpty(commodity.getBoms().get(i).getMoney()));
                    BomBean item = commodity.getBoms().get(i);
                    //将 “isSelected()" = true的bom项添加到 binding.llAccessory中
                    binding.clAccessories.setVisibility(View.VISIBLE);
                    // Inflated with a null parent, so the root layout parameters in item_accessory
                    // are ignored and llAccessories applies its defaults on addView.
                    View viewItem = View.inflate(this, R.layout.item_accessory, null);
                    ImageView ivIcon = viewItem.findViewById(R.id.iv_icon);
                    TextView tvName = viewItem.findViewById(R.id.tv_name);
                    TextView tvPrice = viewItem.findViewById(R.id.tv_price);
                    ViewUtils.loadImage(ivIcon, TextHelper.nullToEmpty(item.getPic()));
                    tvName.setText(item.getName());
                    tvPrice.setText(PriceFormatter.formatPrice(item.getMoney()));
                    binding.llAccessories.addView(viewItem);

                    //将bom的id存起来
                    String id = TextHelper.nullToEmpty(commodity.getBoms().get(i).getId());
                    bomIds.append(id).append(",");
                }
            }
        }

        // Set after all three loops, so both labels include every selected fee.
        binding.tvDownPayment.setText(PriceFormatter.formatPrice(String.valueOf(firstPayment)));
        binding.tvTotalAmount.setText(PriceFormatter.formatPrice(String.valueOf(rentTotal)));
        // 设置实名认证状态
        refreshRealNameRow();
        // 同意复选框状态变化监听
        binding.checkbox.addOnCheckedStateChangedListener(new CheckedStateListener(this, 0));
        // 请求接口数据并观察结果
        viewModel.getLeaseAgreement().observe(this, new ObserverDispatcher(this,2));
        // 通过链接打开时进行校验倒计时
        startVerifyCountdown();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clr_realName) {
            ARouter.getInstance().build("/ft_mine/AuthenticationActivity").navigation();
        } else if (v.getId() == R.id.tv_leaseServiceAgreement) {
            ARouter.getInstance().build("/ft_main/WebViewActivity").withString("WEB_URL", "https://lease-terms.example/lease.html").navigation();
        } else if (v.getId() == R.id.btn_confirm) {

            // Checks run in this order and stop at the first failure with a toast: address, email
            // text, agreement. Only then is location permission requested, and CreateOrderCallback
            // receives the outcome.
            if (TextHelper.isEmpty(addressId)) {
                ToastUtils.showShort("请填写收货地址");
                return;
            }
            if (TextHelper.isEmpty(binding.clrEmail.getREditText())) {
                ToastUtils.showShort("请输入邮箱地址");
                return;
            }

            if (!agreedToLease) {
                ToastUtils.showShort("请阅读并同意《租赁服务及用户协议》");
                return;
            }
            PermissionHelper.requestLocationPermission(this, new CreateOrderCallback(this));

        } else if (v.getId() == R.id.cl_address) {
            ARouter.getInstance().build("/ft_mine/AddressActivity").withInt("SELECTED_ADDRESS_TYPE", 1).navigation(this, 1000);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showAddress(AddressBean addressBean) {
        // Both the SELECTED_ADDRESS event and onActivityResult arrive here. A non-null address
        // fills one block and hides the other, joining province, city, county and detail without
        // separators; null clears addressId, so confirm asks for an address again.
        if (addressBean != null) {
            binding.clDefaultAddress.setVisibility(View.VISIBLE);
            binding.clSelectedAddress.setVisibility(View.GONE);
            binding.tvLinkPerson.setText(TextHelper.nullToEmpty(addressBean.getLinkPerson()));
            binding.tvLinkPhone.setText(TextHelper.nullToEmpty(addressBean.getLinkPhone()));
            binding.tvDetailAddress.setText(TextHelper.nullToEmpty(addressBean.getProvinceName()) + TextHelper.nullToEmpty(addressBean.getCityName()) + TextHelper.nullToEmpty(addressBean.getCountyName()) + TextHelper.nullToEmpty(addressBean.getDetailAddress()));
            addressId = TextHelper.nullToEmpty(addressBean.getId());
        } else {
            addressId = "";
            binding.clDefaultAddress.setVisibility(View.GONE);
            binding.clSelectedAddress.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshRealNameRow() {
        // The stored REAL_NAME decides the row: once set, the row is disabled and shows the name;
        // otherwise it stays tappable and shows the prompt to verify.
        if (!TextHelper.isEmpty(KvStore.getInstance().mmkv.decodeString("REAL_NAME"))) {
            binding.clrRealName.setEnabled(false);
            binding.clrRealName.setRightTextColor(getColor(org.pelnovia.lib_common.R.color.color_434334));
            binding.clrRealName.setRightText(KvStore.getInstance().mmkv.decodeString("REAL_NAME"));
        } else {
            binding.clrRealName.setEnabled(true);
            binding.clrRealName.setRightText("去实名");
        }
    }

    /**
     * 添加一行其他费用并累加到首付和总价
     */
    public final void addAmountRow(String name, String money) {
        // money must parse as a double, since parseDouble throws NumberFormatException on an empty
        // or non-numeric string. The amount goes into both totals, in call order, and its row is
        // appended to llOtherAmount.
        firstPayment = MathUtils.add(firstPayment, Double.parseDouble(money));
        rentTotal = MathUtils.add(rentTotal, Double.parseDouble(money));
        binding.llOtherAmount.setVisibility(View.VISIBLE);
        View otherItem = View.inflate(this, R.layout.item_other_amount, null);
        TextView tvName = otherItem.findViewById(R.id.tv_name);
        TextView tvValue = otherItem.findViewById(R.id.tv_value);
        tvName.setText(name);
        tvValue.setText(PriceFormatter.formatPrice(money));
        binding.llOtherAmount.addView(otherItem);
    }

    /**
     * 取消倒计时并关闭加载弹窗
     */
    public static void cancelCountdown() {
        // Does nothing when no live countdown exists. Otherwise it disposes the countdown, clears
        // the static reference so the next one starts fresh, and dismisses the loading popup.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
            countdownSubscription = null;
            TextHelper.dismissLoading();
        }
    }

    public final void startVerifyCountdown() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // An intent without a data URI, or with a scheme other than zula, starts no check.
        if (uri != null) {
            String scheme = uri.getScheme(); // 协议头
            if (scheme.equals("zula")) {
                // The pending check is this order's face request, whose number FaceScanObserver
                // kept in authId; without one there is nothing to verify.
                verifyType = "face";
                verifyId = authId;
                if (TextHelper.isEmpty(verifyType) || TextHelper.isEmpty(verifyId)) {
                    return;
                }
                // Any earlier countdown is disposed first, along with its loading popup, so at
                // most one subscription and one popup exist at a time.
                cancelCountdown();
                PopupInfo options = new PopupInfo();
                options.isDismissOnTouchOutside = options.isDismissOnBackPressed = Boolean.FALSE;
                LoadingPopup popup = new LoadingPopup(this, "校验中...");
                popup.popupInfo = options;
                popup.show();
                // Back press and outside taps cannot close it; it is kept in the static
                // TextHelper.loadingPopup, from which cancelCountdown's dismissal can reach it.
                TextHelper.loadingPopup = popup;
                // interval(0, 1 s) emits 0 at once and then one value per second, and take(30)
                // completes after 30 values, about 29 seconds in. Values are produced on the
                // computation scheduler and delivered on the main thread.
                countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(30L)
                        .map(new d_2(2))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new androidx.core.view.inputmethod.a_2(5, this),
                                new androidx.constraintlayout.core.state.c_2(3));
            }
        }
    }

    /**
     * The location is known: asks for the face verification page of this order, which
     * FaceScanObserver then opens with the order parameters prepared.
     */
    public final void requestFaceScan(String latitude, String longitude) {
        // Longitude comes first: latitude 31.2 with longitude 121.5 gives 121.5,31.2, and the same
        // string is handed to FaceScanObserver.
        String coordinates = longitude + "," + latitude;
        viewModel.getFaceScanUrl(coordinates).observe(this, new FaceScanObserver(this, coordinates));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so startVerifyCountdown reads the link
        // that just arrived rather than the first launch intent.
        setIntent(intent);
        // 新Intent到来时重新检测倒计时
        startVerifyCountdown();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000: the request code is the one used when the address page is
        // opened, and the address page has to return 1000 as its result code.
        if (resultCode == 1000 && requestCode == 1000) {
            if (data != null && data.getExtras() != null) {
                // A result without ADDRESS_ITEM yields null, which showAddress treats as no
                // address and clears addressId.
                AddressBean addressBean = (AddressBean) data.getExtras().getSerializable("ADDRESS_ITEM");
                // Kept as the selection, so a later reload of the address list shows it again.
                selectedAddress = addressBean;
                showAddress(addressBean);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        //停止定位
        AMapImpl.getInstance().stopLocation();
        cancelCountdown();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the location client; cancelCountdown can be repeated here because it does
        // nothing when no countdown is live.
        AMapImpl.getInstance().onDestroy();
        cancelCountdown();
    }

}
