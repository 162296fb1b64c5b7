/*
 * Home tab screen registered under a router path. It shows the home list in a three-column grid
 * inside a pull-to-refresh container and opens the search screen when the search text is tapped.
 * initView wires the binding, adapter, spacing and refresh header; initData observes the view
 * model's text; lazyLoad starts the configuration request, whose subscription is handed to the
 * view model. The fragment is itself the binding's presenter, so its onClick receives the search
 * click.
 */
package org.pelnovia.ft_home.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import api.HomeApi;

import app.callbacks.ObserverDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.bottomsheet.a_2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.ViewUtils;

import handler.ClickHandler;

import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.adapter.HomeAdapter;
import org.pelnovia.ft_home.databinding.FragmentHomeBinding;
import org.pelnovia.ft_home.vm.HomeViewModel;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.widget.GridSpaceItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;

import network.ServiceManager;

import transformer.LoadingTransformer;

@Route(path = "/ft_home/HomeFragment")
public class HomeFragment extends XBaseFragment<FragmentHomeBinding, HomeViewModel> implements ClickHandler {

    public static final int DEFAULT_FLAG = 0x000;

    public HomeAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void initView() {
        // Must come before any clicks can work: the binding installs tvSearch's listener only
        // after a presenter is set and the bindings run.
        binding.setPresenter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(SizeUtils.dp2px(10.0F));
        spaceItemDecoration.mode = 1;
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        adapter = new HomeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The header and footer constructors need a context, so the refresh setup is skipped while
        // the fragment has no activity.
        if(getActivity() != null){
            ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
            classicsHeader.setPrimaryColor(ViewUtils.getApplication().getColor(org.pelnovia.lib_common.R.color.color_primary));
            classicsHeader.setAccentColor(ViewUtils.getApplication().getColor(org.pelnovia.lib_common.R.color.white));
            binding.refreshLayout.setEnableRefresh(true);
            // Only pull-down refresh is enabled; load-more stays off even though a footer is still
            // attached.
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setRefreshHeader(classicsHeader);
            ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
            binding.refreshLayout.setRefreshFooter(classicsFooter);
            binding.refreshLayout.setOnRefreshListener(new a_2(6, this));
        }
    }

    public final void initListener() {
    }

    @Override
    public final void initArgs() {
    }

    @Override
    public final int getVariableId() {
        // 8 is the id that FragmentHomeBindingImpl.setVariable treats as the view model.
        return 8;
    }

    @Override
    public final void initData() {
        viewModel.textLiveData.observe(this, new ObserverDispatcher(this, 5));
    }

    @Override
    public final void lazyLoad() {
        requestHomeConfig();
    }

    public final void requestHomeConfig(){
        BaseViewModel model = viewModel;
        // Fetches the home configuration through the API service and passes it through a loading
        // transformer tied to this view model. It subscribes with separate success and error
        // handlers, and the returned subscription is given to addTag.
        model.addTag(ServiceManager.create(HomeApi.class).getHomeConfig()
                .compose(new LoadingTransformer(model))
                .subscribe(new androidx.core.view.inputmethod.a_2(9, model), new a_2(7, model)));
    }

    @Override
    public final void onClick(View v) {
        // Any view other than the search text is ignored.
        if (v.getId() == R.id.tv_search) {
            ARouter.getInstance().build("/ft_commodity/SearchCommodityActivity").navigation();
        }
    }
}
