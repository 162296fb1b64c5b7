/*
 * Shows the order amount and a list of payment methods, then submits payment for the order
 * described by the launching intent. The intent supplies the order id, relet day, amount and a pay
 * type, and they are kept in public fields. When the widgets are set up, loadPayInfo requests
 * payment methods and bank cards together. initData ties view-model LiveData and two LiveEventBus
 * channels to this activity's lifecycle. On the pay button, onClick builds a parameter map from
 * selectedPayChannel and tokenNo and calls one of four PayApi endpoints chosen by payType, each
 * with its own callback. The static payDisposable is shared by all instances, and disposePay
 * cancels it.
 */
package org.pelnovia.ft_pay.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.constraintlayout.core.state.a_2;
import androidx.constraintlayout.core.state.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

import handler.ClickHandler;

import transformer.LoadingTransformer;

import network.ServiceManager;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.adapter.PaymentAdapter;
import org.pelnovia.ft_pay.databinding.ActivityPayBinding;
import org.pelnovia.ft_pay.vm.PayViewModel;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

import payapi.PayApi;

import app.pay.callback.MergePaymentFourCallback;
import app.pay.callback.MergePaymentOneCallback;
import app.pay.callback.MergePaymentThreeCallback;
import app.pay.callback.MergePaymentTwoCallback;

import paylistener.PayEventObserver;
import paylistener.PaymentItemClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

import transformer.ThreadTransformer;

import app.common.PriceFormatter;
import app.common.TextHelper;

