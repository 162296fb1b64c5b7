/*
 * Watches the all-commodity search field and reacts only in onTextChanged. Non-empty text just
 * shows the delete icon. Clearing the field hides that icon and the keyboard, wipes the keyword,
 * returns to page 1 and reloads the unfiltered list.
 */
package app.commodity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import org.pelnovia.ft_commodity.databinding.ActivityAllCommodityBinding;
import org.pelnovia.ft_commodity.ui.AllCommodityActivity;

public final class AllCommodityTextWatcher implements TextWatcher {
    public final AllCommodityActivity activity;

    public AllCommodityTextWatcher(AllCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AllCommodityActivity activity = this.activity;
        if (TextUtils.isEmpty(charSequence)) {
            ((ActivityAllCommodityBinding) activity.binding).ivDelete.setVisibility(View.GONE);
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((ActivityAllCommodityBinding) activity.binding).etSearch);
            // Keyword and page are reset before loadList, so the reload runs with no filter from
            // the first page; for example, after page 3 of a search the list restarts at page 1.
            activity.keyword = "";
            activity.pageNum = 1;
            activity.loadList();
            return;
        }
        ((ActivityAllCommodityBinding) activity.binding).ivDelete.setVisibility(View.VISIBLE);
    }
}
