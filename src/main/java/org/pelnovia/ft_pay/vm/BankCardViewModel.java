/*
 * Backs a bank card form with four two-way bindable string fields (cardNo, vipCode, telNo,
 * smsCode), each starting as an empty string. It also has three LiveData channels for toast, error
 * and success text.
 */
package org.pelnovia.ft_pay.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import org.pelnovia.lib_common.base.BaseViewModel;

public class BankCardViewModel extends BaseViewModel {

    public final ObservableField<String> cardNo = new ObservableField<>("");
    public final ObservableField<String> vipCode = new ObservableField<>("");
    public final ObservableField<String> telNo = new ObservableField<>("");
    public final ObservableField<String> smsCode = new ObservableField<>("");


    /**
     * These hold no value until something posts one, and a new observer receives the latest value
     * that was posted.
     */
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> successMessage = new MutableLiveData<>();

    public BankCardViewModel(@NonNull Application application) {
        super(application);
    }
}
