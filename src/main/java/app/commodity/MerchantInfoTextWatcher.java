/*
 * Watches the merchant screen's search field and acts only in onTextChanged. Typing shows the
 * delete icon. Emptying the field hides the icon and the keyboard, clears the keyword and reloads
 * page 1 of the merchant's commodities.
 */
package app.commodity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import org.pelnovia.ft_commodity.databinding.ActivityMerchantInfoBinding;
import org.pelnovia.ft_commodity.ui.MerchantInfoActivity;

public final class MerchantInfoTextWatcher implements TextWatcher {
    public final MerchantInfoActivity activity;

    public MerchantInfoTextWatcher(MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        MerchantInfoActivity activity = this.activity;
        if (TextUtils.isEmpty(charSequence)) {
            ((ActivityMerchantInfoBinding) activity.binding).ivDelete.setVisibility(View.GONE);
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((ActivityMerchantInfoBinding) activity.binding).etSearch);
            activity.keyword = "";
            activity.pageNum = 1;
            // Passes false because this is a fresh load from page 1, unlike the load-more path in
            // MerchantInfoListener, which passes true.
            activity.loadCommodities(false);
            return;
        }
        ((ActivityMerchantInfoBinding) activity.binding).ivDelete.setVisibility(View.VISIBLE);
    }
}
