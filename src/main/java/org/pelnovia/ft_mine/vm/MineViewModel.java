package org.pelnovia.ft_mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.entity.AppUpdateBean;

/**
 * appUpdate carries the latest update-check result that the settings screen observes.
 */
public class MineViewModel extends BaseViewModel {
    
    public final MutableLiveData<AppUpdateBean> appUpdate = new MutableLiveData<>();
    public final MutableLiveData<String> versionInfo = new MutableLiveData<>();
    
    public MineViewModel(@NonNull final Application application) {
        super(application);
        // The LiveData built here is not stored, so it has no effect.
        new MutableLiveData<>();
    }
}
