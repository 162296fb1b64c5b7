/*
 * View model with no state or behaviour of its own beyond what BaseViewModel provides.
 */
package org.pelnovia.ft_mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import org.pelnovia.lib_common.base.BaseViewModel;

public class HelpCenterViewModel extends BaseViewModel {
    
    public HelpCenterViewModel(@NonNull final Application application) {
        super(application);
    }
}
