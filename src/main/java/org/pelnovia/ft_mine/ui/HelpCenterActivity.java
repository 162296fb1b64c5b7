/*
 * Loads the question list once in initData and shows it in a FAQAdapter. The reply comes through
 * HelpCenterCallback into a local LiveData, whose observer fills the adapter and selectedItem. A
 * tap on the banner image then opens CustomerServiceNumberPopup with that number, or toasts while
 * the number is still empty.
 */
package org.pelnovia.ft_mine.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.UpdateObserver;
import app.common.TextHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;

import faq.FaqApi;

import handler.ClickHandler;

import network.ServiceManager;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityHelpCenterBinding;
import org.pelnovia.ft_mine.popup.CustomerServiceNumberPopup;
import org.pelnovia.ft_mine.vm.HelpCenterViewModel;
import org.pelnovia.lib_common.adapter.FAQAdapter;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.entity.FAQBean;

import transformer.LoadingTransformer;

import viewmodel.callback.HelpCenterCallback;

/**
 * 帮助中心: the common questions as an expandable list, and the banner that offers to call the
 * customer service number (the link sent with the questions).
 */
@Route(path = "/ft_mine/HelpCenterActivity")
public class HelpCenterActivity extends XBaseActivity<ActivityHelpCenterBinding, HelpCenterViewModel> implements ClickHandler {

    /**
     * The customer service number; empty until the questions have loaded.
     */
    public String selectedItem = "";
    public FAQAdapter faqAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        setTitleText("帮助中心");
        binding.setListener(this);
        // Created empty in initView; rows arrive only after the request in initData answers.
        faqAdapter = new FAQAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(faqAdapter);
    }

    @Override
    public void initWidgets() {
    }

    @Override
    public void initData() {
        MutableLiveData<FAQBean> data = new MutableLiveData<>();
        // The request runs through a LoadingTransformer built on the view model, and
        // HelpCenterCallback receives its reply along with the view model and the data holder.
        ServiceManager.create(FaqApi.class).getQuestionList()
                .compose(new LoadingTransformer<>(viewModel))
                .subscribe(new HelpCenterCallback(viewModel, data));
        // Fills selectedItem and the question tree (empty view when there are none).
        data.observe(this, new UpdateObserver(8, this));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backgroundImage) {
            // Covers both a list that has not loaded yet and a reply without a number, so the
            // popup never opens with an empty number.
            if (TextHelper.isEmpty(selectedItem)) {
                ToastUtils.showShort("客服暂不可用");
                return;
            }
            // The popup gets the number exactly as it was stored in selectedItem.
            new CustomerServiceNumberPopup(this, selectedItem, new androidx.core.view.inputmethod.a_2(16, this)).show();
        }
    }
}
