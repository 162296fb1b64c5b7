package org.pelnovia.ft_home.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import api.HomeApi;

import app.callbacks.ObserverDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.h_2;
import com.google.android.material.bottomsheet.a_2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.ViewUtils;

import handler.ClickHandler;

import org.pelnovia.ft_home.R$id;
import org.pelnovia.ft_home.R$layout;
import org.pelnovia.ft_home.adapter.HomeAdapter;
import org.pelnovia.ft_home.databinding.FragmentHomeBinding;
import org.pelnovia.ft_home.vm.HomeViewModel;
import org.pelnovia.lib_common.R$color;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.widget.GridSpaceItemDecoration;

import router.ARouterHelper;

import service.ServiceManager;

import transformer.LoadingTransformer;

/**
 * The route path must match the string the router uses to look up this fragment.
 */
@Route(path = "/ft_home/HomeFragment")
public class HomeFragment extends XBaseFragment<FragmentHomeBinding, HomeViewModel> implements ClickHandler {

    /**
     * 0x000 is the same value as 0.
     */
    public static final int DEFAULT_FLAG = 0x000;

    public HomeAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R$layout.fragment_home;
    }

    @Override
    public final void initView() {
        // The presenter is set first so that the search view click reaches onClick.
        binding.setPresenter(this);
        // A 3-column grid; each row's span size is counted against these 3 columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(h_2.a(10.0F));
        spaceItemDecoration.mode = 1;
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        adapter = new HomeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The header and footer need an activity context, so refresh is only configured while the
        // fragment is attached.
        if(getActivity() != null){
            ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
            classicsHeader.l(ViewUtils.getApplication().getColor(R$color.color_primary));
            classicsHeader.m(ViewUtils.getApplication().getColor(R$color.white));
            binding.refreshLayout.B = true;
            binding.refreshLayout.s(false);
            binding.refreshLayout.x(classicsHeader);
            ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
            classicsFooter.k();
            binding.refreshLayout.w(classicsFooter);
            binding.refreshLayout.t();
            binding.refreshLayout.b0 = new a_2(6, this);
        }
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initParam() {
    }

    @Override
    public final int getBindingVariable() {
        // Returns 8, the binding id that FragmentHomeBindingImpl.setVariable treats as the view
        // model slot.
        return 8;
    }

    @Override
    public final void observeData() {
        // ObserverDispatcher is given this fragment and 5; what 5 selects is decided by the
        // dispatcher.
        viewModel.textLiveData.observe(this, new ObserverDispatcher(this, 5));
    }

    @Override
    public final void loadData() {
        requestHomeConfig();
    }

    public final void requestHomeConfig(){
        // The subscription is registered with the view model, so it is disposed together with the
        // view model.
        BaseViewModel model = viewModel;
        ServiceManager.getInstance();
        model.addDisposable(ServiceManager.create(HomeApi.class).getHomeConfig()
                .compose(new LoadingTransformer(model))
                .subscribe(new androidx.core.view.inputmethod.a_2(9, model), new a_2(7, model)));
    }

    @Override
    public final void onClick(View v) {
        // Only the search view is wired to this handler by the binding; other ids are ignored.
        if (v.getId() == R$id.tv_search) {
            ARouterHelper.getInstance();
            ARouterHelper.build("/ft_commodity/SearchCommodityActivity").navigation();
        }
    }
}
