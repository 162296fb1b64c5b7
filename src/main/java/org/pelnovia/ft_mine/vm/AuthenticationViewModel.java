/*
 * View model exposing one public mutable field, identityCode, which starts as null.
 */
package org.pelnovia.ft_mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import org.pelnovia.lib_common.base.BaseViewModel;

public class AuthenticationViewModel extends BaseViewModel {
    
    /**
     * Null until a caller assigns it; no code in this class reads or writes it.
     */
    public String identityCode;
    
    
    public AuthenticationViewModel(@NonNull final Application application) {
        super(application);
        new ObservableField<>("");
        new ObservableField<>("");
        new ObservableField<>("");
    }
    
}
