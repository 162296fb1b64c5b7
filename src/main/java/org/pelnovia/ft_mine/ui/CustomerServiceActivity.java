/*
 * Routed as /ft_mine/CustomerServiceActivity; only initView does any work, setting the title,
 * while initWidgets and initData are empty.
 */
package org.pelnovia.ft_mine.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityCustomerServiceBinding;
import org.pelnovia.ft_mine.vm.CustomerServiceViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

/**
 * 联系客服: a titled page with no content of its own.
 */
@Route(path = "/ft_mine/CustomerServiceActivity")
public class CustomerServiceActivity extends XBaseActivity<ActivityCustomerServiceBinding, CustomerServiceViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        // The title is the only text this page sets from code.
        setTitleText("联系客服");
    }

    @Override
    public void initWidgets() {
    }

    @Override
    public void initData() {
    }
}
