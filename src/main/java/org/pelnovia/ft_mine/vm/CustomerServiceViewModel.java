/*
 * View model with no state or behaviour of its own beyond what BaseViewModel provides.
 */
package org.pelnovia.ft_mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import org.pelnovia.lib_common.base.BaseViewModel;

public class CustomerServiceViewModel extends BaseViewModel {
    
    public CustomerServiceViewModel(@NonNull final Application application) {
        super(application);
    }
}
