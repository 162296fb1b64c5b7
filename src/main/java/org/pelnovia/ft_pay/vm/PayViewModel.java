/*
 * Holds the two LiveData streams that PayActivity observes: mergePaymentData, which carries a
 * MergePaymentBean, and paymentMethodsData, which carries a PaymentMethodEntity.
 */
package org.pelnovia.ft_pay.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import org.pelnovia.ft_pay.entity.PaymentMethodEntity;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.entity.MergePaymentBean;

public class PayViewModel extends BaseViewModel {
    public PayViewModel(@NonNull Application application) {
        super(application);
        // The final fields are assigned in the constructor, so they exist before PayActivity
        // subscribes in initData.
        mergePaymentData = new MutableLiveData<>();
        new MutableLiveData<>();
        paymentMethodsData = new MutableLiveData<>();
    }
    public final MutableLiveData<MergePaymentBean> mergePaymentData;
    public final MutableLiveData<PaymentMethodEntity> paymentMethodsData;
}
