/*
 * Feeds a merge-payment request's result into PayViewModel: failures go to postError, and the
 * MergePaymentBean payload is set on mergePaymentData, which the Two, Three and Four callbacks
 * also write.
 */
package app.pay.callback;

import observer.BaseObserver;

import org.pelnovia.ft_pay.vm.PayViewModel;
import org.pelnovia.lib_common.entity.MergePaymentBean;

public final class MergePaymentOneCallback extends BaseObserver {

    public final PayViewModel viewModel;

    public MergePaymentOneCallback(PayViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        viewModel.postError(throwable);
    }

    @Override
    public final void onSuccess(Object data) {
        MergePaymentBean bean = (MergePaymentBean) data;
        viewModel.mergePaymentData.setValue(bean);
    }
}
