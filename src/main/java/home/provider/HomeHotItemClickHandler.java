/*
 * Bundles three unrelated callbacks into one class that shares two untyped fields, and each
 * callback casts them to its own types. As an item-click listener it expects a HotItemProvider and
 * a HomeHotAdapter. As an RxJava Consumer it expects a BaseViewModel and a message String, and as
 * a popup confirm listener a BankCardListActivity and a card token String. Building it with the
 * wrong pair throws ClassCastException when that callback runs.
 */
package home.provider;

import android.text.TextUtils;

import app.common.RequestUtil;
import app.common.TextHelper;
import app.common.ViewUtils;
import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;
import transformer.LoadingTransformer;
import app.pay.api.ApiService;
import app.pay.callback.BankCardTypeCallback;
import app.util.MathUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

import org.pelnovia.ft_home.adapter.HomeHotAdapter;
import org.pelnovia.ft_pay.ui.BankCardListActivity;
import org.pelnovia.ft_pay.vm.BankCardViewModel;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.popup.CommonPopup;

public final class HomeHotItemClickHandler implements Consumer<Object>, CommonPopup.ConfirmListener, OnItemClickListener {
    public final Object target;
    public final Object argument;


    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        HotItemProvider provider = (HotItemProvider) this.target;
        HomeHotAdapter adapter = (HomeHotAdapter) this.argument;
        // Type and value come from the tapped hot entry and are passed to navigate with the
        // provider's context.
        String type = TextHelper.nullToEmpty(adapter.getItem(position).getType());
        String value = TextHelper.nullToEmpty(adapter.getItem(position).getValue());
        MathUtils.navigate(provider.getContext(), type, value);
    }

    public HomeHotItemClickHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel viewModel = (BaseViewModel) this.target;
        String message = (String) this.argument;
        String title = message;
        // A null or empty message is replaced by the shared loading string.
        if (TextUtils.isEmpty(message)) {
            title = ViewUtils.getApplication().getString(org.pelnovia.lib_common.R.string.loading);
        }
        // postValue hands the title to the UI-change LiveData and may be called from a background
        // thread.
        viewModel.getUiChangeLiveData().stringEvent.postValue(title);
    }

    @Override
    public final void onConfirm() {
        BankCardListActivity activity = (BankCardListActivity) this.target;
        String tokenNo = (String) this.argument;
        BankCardViewModel viewModel = (BankCardViewModel) activity.viewModel;
        // The unbind request body carries only the token, under the key tokenNo.
        // LoadingTransformer ties the call to the view model, and BankCardTypeCallback receives
        // the result.
        HashMap hashMap = new HashMap();
        hashMap.put("tokenNo", tokenNo);
        ((ApiService) android.support.v4.media.b_2.d(ApiService.class)).unbindCard(RequestUtil.toRequestBody(hashMap))
                .compose(new LoadingTransformer(viewModel)).subscribe(new BankCardTypeCallback(viewModel));
    }
}
