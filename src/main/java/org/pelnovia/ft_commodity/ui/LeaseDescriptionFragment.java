/*
 * Fragment that only inflates the lease description layout with the toolbar hidden. Every setup
 * and lazy-load hook is empty, so what it shows comes from the layout alone.
 */
package org.pelnovia.ft_commodity.ui;

import android.view.View;

import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.databinding.FragmentLeaseDescriptionBinding;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;

public class LeaseDescriptionFragment extends XBaseFragment<FragmentLeaseDescriptionBinding, BaseViewModel> {

    public static final int DEFAULT_INT = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lease_description;
    }

    public final int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initArgs() {

    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void lazyLoad() {

    }

}
