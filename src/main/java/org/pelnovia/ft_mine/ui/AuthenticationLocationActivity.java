package org.pelnovia.ft_mine.ui;

import android.view.View;

import app.common.PermissionHelper;
import app.listener.ClickHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityAuthenticationLocationBinding;
import org.pelnovia.ft_mine.entity.CursorListBean;
import org.pelnovia.ft_mine.vm.AuthenticationViewModel;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.lib_sdk.amap.AMapImpl;

@Route(path = "/ft_mine/AuthenticationLocationActivity")
public class AuthenticationLocationActivity extends BaseActivity<ActivityAuthenticationLocationBinding, AuthenticationViewModel> implements ClickHandler {

    /**
     * All values are filled in initParam from the extras that AuthenticationActivity sends; a
     * missing extra leaves the field null.
     */
    public String idCardFrontUrl;
    public String idCardBackUrl;
    public String realName;
    public String idCardNumber;
    public String expireDate;
    public List<CursorListBean> contacts;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_authentication_location;
    }

    @Override
    public final void initView() {
        binding.setLifecycleOwner(this);
    }

    @Override
    public final void initStatusBar() {
        ImmersionBar.with(this)
                .titleBar(binding.backgroundView)
                .statusBarColor(org.pelnovia.lib_common.R.color.color_background)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public final void initParam() {
        idCardFrontUrl = getIntent().getStringExtra("idCardFrontUrl");
        idCardBackUrl = getIntent().getStringExtra("idCardBackUrl");
        realName = getIntent().getStringExtra("name");
        idCardNumber = getIntent().getStringExtra("idCardNumber");
        expireDate = getIntent().getStringExtra("expireDate");
        // An unchecked cast; it gives null if the "contacts" extra was not passed.
        contacts = (List<CursorListBean>) getIntent().getSerializableExtra("contacts");
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initObserver() {

    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.btn_confirm) {
            // Location starts only after the permission is granted; this screen does not use the
            // result itself.
            PermissionHelper.requestLocationPermission(this, () -> AMapImpl.getInstance().startLocation(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Location is stopped in onStop and its instance released in onDestroy, so leaving the
        // screen always ends updates.
        AMapImpl.getInstance().onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops updates when the screen is hidden, even if a location request is still running.
        AMapImpl.getInstance().stopLocation();
    }

}
