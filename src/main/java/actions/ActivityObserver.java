/*
 * Handles two kinds of LiveData results on the bank card list screen. Kind 0 means an unbind has
 * finished, so it shows a toast and asks the activity for page 1 again. Every other kind carries
 * the card list, which replaces the adapter's data.
 */
package actions;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import org.pelnovia.ft_pay.entity.BankCardBean;
import org.pelnovia.ft_pay.ui.BankCardListActivity;

/**
 * Bank-card list results: kind 0 is a finished unbind (toast, then reload), kind 1 is the card
 * list (shown, or the empty view when there is none).
 */
public final class ActivityObserver implements Observer<Object> {
    public final BankCardListActivity activity;
    public final int kind;

    public ActivityObserver(BankCardListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            ToastUtils.showShort("解绑成功");
            activity.loadPage(1);
        } else {
            // The cast is unchecked, so any kind other than 0 must be paired with LiveData holding
            // a BankCardBean list. A null value is handed to setList as it is.
            List<BankCardBean> list = (List<BankCardBean>) value;
            activity.adapter.setList(list);
            // Null and empty lists are handled alike here, and both get the shared empty layout.
            if (list == null || list.isEmpty()) {
                activity.adapter.setEmptyView(org.pelnovia.lib_common.R.layout.layout_empty_data);
            }
        }
    }
}
