/*
 * View model for the home screen; on top of the base behaviour it adds one mutable live text
 * value, which the fragment observes.
 */
package org.pelnovia.ft_home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import org.pelnovia.lib_common.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    public final MutableLiveData<String> textLiveData = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }
}
