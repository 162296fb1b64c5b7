/*
 * Delivers an AllCommodityBean result for the collect view model. The bean is set on the supplied
 * LiveData, and an error is handed to that view model's postError rather than stored.
 */
package commodity.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_commodity.vm.CommodityCollectViewModel;
import org.pelnovia.lib_common.entity.AllCommodityBean;

public final class CommodityCollectCallback extends ResultCallback<AllCommodityBean> {

    public final CommodityCollectViewModel viewModel;
    public final MutableLiveData<AllCommodityBean> liveData;

    public CommodityCollectCallback(CommodityCollectViewModel viewModel, MutableLiveData<AllCommodityBean> liveData) {
        super(1);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(AllCommodityBean allCommodityBean) {
        // Whatever the request yields, null included, is set as is, since nothing here filters it.
        liveData.setValue(allCommodityBean);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }
}
