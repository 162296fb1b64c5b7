/*
 * Leads the user through up to three chained dialogs, province, then city, then district. Each
 * dialog opens from the previous one's item tap, and the callback is called once at the end. Each
 * level's list is read from the chosen parent, so nothing is loaded ahead. A null or empty
 * province list shows nothing. Backing out of any dialog without tapping a row ends the choice
 * without a callback.
 */
package app.picker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.lib_common.citydata.bean.CityBean;
import org.pelnovia.lib_common.citydata.bean.DistrictBean;
import org.pelnovia.lib_common.citydata.bean.ProvinceBean;

/**
 * 省市区选择: three lists in turn, province, then its cities, then the city's districts; the last
 * choice reports all three to the callback. A level without children ends the choice there, with
 * null for the missing levels.
 */
public final class AddressPicker {
    private AddressPicker() {
    }

    public static void show(Context context, List<ProvinceBean> provinces, AddressPickerCallback callback) {
        if (provinces == null || provinces.isEmpty()) return;
        // The nested lambdas capture province and then city, so the innermost one can report all
        // three.
        choose(context, "选择省份", provinces, province -> {
            ArrayList<CityBean> cities = province.getCityList();
            if (cities == null || cities.isEmpty()) {
                callback.onAddressSelected(province, null, null);
                return;
            }
            choose(context, "选择城市", cities, city -> {
                ArrayList<DistrictBean> districts = city.getDistrictList();
                if (districts == null || districts.isEmpty()) {
                    callback.onAddressSelected(province, city, null);
                    return;
                }
                choose(context, "选择区县", districts, district -> callback.onAddressSelected(province, city, district));
            });
        });
    }

    /**
     * One-method callback that lets choose serve all three bean types.
     */
    private interface Chosen<T> {
        void onChosen(T item);
    }

    private static <T> void choose(Context context, String title, List<T> items, Chosen<T> chosen) {
        String[] names = new String[items.size()];
        // Each row's label is the bean's toString, so what a row shows depends on how the bean
        // class renders itself.
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        // Tapping a row closes the list dialog and passes the item at the tapped index; the next
        // dialog opens from inside that callback.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> chosen.onChosen(items.get(which)))
                .show();
    }
}
