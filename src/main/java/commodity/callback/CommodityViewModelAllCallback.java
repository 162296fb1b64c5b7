/*
 * Writes a loaded AllCommodityBean straight into the view model's own commodityLiveData field
 * rather than into a LiveData passed in, and reports failures through that same view model's
 * postError.
 */
package commodity.callback;

import observer.ResultCallback;

import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.entity.AllCommodityBean;

public final class CommodityViewModelAllCallback extends ResultCallback<AllCommodityBean> {

    public final CommodityViewModel viewModel;

    public CommodityViewModelAllCallback(CommodityViewModel viewModel) {
        super(1);
        this.viewModel=viewModel;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.postError(e);
    }

    @Override
    public void onSuccess(AllCommodityBean allCommodityBean) {
        viewModel.commodityLiveData.setValue(allCommodityBean);
    }
}
