package org.pelnovia.ft_mine.ui;

import android.view.View;

import handler.ClickHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityAboutBinding;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

@Route(path = "/ft_mine/AboutActivity")
public class AboutActivity extends XBaseActivity<ActivityAboutBinding, BaseViewModel> implements ClickHandler {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initWidgets() {

    }

    @Override
    public final void initView() {
        setTitleText("关于我们");

        binding.setLifecycleOwner(this);
        binding.setHandler(this);

        // AppUtils reads the version name of the installed package, so the label follows the build
        // rather than a value kept here.
        binding.tvVersionName.setText("版本 " + AppUtils.getAppVersionName());
        binding.tvCopyright.setText("Copyright©2023\n星河商贸集团");
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps on any other view using this handler match neither branch and do nothing.
        int id = v.getId();
        if (id == R.id.lr_userAgreement) {
            ARouter.getInstance().build("/ft_main/WebViewActivity").withString("WEB_URL", "https://agreement.example/user.html").navigation();
        } else if (id == R.id.lr_privacyAgreement) {
            ARouter.getInstance().build("/ft_main/WebViewActivity").withString("WEB_URL", "https://agreement.example/secret.html").navigation();
        }
    }
}
