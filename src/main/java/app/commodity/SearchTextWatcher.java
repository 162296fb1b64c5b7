package app.commodity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import org.pelnovia.ft_commodity.databinding.ActivitySearchCommodityBinding;
import org.pelnovia.ft_commodity.ui.SearchCommodityActivity;

/**
 * 编辑框输入字符监听
 * Edit box input character monitoring
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchCommodityActivity activity;

    public SearchTextWatcher(SearchCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every edit lands here. Non-empty text only reveals the search button, while cleared text
     * returns to the history screen.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            // 显示搜索按钮 Show the search button
            ((ActivitySearchCommodityBinding) activity.binding).ivDelete.setVisibility(View.VISIBLE);
        } else {
            // 加载搜索历史 Load search history
            activity.loadSearchHistory();
            // Old results are cleared; loadSearchHistory has already shown the history, or the
            // (empty) result list when there is none.
            activity.adapter.setList(null);
            ((ActivitySearchCommodityBinding) activity.binding).ivDelete.setVisibility(View.GONE);
            // This is called after the views are switched, with the search field.
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((ActivitySearchCommodityBinding) activity.binding).etSearch);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
