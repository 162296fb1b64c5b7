/*
 * Bottom sheet for choosing between debit and credit card. The close view just dismisses. Each
 * type view dismisses with a follow-up action, but only when a listener was supplied, so with the
 * one-argument constructor those taps do nothing. CardTypeListener receives the type code "1" or
 * "2" with its title.
 */
package org.pelnovia.ft_pay.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import actions.CardTypeChooser;

import com.lxj.xpopup.core.BottomPopupView;

import org.pelnovia.ft_pay.R;

/**
 * 银行卡类型选择弹窗
 */
public class BankCardTypePopup extends BottomPopupView implements View.OnClickListener {
    /**
     * Null when the one-argument constructor is used, which disables both type choices.
     */
    public CardTypeListener listener;

    public BankCardTypePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Takes a CardTypeChooser and stores it as the CardTypeListener field.
     */
    public BankCardTypePopup(@NonNull Context context, CardTypeChooser listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_bank_card_type;
    }

    @Override
    public final void onCreate() {
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_depositCard = findViewById(R.id.tv_depositCard);
        TextView tv_creditCard = findViewById(R.id.tv_creditCard);
        iv_close.setOnClickListener(this);
        tv_depositCard.setOnClickListener(this);
        tv_creditCard.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_depositCard) {
            // Without a listener the tap is ignored and the popup stays open.
            if (listener != null) {
                // dismissWith runs the given action only after the popup has finished closing.
                dismissWith(new androidx.core.app.a_2(5, this));
            }
        } else if (viewId == R.id.tv_creditCard) {
            if (listener != null) {
                dismissWith(new androidx.constraintlayout.helper.widget.a_2(5, this));
            }
        }
    }

    /**
     * 监听卡类型选中
     */
    public interface CardTypeListener {
        /**
         * @param cardType 银行卡类型,1是储蓄卡,2是信用卡
         * @param title    借记卡 / 信用卡
         */
        void onCardTypeSelected(String cardType, String title);
    }
}