@Route(path = "/ft_pay/PayActivity")
public class PayActivity extends XBaseActivity<ActivityPayBinding, PayViewModel>
        implements ClickHandler {

    // 当前支付请求的订阅
    public static Disposable payDisposable;
    /**
     * Static, so it can be called without an instance. It always dismisses the loading indicator,
     * but only disposes and clears the subscription when one is set and still live, so a repeated
     * call only dismisses loading again.
     */
    public static void disposePay(){
        TextHelper.dismissLoading();
        if(payDisposable != null && !payDisposable.isDisposed()){
            payDisposable.dispose();
            payDisposable = null;
        }
    }

    /**
     * Created and attached in initWidgets, and null before that runs.
     */
    public PaymentAdapter adapter;

    // 传递的数据
    public String orderId;
    public String reletDay;
    public String amount;
    /**
     * Picks the endpoint in onClick: 1 is payOrder, 2 payRenewal, 3 payRelet, 4 payTermination.
     */
    public int payType;
    // 传递的数据

    public int payStatus = 0;

    // 用户选定的支付方式类型 ；
    public String selectedPayChannel = "";
    // 如果是银行卡支付，绑卡令牌号
    public String tokenNo = "";
    public String remark = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        orderId = TextHelper.nullToEmpty(getIntent().getStringExtra("ORDER_ID"));
        reletDay = TextHelper.nullToEmpty(getIntent().getStringExtra("ORDER_RELET_DAY"));
        amount = TextHelper.nullToEmpty(getIntent().getStringExtra("ORDER_AMOUNT"));
        // A missing extra gives 0, which matches no branch in onClick, so pressing pay then sends
        // nothing.
        payType = getIntent().getIntExtra("ORDER_PAY_TYPE", 0);
    }

    @Override
    public void initWidgets() {
        setTitleText("立即支付");
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.setData(this);

        String amountStr = PriceFormatter.format(amount);
        SpannableString spannable = new SpannableString(amountStr);
        // The size is given in dp because the second argument is true.
        AbsoluteSizeSpan smallPriceSpan = new AbsoluteSizeSpan(12, true);
        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        // The first character of the formatted amount is drawn at 12dp and the rest in bold, so
        // for a six-character string index 0 is small and indices 1 to 5 are bold; this needs at
        // least one character.
        spannable.setSpan(smallPriceSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(boldStyleSpan, 1, amountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvOrderAmount.setText(spannable);

        // 初始化 RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, a row that is rebound, for example after a selection change,
        // redraws in place without the default change animation.
        binding.recyclerView.setItemAnimator(null);

        // 设置适配器
        adapter = new PaymentAdapter();
        binding.recyclerView.setAdapter(adapter);

        // 设置点击事件
        adapter.setOnItemClickListener(new PaymentItemClickListener(this));

        // Called last, so the adapter and its click listener exist before any payment data can
        // arrive.
        loadPayInfo();
    }

    /**
     * Each observer is tied to this activity's lifecycle, so it stops receiving events once the
     * activity is destroyed.
     */
    @Override
    public void initData() {
        /*银行卡列表更新*/
        LiveEventBus
                .get("UPDATE_BANKCARD_LIST", String.class)
                .observe(this, new PayEventObserver(this, 0));

        /*商户合并支付*/
        viewModel.mergePaymentData
                .observe(this, new ObserverDispatcher(this, 20));

        /*支付方式*/
        viewModel.paymentMethodsData
                .observe(this, new LiveDataObserver(this, 12));

        /*微信支付成功回调*/
        LiveEventBus
                .get("WECHAT_PAY_SUCCESS", String.class)
                .observe(this, new PayEventObserver(this, 1));
    }

    /**
     * Zip emits only after both getPaymentMethods and getBankCards have emitted, and it errors as
     * soon as either request fails. The loading transformer wraps the combined chain, and the
     * resulting Disposable goes to the view model through addTag.
     */
    public final void loadPayInfo(){
        BaseViewModel model = viewModel;
        model.addTag(Observable.zip(
                ServiceManager.getInstance().create(PayApi.class).getPaymentMethods()
                        .compose(new ThreadTransformer()),
                ((PayApi) android.support.v4.media.b_2.d(PayApi.class)).getBankCards()
                        .compose(new ThreadTransformer()),
                new c_2(6))
                .compose(new LoadingTransformer(model))
                .subscribe(new a_2(13, model), new androidx.core.view.inputmethod.a_2(17, model)));
    }

    /**
     * 打开订单成功页面，并关闭当前页面；
     */
    public final void navigateToOrderSuccess() {
        // finish runs after navigation starts, so this page is no longer on the back stack under
        // the success page.
        ARouter.getInstance().build("/ft_order/OrderSuccessActivity").navigation();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the pay button is handled, and clicks on other views are ignored.
        if(v.getId() == R.id.btn_pay){
            // No request is sent until a payment method has been chosen.
            if(TextHelper.isEmpty(selectedPayChannel)){
                ToastUtils.showShort("请先选择支付方式");
                return;
            }
            // Pay types 1 and 2 send the order under key "id", while 3 and 4 use "orderId"; only
            // type 3 also sends "day".
            if(payType == 1){
                HashMap<String, String> params = new HashMap<>();
                params.put("id", orderId);
                // WXAPP and ZFBAPP are sent as they are, and any other chosen channel is sent as
                // HFPAY together with tokenNo.
                if(TextHelper.equalsNonEmpty(selectedPayChannel, "WXAPP"))
                    params.put("payType", "WXAPP");
                else if(TextHelper.equalsNonEmpty(selectedPayChannel, "ZFBAPP"))
                    params.put("payType", "ZFBAPP");
                else{
                    params.put("payType", "HFPAY");
                    params.put("tokenNo", tokenNo);
                }
                PayViewModel model = viewModel;
                ServiceManager.getInstance().create(PayApi.class).payOrder(params)
                        .compose(new LoadingTransformer(model))
                        .subscribe(new MergePaymentOneCallback(model));
            }else if(payType == 2){
                HashMap<String, String> params = new HashMap<>();
                params.put("id", orderId);
                if(TextHelper.equalsNonEmpty(selectedPayChannel, "WXAPP"))
                    params.put("payType", "WXAPP");
                else if(TextHelper.equalsNonEmpty(selectedPayChannel, "ZFBAPP"))
                    params.put("payType", "ZFBAPP");
                else{
                    params.put("payType", "HFPAY");
                    params.put("tokenNo", tokenNo);
                }
                PayViewModel model = viewModel;
                ServiceManager.getInstance().create(PayApi.class).payRenewal(params)
                        .compose(new LoadingTransformer(model))
                        .subscribe(new MergePaymentTwoCallback(model));
            }else if(payType == 3){
                HashMap<String, String> params = new HashMap<>();
                params.put("orderId", orderId);
                // reletDay comes from the ORDER_RELET_DAY extra read in initView.
                params.put("day", reletDay);
                if(TextHelper.equalsNonEmpty(selectedPayChannel, "WXAPP"))
                    params.put("payType", "WXAPP");
                else if(TextHelper.equalsNonEmpty(selectedPayChannel, "ZFBAPP"))
                    params.put("payType", "ZFBAPP");
                else{
                    params.put("payType", "HFPAY");
                    params.put("tokenNo", tokenNo);
                }
                PayViewModel model = viewModel;
                ServiceManager.getInstance().create(PayApi.class).payRelet(params)
                        .compose(new LoadingTransformer(model))
                        .subscribe(new MergePaymentThreeCallback(model));
            }else if(payType == 4){
                HashMap<String, String> params = new HashMap<>();
                params.put("orderId", orderId);
                if(TextHelper.equalsNonEmpty(selectedPayChannel, "WXAPP"))
                    params.put("payType", "WXAPP");
                else if(TextHelper.equalsNonEmpty(selectedPayChannel, "ZFBAPP"))
                    params.put("payType", "ZFBAPP");
                else{
                    params.put("payType", "HFPAY");
                    params.put("tokenNo", tokenNo);
                }
                PayViewModel model = viewModel;
                // Each pay type has its own callback class, so the result of every endpoint is
                // handled separately.
                ServiceManager.getInstance().create(PayApi.class).payTermination(params)
                        .compose(new LoadingTransformer(model))
                        .subscribe(new MergePaymentFourCallback(model));
            }
        }
    }
}
