package app.picker;

import org.pelnovia.lib_common.citydata.bean.CityBean;
import org.pelnovia.lib_common.citydata.bean.DistrictBean;
import org.pelnovia.lib_common.citydata.bean.ProvinceBean;

/**
 * 城市数据选定回调
 * City data selection callback
 */
public abstract class AddressPickerCallback {

    /**
     * 选定数据后回调
     * Called back after selecting data
     *
     * @param province 省数据 Provincial data
     * @param city     市数据 city data
     * @param district 区数据 area data
     */
    public abstract void onAddressSelected(ProvinceBean province, CityBean city, DistrictBean district);

}
