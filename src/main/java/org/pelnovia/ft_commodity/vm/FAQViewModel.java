/*
 * Holds no state or requests; it only forwards the application to BaseViewModel.
 */
package org.pelnovia.ft_commodity.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import org.pelnovia.lib_common.base.BaseViewModel;

public class FAQViewModel extends BaseViewModel {

    public FAQViewModel(@NonNull Application application) {
        super(application);
    }
}
