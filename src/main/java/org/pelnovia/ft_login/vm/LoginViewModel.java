/*
 * Holds the phone and code text that the login form binds two-way, plus LiveData for request
 * results that the activity observes.
 */
package org.pelnovia.ft_login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.entity.CommonBean;
import org.pelnovia.lib_common.entity.LoginInfoBean;

public class LoginViewModel extends BaseViewModel {
    /**
     * Starting with empty strings means get() returns non-null before any typing.
     */
    public final ObservableField<String> mobile = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");

    public final MutableLiveData<CommonBean> codeResult = new MutableLiveData<>();
    public final MutableLiveData<LoginInfoBean> loginResult = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }
}
