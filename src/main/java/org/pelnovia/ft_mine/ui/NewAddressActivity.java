/*
 * Adds a new address through AddressForm, taking the default flag from a checkbox-state field
 * instead of reading the box at submit. A tap on the region view opens the picker, and the submit
 * tap calls AddressForm.submit with no id, observing the result only when the checks pass.
 */
package org.pelnovia.ft_mine.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.LiveDataObserver;
import app.commodity.CheckedStateListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.checkbox.MaterialCheckBox;

import handler.ClickHandler;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityNewAddressBinding;
import org.pelnovia.ft_mine.vm.AddressViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

/**
 * 新增收货地址: the add-only form, whose default box is tracked in checkedState. Saving posts
 * UPDATE_ADDRESS_LIST and closes the screen.
 */
@Route(path = "/ft_mine/NewAddressActivity")
public class NewAddressActivity extends XBaseActivity<ActivityNewAddressBinding, AddressViewModel> implements ClickHandler {

    /**
     * Not read by the screen itself.
     */
    public static int defaultIndex = 0;

    /**
     * The default box's MaterialCheckBox state; STATE_CHECKED saves the address as the default.
     */
    public int checkedState = MaterialCheckBox.STATE_UNCHECKED;
    /**
     * Holds the picked region between the picker and submit.
     */
    public final AddressForm form = new AddressForm();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        setTitleText("新增收货地址");
        binding.setListener(this);
        // The listener is added before any user tap can change the box.
        binding.checkBox.addOnCheckedStateChangedListener(new CheckedStateListener(this, 1));
    }

    @Override
    public void initWidgets() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view == binding.titleTextView) {
            form.pickRegion(this, viewModel, binding.titleTextView);
        } else if (view == binding.submitButton) {
            // Only STATE_CHECKED counts as default, so unchecked or indeterminate sends 0. The id
            // is always null here, so this screen never updates an existing address.
            MutableLiveData<String> result = form.submit(viewModel, null, checkedState == MaterialCheckBox.STATE_CHECKED);
            // Null means a check failed and has already toasted.
            if (result != null) result.observe(this, new LiveDataObserver(this, 6));
        }
    }
}
