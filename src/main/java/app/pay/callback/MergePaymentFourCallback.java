/*
 * Feeds a merge-payment request's result into PayViewModel: a failure goes to postError, and a
 * MergePaymentBean payload is set on mergePaymentData, the same LiveData that the One, Two, Three
 * and Four callbacks all write.
 */
package app.pay.callback;

import observer.BaseObserver;

import org.pelnovia.ft_pay.vm.PayViewModel;
import org.pelnovia.lib_common.entity.MergePaymentBean;

public final class MergePaymentFourCallback extends BaseObserver {

    public final PayViewModel viewModel;

    public MergePaymentFourCallback(PayViewModel viewModel) {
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
