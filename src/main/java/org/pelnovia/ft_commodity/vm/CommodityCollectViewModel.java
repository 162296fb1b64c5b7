/*
 * Holds no state or requests of its own and only passes the application to BaseViewModel.
 */
package org.pelnovia.ft_commodity.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import org.pelnovia.lib_common.base.BaseViewModel;

public class CommodityCollectViewModel extends BaseViewModel {


    public CommodityCollectViewModel(@NonNull Application application) {
        super(application);
    }

}
