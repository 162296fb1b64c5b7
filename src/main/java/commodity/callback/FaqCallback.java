/*
 * Hands a loaded FAQBean to the LiveData given at construction and passes any failure to the FAQ
 * view model's postError. Nothing else is done with either result.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_commodity.vm.FAQViewModel;
import org.pelnovia.lib_common.entity.FAQBean;

public final class FaqCallback extends ResultCallback<FAQBean> {

    public final MutableLiveData<FAQBean> liveData;

    public final FAQViewModel viewModel;

    public FaqCallback(FAQViewModel viewModel, MutableLiveData<FAQBean> liveData) {
        super(1);
        this.viewModel=viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }

    @Override
    public void onSuccess(FAQBean faqBean) {
        liveData.setValue(faqBean);
    }
}
