/*
 * Keeps the region part of an address form and drives saving for both address screens. Either fill
 * or the picker's callback sets the six region fields and redraws the region text. submit then
 * reads the view model's name, phone and detail fields, checks them together with the region
 * fields in a fixed order, and hands everything to the view model's saveAddress.
 */
package org.pelnovia.ft_mine.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.common.TextHelper;
import app.picker.AddressPicker;
import app.picker.AddressPickerCallback;

import com.blankj.utilcode.util.ToastUtils;

import android.widget.TextView;

import org.pelnovia.ft_mine.vm.AddressViewModel;
import org.pelnovia.lib_common.citydata.bean.CityBean;
import org.pelnovia.lib_common.citydata.bean.DistrictBean;
import org.pelnovia.lib_common.citydata.bean.ProvinceBean;
import org.pelnovia.lib_common.entity.AddressBean;

/**
 * The address form shared by the new- and edit-address screens: the chosen region (ids and names),
 * the region picker, the checks and the save request. Name, phone and detail live in the view
 * model's two-way fields.
 */
final class AddressForm {
    /**
     * All null until fill or a pick; after a pick, the city and county parts are "" when the
     * picker returned no city or district.
     */
    String provinceId, provinceName, cityId, cityName, countyId, countyName;

    /**
     * Fills the form from an address being edited.
     */
    void fill(AddressViewModel vm, AddressBean address, TextView regionView) {
        vm.receiverName.set(TextHelper.nullToEmpty(address.getLinkPerson()));
        vm.receiverPhone.set(TextHelper.nullToEmpty(address.getLinkPhone()));
        vm.detailAddress.set(TextHelper.nullToEmpty(address.getDetailAddress()));
        provinceId = address.getProvinceId();
        provinceName = address.getProvinceName();
        cityId = address.getCityId();
        cityName = address.getCityName();
        countyId = address.getCountyId();
        countyName = address.getCountyName();
        showRegion(regionView);
    }

    /**
     * Loads the provinces and lets the user pick province, city and district.
     */
    void pickRegion(AppCompatActivity activity, AddressViewModel vm, TextView regionView) {
        // Each call observes a fresh loadProvinces result and shows the picker when the provinces
        // arrive; the fields change only when the user confirms a choice.
        vm.loadProvinces().observe(activity, provinces -> AddressPicker.show(activity, provinces, new AddressPickerCallback() {
            @Override
            public void onAddressSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                provinceId = province.getId();
                provinceName = province.getName();
                cityId = city == null ? "" : city.getId();
                cityName = city == null ? "" : city.getName();
                countyId = district == null ? "" : district.getId();
                countyName = district == null ? "" : district.getName();
                showRegion(regionView);
            }
        }));
    }

    private void showRegion(TextView regionView) {
        // Names are joined with no separator, so 广东省, 深圳市 and 南山区 show as 广东省深圳市南山区; a null part
        // adds nothing.
        regionView.setText(TextHelper.nullToEmpty(provinceName) + TextHelper.nullToEmpty(cityName) + TextHelper.nullToEmpty(countyName));
    }

    /**
     * Checks the form (first failure toasts and gives null), then saves it as a new address (id
     * null) or over the address with that id; the LiveData gets the server's answer.
     */
    MutableLiveData<String> submit(AddressViewModel vm, String id, boolean isDefault) {
        String name = vm.receiverName.get();
        String phone = vm.receiverPhone.get();
        String detail = vm.detailAddress.get();
        // Checks run name, phone, region, detail; the first failing one toasts and stops, so a
        // form with no name and a bad phone reports only the name.
        if (TextHelper.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人姓名");
            return null;
        }
        if (!TextHelper.isPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return null;
        }
        // Only the province id is required, so a region without a city or district passes.
        if (TextHelper.isEmpty(provinceId)) {
            ToastUtils.showShort("请选择所在地区");
            return null;
        }
        if (TextHelper.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
            return null;
        }
        // isDefault is sent as 1 or 0, and the city name, county id and county name go as "" when
        // they are null.
        return vm.saveAddress(id, phone, name, isDefault ? 1 : 0, provinceId, provinceName, cityId,
                TextHelper.nullToEmpty(cityName), TextHelper.nullToEmpty(countyId), TextHelper.nullToEmpty(countyName), detail);
    }
}
