/*
 * A review tab that supplies its layout and view model type; its argument, lazy-load, view and
 * data hooks are all empty, so what it shows comes from the layout and from XBaseFragment itself.
 */
package org.pelnovia.ft_commodity.ui;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.databinding.FragmentCommodityEvaluationBinding;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;

/**
 * 商品评价
 */
public class CommodityEvaluationFragment extends XBaseFragment<FragmentCommodityEvaluationBinding, CommodityViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_commodity_evaluation;
    }

    @Override
    public final void initArgs() {

    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void lazyLoad() {

    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }
}
