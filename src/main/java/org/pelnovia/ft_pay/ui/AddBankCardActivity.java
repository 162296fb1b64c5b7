/*
 * Screen for binding a new bank card in two steps. The code step checks the card number, for
 * credit cards also the security code and expiry, and the reserved phone number, then calls
 * applyBindCard, whose reply goes to BankCardNameCallback. The add step requires a non-empty
 * applyId, repeats the same checks, requires an SMS code, and calls confirmBindCard with applyId
 * and smsCode. Card type starts as debit and is changed through BankCardTypePopup, the expiry
 * through a date picker, and refreshCardType shows or hides the credit card fields to match.
 */
package org.pelnovia.ft_pay.ui;

import android.view.View;

import androidx.databinding.ObservableField;

import actions.CardTypeChooser;
import actions.DateCancelListener;
import actions.DateChooseListener;

import api.PayService;

import app.callbacks.LiveDataObserver;
import app.callbacks.UpdateObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.core.BasePopupView;

import app.common.CountdownTimer;
import app.common.RequestUtil;
import app.common.TextHelper;

import handler.ClickHandler;

import java.util.Calendar;
import java.util.HashMap;

import network.ServiceManager;

import com.lxj.xpopup.core.PopupInfo;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.databinding.ActivityAddBankCardBinding;
import org.pelnovia.ft_pay.popup.BankCardTypePopup;
import org.pelnovia.ft_pay.vm.BankCardViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

import transformer.LoadingTransformer;

import app.pay.callback.BankCardNameCallback;
import app.pay.callback.BankCardNumberCallback;

/**
 * 添加银行卡
 */
@Route(path = "/ft_pay/AddBankCardActivity")
public class AddBankCardActivity extends XBaseActivity<ActivityAddBankCardBinding, BankCardViewModel> implements ClickHandler {
    public static final int DEFAULT_INT = 0;
    /**
     * "1" means debit and "2" means credit; the credit-only checks, map fields and layout section
     * all key off this string.
     */
    public String cardType; // 卡类型
    /**
     * 卡标题
     */
    public String title;
    /**
     * Starts empty, so a credit card cannot request a code until a date has been picked; it is
     * sent as the expiration value.
     */
    public String expiryDate = ""; // 银行卡有效期
    public String bankCardNo;
    /**
     * Null until set elsewhere; while it is empty the add button only shows a toast.
     */
    public String applyId; // 银行卡注册ID

