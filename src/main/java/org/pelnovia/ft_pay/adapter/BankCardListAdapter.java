/*
 * Binds each BankCardBean row of a list to one item view. It loads the bank icon into an
 * ImageView, sets the bank name, and writes the card number with all but its tail hidden behind a
 * fixed dotted prefix.
 */
package org.pelnovia.ft_pay.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.TextHelper;
import app.common.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.entity.BankCardBean;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public BankCardListAdapter() {
        super(R.layout.item_bank_card_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BankCardBean item) {
        ImageView iv_icon = holder.getView(R.id.iv_bankCardIcon);
        ViewUtils.loadImage(iv_icon, TextHelper.nullToEmpty(item.getBankIcon()));
        holder.setText(R.id.tv_bankCardName, TextHelper.nullToEmpty(item.getBankName()));

        // only the last four digits of the card number are shown
        String cardNumber = TextHelper.nullToEmpty(item.getBankCardNo());
        String cardNumberSub = cardNumber;
        // Numbers of four characters or fewer are shown whole. For example, "6222021234567890" has
        // 16 characters and keeps substring(12) = "7890", giving "···· ···· ···· 7890". The value
        // "123" gives "···· ···· ···· 123", and an empty value leaves only the prefix.
        if (!TextHelper.isEmpty(cardNumber) && cardNumber.length() > 4) {
            cardNumberSub = cardNumber.substring(cardNumber.length() - 4);
        }
        holder.setText(R.id.tv_bankCardNumber, "···· ···· ···· " + cardNumberSub);
    }
}
