package org.pelnovia.ft_commodity.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import org.pelnovia.lib_common.base.BaseViewModel;

/**
 * Holds nothing of its own; the constructor only forwards the Application to BaseViewModel.
 */
public class CommodityDetailsViewModel extends BaseViewModel {


    public CommodityDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
