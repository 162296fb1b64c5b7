/*
 * Login screen whose BaseActivity superclass supplies the binding and view model typed as
 * ActivityLoginBinding and LoginViewModel. initView makes this activity the binding's click
 * handler, so clicks on the back icon, the code button, the login button and the two agreement
 * links all arrive in onClick. The phone and code values it checks come from the view model fields
 * that two-way binding fills. Valid input starts a network request that is wrapped in
 * LoadingTransformer and handed to an observer. initListener observes the view model's codeResult
 * and loginResult.
 */
package org.pelnovia.ft_login.ui;

import android.view.View;

import androidx.databinding.ObservableField;

import api.LoginApi;

import handler.ClickHandler;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.common.CountdownTimer;
import app.common.RequestUtil;
import app.common.TextHelper;
import app.common.ViewUtils;

import java.util.HashMap;

import listener.AgreementCheckListener;

import network.ServiceManager;

import observer.LoginObserver;
import observer.SendCodeObserver;

import org.pelnovia.ft_login.R;
import org.pelnovia.ft_login.databinding.ActivityLoginBinding;
import org.pelnovia.ft_login.vm.LoginViewModel;
import org.pelnovia.lib_common.base.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import transformer.LoadingTransformer;

/**
 * ARouter starts this activity by this path.
 */
@Route(path = "/ft_login/LoginActivity")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements ClickHandler {
    /**
     * Read only by the login-result observer, which ignores the value.
     */
    public static final int initialState;

    /**
     * Starts false and is only read in this class, so login stays blocked until other code that
     * was given this activity sets it.
     */
    public boolean agreementChecked;

    static {
        initialState = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initImmersionBar() {
        // The status bar is made transparent and padded above binding.view. The navigation bar
        // colour -1 is 0xFFFFFFFF, opaque white as an ARGB int.
        ImmersionBar.with(this)
                .titleBar(binding.view)
                .transparentStatusBar()
                .navigationBarColorInt(-1)
                .autoDarkModeEnable(true).init();
    }

    @Override
    public final int getVariableId() {
        // 8 is the id that the binding's setVariable stores as viewModel.
        return 8;
    }

    @Override
    public final void initView() {
        // Sets dirty bit 0x8, so the next bind attaches the shared click listener to the five
        // clickable views.
        binding.setHandler(this);
        binding.checkbox.addOnCheckedStateChangedListener(new AgreementCheckListener(this));
    }

    @Override
    public final void initParam() {
    }

    @Override
    public final void initListener() {
        // Both observers are bound to this activity's lifecycle and stop receiving once it is
        // destroyed.
        viewModel.codeResult.observe(this, new ObserverDispatcher(this, 6));
        viewModel.loginResult.observe(this, new LiveDataObserver(this, 5));
    }

    @Override
    public final void onBackPressed() {
        // The same event is posted on the back icon path, so both ways of leaving send it.
        ViewUtils.postEvent("UPDATE_LOGIN");
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            ViewUtils.postEvent("UPDATE_LOGIN");
            finish();
        } else if (id == R.id.tv_verificationCode) {
            LoginViewModel viewModel = this.viewModel;
            ObservableField<String> mobile = viewModel.mobile;
            // The empty check comes before the format check, so each case gets its own toast and
            // no request is sent.
            if (TextHelper.isEmpty(mobile.get())) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            } else if (!TextHelper.isPhoneNumber(mobile.get())) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
            } else {
                android.support.v4.media.b_2.d(LoginApi.class).sendCode(mobile.get())
                        .compose(new LoadingTransformer(viewModel))
                        .subscribe(new SendCodeObserver(viewModel));
            }
        } else if (id == R.id.btn_login) {
            LoginViewModel viewModel = this.viewModel;
            // The agreement is checked first, so its toast appears even when both fields are
            // empty.
            if (!this.agreementChecked) {
                ToastUtils.showShort("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
            } else {
                ObservableField<String> mobile = viewModel.mobile;
                if (TextHelper.isEmpty(mobile.get())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                } else if (!TextHelper.isPhoneNumber(mobile.get())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                } else {
                    ObservableField<String> code = viewModel.code;
                    if (TextHelper.isEmpty(code.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                    } else {
                        // The two keys become the request body through RequestUtil.
                        HashMap map = new HashMap<>();
                        map.put("mobile", mobile.get());
                        map.put("code", code.get());
                        ServiceManager.create(LoginApi.class).login(RequestUtil.toRequestBody(map))
                                .compose(new LoadingTransformer(viewModel))
                                .subscribe(new LoginObserver(viewModel));
                    }
                }
            }
        } else if (id == R.id.tv_userAgreement) {
            // Both agreement links open the web view activity by route and differ only in the
            // WEB_URL extra.
            ARouter.getInstance().build("/ft_main/WebViewActivity").withString("WEB_URL", "https://app.example/user.html").navigation();
        } else if (id == R.id.tv_privacyAgreement) {
            ARouter.getInstance().build("/ft_main/WebViewActivity").withString("WEB_URL", "https://app.example/secret.html").navigation();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The countdown timer is static, so it is stopped here to avoid it outliving the screen.
        CountdownTimer.stopCountdown();
    }
}
