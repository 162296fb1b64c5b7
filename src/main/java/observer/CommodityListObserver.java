/*
 * Publishes one page of sub-category commodities into ClassifyViewModel.commodityResult and routes
 * failures of either kind to postError.
 */
package observer;

import org.pelnovia.ft_classify.entity.ClassifyCommodityBean;
import org.pelnovia.ft_classify.vm.ClassifyViewModel;

/**
 * Hands one page of a sub-category's commodities to the view model's commodityResult, failures
 * to its error event.
 */
public final class CommodityListObserver extends BaseObserver<ClassifyCommodityBean> {
    public final ClassifyViewModel viewModel;

    public CommodityListObserver(ClassifyViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ClassifyCommodityBean result) {
        // Must run on the main thread like any setValue; each page replaces the previous value
        // instead of being appended.
        viewModel.commodityResult.setValue(result);
    }

    @Override
    public void onFailure(Throwable e) {
        viewModel.postError(e);
    }
}
