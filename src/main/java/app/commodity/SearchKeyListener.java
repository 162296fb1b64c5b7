/*
 * Handles the Enter key in a search field on two screens, chosen by type: 0 for the merchant
 * screen, any other value for the commodity search screen. An Enter key-up with text hides the
 * keyboard, stores the keyword, resets to page 1 and starts the search. With empty text it only
 * shows a toast. The commodity search branch also records the keyword in a comma-separated history
 * in MMKV under releaseHistoryRecord, newest first and capped at ten entries.
 */
package app.commodity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.pelnovia.ft_commodity.databinding.ActivityMerchantInfoBinding;
import org.pelnovia.ft_commodity.databinding.ActivitySearchCommodityBinding;
import org.pelnovia.ft_commodity.ui.MerchantInfoActivity;
import org.pelnovia.ft_commodity.ui.SearchCommodityActivity;
import org.pelnovia.lib_common.base.BaseActivity;

import app.common.KvStore;
import app.common.TextHelper;
import android.view.View.OnKeyListener;

public final class SearchKeyListener implements OnKeyListener {
    public final int type;
    public final BaseActivity activity;

    public SearchKeyListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Starts as true, so an Enter key-up is reported as consumed even when the field is empty
        // and only a toast is shown.
        boolean handled = true;
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0: {
                MerchantInfoActivity merchantActivity = (MerchantInfoActivity) baseActivity;
                // Reacts only to the Enter key when the key is released. All other keys are
                // reported as unhandled.
                if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    handled = false;
                } else if (TextHelper.isEmpty(((ActivityMerchantInfoBinding) merchantActivity.binding).etSearch.getText().toString())) {
                    ToastUtils.showShort("请输入商品名");
                } else {
                    merchantActivity.keyword = ((ActivityMerchantInfoBinding) merchantActivity.binding).etSearch.getText().toString();
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((ActivityMerchantInfoBinding) merchantActivity.binding).etSearch);
                    merchantActivity.pageNum = 1;
                    merchantActivity.loadCommodities(false);
                }
                return handled;
            }
            default: {
                SearchCommodityActivity searchActivity = (SearchCommodityActivity) baseActivity;
                if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    handled = false;
                } else if (TextHelper.isEmpty(((ActivitySearchCommodityBinding) searchActivity.binding).etSearch.getText().toString())) {
                    ToastUtils.showShort("请输入商品名");
                } else {
                    String releaseHistoryRecord = ((ActivitySearchCommodityBinding) searchActivity.binding).etSearch.getText().toString();
                    if (!TextUtils.isEmpty(releaseHistoryRecord)) {
                        String storedRecord = KvStore.getInstance().mmkv.decodeString("releaseHistoryRecord");
                        List arrayList = new ArrayList();
                        if (!TextHelper.isEmpty(storedRecord)) {
                            // The stored history ends with a comma, and String.split drops
                            // trailing empty strings, so "a,b," gives two entries rather than
                            // three.
                            String[] split = storedRecord.split(",");
                            arrayList = new ArrayList(Arrays.asList(split));
                        }
                        // An empty list, meaning no stored history, skips the reordering and
                        // writes just the keyword followed by a comma.
                        if (arrayList.size() > 0) {
                            // Move the keyword to the front and keep at most ten entries
                            for (int j = 0; j < arrayList.size(); j++) {
                                // Only the first equal entry is removed, and the loop stops right
                                // after, so removing does not disturb the iteration.
                                if (releaseHistoryRecord.equals(arrayList.get(j))) {
                                    arrayList.remove(j);
                                    break;
                                }
                            }
                            arrayList.add(0, releaseHistoryRecord);
                            // Each call adds at most one entry, so dropping only the last one
                            // keeps the cap. A full list of 10 plus a new keyword becomes 11 and
                            // is trimmed back to 10, while a keyword that was already present
                            // leaves the size unchanged.
                            if (arrayList.size() > 10) {
                                arrayList.remove(arrayList.size() - 1);
                            }
                            // Every entry, the last included, is followed by a comma, which
                            // matches the format the split above reads back.
                            StringBuilder sb = new StringBuilder();
                            for (int k = 0; k < arrayList.size(); k++) {
                                sb.append((String) arrayList.get(k));
                                sb.append(",");
                            }
                            KvStore kvStore = KvStore.getInstance();
                            String history = sb.toString();
                            kvStore.mmkv.encode("releaseHistoryRecord", history);
                        } else {
                            KvStore kvStore = KvStore.getInstance();
                            String history = releaseHistoryRecord + ",";
                            kvStore.mmkv.encode("releaseHistoryRecord", history);
                        }
                    }
                    searchActivity.keyword = ((ActivitySearchCommodityBinding) searchActivity.binding).etSearch.getText().toString();
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((ActivitySearchCommodityBinding) searchActivity.binding).etSearch);
                    searchActivity.pageNum = 1;
                    searchActivity.searchCommodities();
                }
                return handled;
            }
        }
    }
}
