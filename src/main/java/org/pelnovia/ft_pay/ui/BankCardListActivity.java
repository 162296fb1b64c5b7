/*
 * Shows the user's bank cards with pull-to-refresh and load-more turned off. initWidgets sets the
 * title and an add-card right button, then makes the first load. loadPage fetches the list through
 * PayService with a LoadingTransformer and observes a new LiveData for the result. Tapping a
 * card's unbind view opens a confirmation popup that carries that card's tokenNo. initParam
 * subscribes to the "UPDATE_BANKCARD_LIST" event from LiveEventBus and to the view model's success
 * messages.
 */
package org.pelnovia.ft_pay.ui;

import android.support.v4.media.b_2;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActivityObserver;

import api.PayService;

import app.callbacks.ObserverDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import app.common.TextHelper;

import com.lxj.xpopup.core.PopupInfo;

import org.pelnovia.ft_pay.R;
import org.pelnovia.ft_pay.adapter.BankCardListAdapter;
import org.pelnovia.ft_pay.entity.BankCardBean;
import org.pelnovia.ft_pay.vm.BankCardViewModel;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.decoration.LTRBDecoration2;
import org.pelnovia.lib_common.popup.CommonPopup;

import home.provider.HomeHotItemClickHandler;

import transformer.LoadingTransformer;

import app.pay.callback.BankCardListCallback;

/**
 * 银行卡
 */
@Route(path = "/ft_pay/BankCardListActivity")
public class BankCardListActivity extends XBaseListActivity<BankCardViewModel> {
    public static final int DEFAULT_INT = 0;
    /**
     * Created in initAdapter; the unbind handler reads card data from it by position.
     */
    public BankCardListAdapter adapter;

    @Override
    public final RecyclerView.ItemDecoration getItemDecoration() {
        return new LTRBDecoration2(this);
    }

    @Override
    public final boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public final boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public final void initAdapter() {
        adapter = new BankCardListAdapter();
        recyclerView.setAdapter(adapter);
        // Only the unbind view is registered for child clicks, so the listener below fires for no
        // other child view.
        adapter.addChildClickViewIds(R.id.tv_unbindBankCard);
        adapter.setOnItemChildClickListener((adapter1, view2, position) -> {
            BankCardBean bean = adapter.getItem(position);
            // nullToEmpty means a card without a token passes an empty string, not null, to the
            // confirmation handler.
            String tokenNo = TextHelper.nullToEmpty(bean.getTokenNo());
            PopupInfo options = new PopupInfo();
            // The confirmation must be answered through its buttons; back and outside taps do not
            // dismiss it.
            options.isDismissOnBackPressed = options.isDismissOnTouchOutside = Boolean.FALSE;
            BasePopupView popupView = new CommonPopup(this, "是否解绑银行卡", new HomeHotItemClickHandler(this, tokenNo));
            popupView.popupInfo = options;
            popupView.show();
        });
    }

    @Override
    public final void initWidgets() {
        if (!TextHelper.isEmpty("银行卡"))
            titleView.setText("银行卡");
        setRightButton("添加银行卡", new androidx.constraintlayout.core.state.d_2(3));
        // Makes the first load as soon as the widgets are ready.
        loadPage(1);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initParam() {
        // Bound to this activity's lifecycle, so the event subscription ends when the screen is
        // destroyed.
        LiveEventBus.get("UPDATE_BANKCARD_LIST", String.class).observe(this, new ObserverDispatcher(this, 19));
        viewModel.successMessage.observe(this, new ActivityObserver(this, 0));
    }

    @Override
    public final void onItemClick(int index) {
        loadPage(index);
    }

    /**
     * Each call makes a new LiveData and observer, so one call's result never reaches another
     * call's observer.
     */
    public final void loadPage(int page) {
        MutableLiveData data = new MutableLiveData<>();
        b_2.d(PayService.class).getBankCardList().compose(new LoadingTransformer(viewModel))
                .subscribe(new BankCardListCallback(viewModel, data));
        data.observe(this, new ActivityObserver(this, 1));
    }
}