    @Override
    public final void initView() {
        setTitleText("添加银行卡");
        // Exposes this activity to the layout binding before any field is refreshed.
        binding.setData(this);
        title = "借记卡";
        // Debit is the default, so the credit fields start hidden when refreshCardType runs next.
        cardType = "1";
        refreshCardType();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initWidgets() {
        viewModel.toastMessage.observe(this, new LiveDataObserver(this, 11));
        viewModel.errorMessage.observe(this, new UpdateObserver(18, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    /**
     * 刷新银行卡类型
     */
    public final void refreshCardType() {
        // A value other than "1" or "2" leaves the credit section's visibility as it was, but the
        // title text is still updated.
        if (TextHelper.equalsNonEmpty(cardType, "1")) {
            binding.clCreditCard.setVisibility(View.GONE);
        } else if (TextHelper.equalsNonEmpty(cardType, "2")) {
            binding.clCreditCard.setVisibility(View.VISIBLE);
        }
        binding.tvCardType.setText(title);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_bankCardType) {
            PopupInfo options = new PopupInfo();
            // The type sheet cannot be closed by an outside tap, back or drag, only by its own
            // views.
            options.isDismissOnTouchOutside = options.isDismissOnBackPressed = Boolean.FALSE;
            options.enableDrag = false;
            BasePopupView popupView = new BankCardTypePopup(this, new CardTypeChooser(this));
            popupView.popupInfo = options;
            popupView.show();
        } else if (viewId == R.id.tv_bankCardValidity) {
            CardDatePickerDialog.Builder builder = CardDatePickerDialog.Companion.builder(this)
                    .setTitle("选择有效期")
                    .setDefaultTime(System.currentTimeMillis())
                    .setDisplayType(0, 1)
                    .setBackGroundModel(org.pelnovia.lib_common.R.drawable.rectangle_top_radius10)
                    .showBackNow(false)
                    .setTouchHideable(true);

            Calendar calendar = Calendar.getInstance();
            // The picker range runs from the current moment to ten years ahead, so past expiry
            // dates cannot be chosen.
            calendar.add(Calendar.YEAR, 10);
            builder.setMaxTime(calendar.getTimeInMillis()).setMinTime(System.currentTimeMillis())
                    .setChooseDateModel(0)
                    .setWrapSelectorWheel(false)
                    .showDateLabel(false)
                    .showFocusDateInfo(false)
                    .setOnChoose("确定", new DateChooseListener(this))
                    .setOnCancel("取消", new DateCancelListener())
                    .build().show();
        } else if (viewId == R.id.tv_getVerificationCode) {
            // 获取验证码
            HashMap<String, Object> map = new HashMap<>();
            ObservableField<String> cardNo = viewModel.cardNo;
            if (TextHelper.isEmpty(cardNo.get())) {
                ToastUtils.showShort("请输入名下银行卡卡号");
            } else {
                // Credit checks return early before the phone check, so only the first missing
                // item is reported.
                if (TextHelper.equalsNonEmpty(cardType, "2")) {
                    ObservableField<String> vipCode = viewModel.vipCode;
                    if (TextHelper.isEmpty(vipCode.get())) {
                        ToastUtils.showShort("请输入信用卡安全码");
                        return;
                    }
                    if (TextHelper.isEmpty(expiryDate)) {
                        ToastUtils.showShort("请选择信用卡有效期");
                        return;
                    }
                    map.put("vipCode", vipCode.get());
                    map.put("expiration", expiryDate);
                }
                ObservableField<String> telNo = viewModel.telNo;
                if (TextHelper.isEmpty(telNo.get())) {
                    ToastUtils.showShort("请输入银行卡预留手机号");
                } else if (!TextHelper.isPhoneNumber(telNo.get())) {
                    ToastUtils.showShort("请输入正确的银行卡预留手机号");
                } else {
                    map.put("cardId", cardNo.get());
                    map.put("telNo", telNo.get());
                    // Sent with the same fixed value on every code request.
                    map.put("protocolNo", "34463343");
                    ServiceManager.create(PayService.class).applyBindCard(RequestUtil.toRequestBody(map))
                            .compose(new LoadingTransformer(viewModel)).subscribe(new BankCardNameCallback(viewModel));
                }
            }
        } else if (viewId == R.id.btn_addBankCard) {
            // 添加银行卡
            if (TextHelper.isEmpty(applyId)) {
                ToastUtils.showShort("验证码获取失败,请检查输入的手机号码是否正确");
            } else {
                HashMap<String, Object> map = new HashMap<>();
                if (TextHelper.isEmpty(viewModel.cardNo.get())) {
                    ToastUtils.showShort("请输入名下银行卡卡号");
                } else {
                    // These checks repeat the code step, but their values are not put in the map;
                    // the confirm request carries only applyId and smsCode.
                    if (TextHelper.equalsNonEmpty(cardType, "2")) {
                        if (TextHelper.isEmpty(viewModel.vipCode.get())) {
                            ToastUtils.showShort("请输入信用卡安全码");
                            return;
                        }
                        if (TextHelper.isEmpty(expiryDate)) {
                            ToastUtils.showShort("请选择信用卡有效期");
                            return;
                        }
                    }
                    ObservableField<String> telNo = viewModel.telNo;
                    if (TextHelper.isEmpty(telNo.get())) {
                        ToastUtils.showShort("请输入银行卡预留手机号");
                    } else if (!TextHelper.isPhoneNumber(telNo.get())) {
                        ToastUtils.showShort("请输入正确的银行卡预留手机号");
                    } else {
                        ObservableField<String> smsCode = viewModel.smsCode;
                        // The SMS code is checked last, after the card and phone checks pass.
                        if (TextHelper.isEmpty(smsCode.get())) {
                            ToastUtils.showShort("请输入短信验证码");
                        } else {
                            map.put("applyId", applyId);
                            map.put("smsCode", smsCode.get());
                            // The reply is handled by BankCardNumberCallback through the view
                            // model.
                            ServiceManager.create(PayService.class).confirmBindCard(RequestUtil.toRequestBody(map))
                                    .compose(new LoadingTransformer(viewModel))
                                    .subscribe(new BankCardNumberCallback(viewModel));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any countdown still running when the screen closes.
        CountdownTimer.stopCountdown();
    }
}
