/*
 * Bottom sheet that finishes a bank card payment with an SMS code. onCreate wires the close,
 * resend and confirm views, shows a sent-code toast and starts a 60-second countdown on the resend
 * view. Resend and confirm each put paymentId into a map (confirm adds smsCode), turn it into a
 * request body, send it through PayService with a LoadingTransformer on the view model, and
 * observe a new MutableLiveData for the outcome. The countdown is stopped on close and again in
 * onDestroy.
 */
package org.pelnovia.ft_pay.popup;

import android.content.Context;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.PayService;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import app.common.CountdownTimer;
import app.common.RequestUtil;
import app.common.TextHelper;

import java.util.HashMap;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.pelnovia.ft_pay.vm.PayViewModel;

import transformer.LoadingTransformer;

import app.pay.callback.PayLiveDataCallback;
import app.pay.callback.PayTextLiveDataCallback;

/**
 * 银行卡支付弹窗
 */
public class BankCardPayPopup extends BottomPopupView implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;
    /**
     * Set only by the four-argument constructor; with the one-argument constructor it stays null
     * and is sent as null in both requests.
     */
    public String paymentId; // 支付ID
    public PayViewModel viewModel;
    public PayCallback callback; // 回调

    /**
     * 验证码输入框
     */
    public EditText codeInput;
    /**
     * 验证码控件
     */
    public TextView verificationCodeView;

    public BankCardPayPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The context must be a PayActivity; the view model given here is also passed to each
     * LoadingTransformer so request progress shows against it.
     */
    public BankCardPayPopup(@NonNull PayActivity context, String paymentId, PayViewModel viewModel, PayCallback callback) {
        super(context);
        this.paymentId = paymentId;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_bank_card_pay;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 60% of the app height, for example 1200 px of app height gives a
        // maximum of 720 px.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppHeight(getContext()) * 0.6f);
    }

    @Override
    public final void onCreate() {
        ImageView iv_close = findViewById(R.id.iv_close);
        codeInput = findViewById(R.id.et_code);
        verificationCodeView = findViewById(R.id.tv_verificationCode);
        TextView confirmPayView = findViewById(R.id.btn_confirmPay);
        iv_close.setOnClickListener(this);
        verificationCodeView.setOnClickListener(this);
        confirmPayView.setOnClickListener(this);
        ToastUtils.showShort("验证码发送成功");
        // The resend view counts down 60 seconds; stopCountdown takes no view, so it is called on
        // close and in onDestroy to end this timer.
        CountdownTimer.startCountdown(verificationCodeView, 60);
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            CountdownTimer.stopCountdown();
            dismiss();
        } else if (viewId == R.id.tv_verificationCode) {
            // 重新获取验证码
            MutableLiveData data = new MutableLiveData<>();
            HashMap<String, Object> map = new HashMap<>();
            map.put("paymentId", paymentId);
            b_2.d(PayService.class).sendPaySmsCode(RequestUtil.toRequestBody(map))
                    .compose(new LoadingTransformer(viewModel)).subscribe(new PayLiveDataCallback(viewModel, data));
            data.observe(this, new ObserverDispatcher(this, 18));
        } else if (viewId == R.id.btn_confirmPay) {
            // Confirm is refused with a toast while the code field is empty, so no request goes
            // out without a code.
            if (TextHelper.isEmpty(codeInput.getText().toString())) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
            String smsCode = codeInput.getText().toString();
            MutableLiveData data = new MutableLiveData<>();
            HashMap<String, Object> map = new HashMap<>();
            map.put("paymentId", paymentId);
            map.put("smsCode", smsCode);
            // The confirm reply goes through PayTextLiveDataCallback, unlike resend, and is
            // handled by a LiveDataObserver instead of an ObserverDispatcher.
            b_2.d(PayService.class).confirmPay(RequestUtil.toRequestBody(map))
                    .compose(new LoadingTransformer(viewModel)).subscribe(new PayTextLiveDataCallback(viewModel, data));
            data.observe(this, new LiveDataObserver(this, 10));
        }
    }

    /**
     * Implemented by the caller to learn that an SMS-confirmed payment succeeded.
     */
    public interface PayCallback {
        /**
         * 短信验证码确认支付成功
         */
        void onPaySuccess();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown even when the popup goes away by some path other than the close
        // icon.
        CountdownTimer.stopCountdown();
    }
}
