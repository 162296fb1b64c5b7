/*
 * Feeds a merge-payment request's result into PayViewModel: failures go to postError, and the
 * MergePaymentBean payload replaces mergePaymentData's value through setValue, so it must arrive
 * on the main thread.
 */
package app.pay.callback;

import observer.BaseObserver;

import org.pelnovia.ft_pay.vm.PayViewModel;
import org.pelnovia.lib_common.entity.MergePaymentBean;

public final class MergePaymentTwoCallback extends BaseObserver {

    public final PayViewModel viewModel;

    public MergePaymentTwoCallback(PayViewModel viewModel) {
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
