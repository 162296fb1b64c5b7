/*
 * Account-security screen that shows the saved phone number and offers cancelling the account: a
 * tap on the cancel row opens a confirmation popup, confirming calls the view model's
 * cancelAccount, and its result reaches the observer set up in initWidgets.
 */
package org.pelnovia.ft_mine.ui;

import android.view.View;

import app.callbacks.ObserverDispatcher;
import app.common.KvStore;
import app.common.TextHelper;
import handler.ClickHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityAccountSecurityBinding;
import org.pelnovia.ft_mine.vm.MineViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.popup.CommonPopup;

@Route(path = "/ft_mine/AccountSecurityActivity")
public class AccountSecurityActivity extends XBaseActivity<ActivityAccountSecurityBinding, MineViewModel> implements ClickHandler {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initWidgets() {
        // Any emitted result logs out: login data cleared, login screen opened, this screen closed.
        viewModel.cancelAccountResult.observe(this, new ObserverDispatcher(this, 8));
    }

    @Override
    public final void initView() {
        setTitleText("账户安全");

        binding.setLifecycleOwner(this);
        binding.setHandler(this);

        // MMKV's decodeString gives null when nothing is stored under the key; the value passes
        // through nullToEmpty before it reaches the row.
        binding.lrPhone.setRightText(TextHelper.nullToEmpty(KvStore.getInstance().mmkv.decodeString("PHONE_NUMBER")));
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.lr_cancelAccount) {
            /* 是否注销账号 */
            PopupInfo popupInfo = new PopupInfo();
            // Back key and outside taps are both turned off in one chained assignment, so a stray
            // back press or tap cannot close the confirmation.
            popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
            BasePopupView popupView = new CommonPopup(this, "是否注销账号", () -> viewModel.cancelAccount());
            popupView.popupInfo = popupInfo;
            popupView.show();
        }
    }
}
