package org.pelnovia.ft_commodity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import org.pelnovia.lib_common.base.BaseViewModel;

public class CreateOrderViewModel extends BaseViewModel {


    public CreateOrderViewModel(@NonNull Application application) {
        super(application);
        // The created LiveData is not stored anywhere.
        new MutableLiveData<>();
    }





}
