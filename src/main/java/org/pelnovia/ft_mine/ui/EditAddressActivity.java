/*
 * Runs one address form for both adding and editing, choosing the mode from the intent. initView
 * reads the address and, when one is present, fills the form and the default box. A tap on the
 * region view opens the picker through AddressForm, and the submit tap hands the form and the box
 * state to AddressForm.submit and observes its result.
 */
package org.pelnovia.ft_mine.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.UpdateObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.checkbox.MaterialCheckBox;

import handler.ClickHandler;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityEditAddressBinding;
import org.pelnovia.ft_mine.vm.AddressViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.entity.AddressBean;

/**
 * 新增/编辑收货地址: with the extra "ADDRESS" (AddressBean) it edits that address, without it adds
 * one. Saving posts UPDATE_ADDRESS_LIST and closes the screen.
 */
@Route(path = "/ft_mine/EditAddressActivity")
public class EditAddressActivity extends XBaseActivity<ActivityEditAddressBinding, AddressViewModel> implements ClickHandler {

    /**
     * The address being edited; null when adding.
     */
    public AddressBean address;
    public final AddressForm form = new AddressForm();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        // Read once here; every later add-or-edit choice tests this field.
        address = (AddressBean) getIntent().getSerializableExtra("ADDRESS");
        setTitleText(address == null ? "新增收货地址" : "编辑收货地址");
        binding.setVariable(4, this);
        if (address != null) {
            // The region text goes into binding.titleTextView, the same view whose tap opens the
            // picker in onClick.
            form.fill(viewModel, address, binding.titleTextView);
            ((MaterialCheckBox) findViewById(R.id.checkbox)).setChecked("true".equals(address.getHasDefault()));
        }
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
            boolean isDefault = ((MaterialCheckBox) findViewById(R.id.checkbox)).isChecked();
            MutableLiveData<String> result = form.submit(viewModel, address == null ? null : address.getId(), isDefault);
            // A null result means a check failed and has already toasted, so nothing is observed.
            if (result != null) result.observe(this, new UpdateObserver(7, this));
        }
    }
}
