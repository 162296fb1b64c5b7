/*
 * Routes the result of one asynchronous load of an AllCommodityBean. On success the bean is
 * written into the LiveData passed in, and on failure the error goes to the view model's
 * postError.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.entity.AllCommodityBean;

public final class CommodityAllCallback extends ResultCallback<AllCommodityBean> {

    public final MutableLiveData<AllCommodityBean> liveData;

    public final CommodityViewModel viewModel;

    public CommodityAllCallback(CommodityViewModel viewModel, MutableLiveData<AllCommodityBean> liveData) {
        super(1);
        this.viewModel=viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }

    @Override
    public void onSuccess(AllCommodityBean commodityBean) {
        // setValue notifies active observers before it returns and must be called on the main
        // thread.
        liveData.setValue(commodityBean);
    }
}
