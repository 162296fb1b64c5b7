/*
 * Final screen of identity verification, reached after a successful submit; it reads no extras,
 * and both the back icon and the confirm button simply close it. It binds itself as the layout's
 * click handler and colours the status bar above a title-bar view.
 */
package org.pelnovia.ft_mine.ui;

import android.view.View;

import handler.ClickHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityAuthenticationSuccessBinding;
import org.pelnovia.ft_mine.vm.AuthenticationViewModel;
import org.pelnovia.lib_common.base.BaseActivity;

@Route(path = "/ft_mine/AuthenticationSuccessActivity")
public class AuthenticationSuccessActivity extends BaseActivity<ActivityAuthenticationSuccessBinding, AuthenticationViewModel> implements ClickHandler {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_authentication_success;
    }

    @Override
    public final void initView() {
        binding.setLifecycleOwner(this);
        binding.setHandler(this);
    }

    @Override
    public final void initImmersionBar() {
        // titleBar places binding.view below the status bar, and autoDarkModeEnable switches the
        // status-bar icon colour to suit the light background colour.
        ImmersionBar.with(this)
                .titleBar(binding.view)
                .statusBarColor(org.pelnovia.lib_common.R.color.color_background)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public final void initParam() {

    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.btn_confirm) {
            // Confirm behaves exactly like back, since the location step has already closed itself
            // before this screen opened.
            finish();
        }
    }

}
