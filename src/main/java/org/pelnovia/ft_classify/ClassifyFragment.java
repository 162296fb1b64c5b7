package org.pelnovia.ft_classify;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.core.state.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import api.ClassifyApi;
import app.callbacks.ClassifySearchWatcher;
import app.callbacks.ItemClickDispatcher;
import app.callbacks.KeyEventDispatcher;
import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.UpdateObserver;
import app.common.TextHelper;

import observer.ClassifyDataObserver;
import observer.CommodityListFunction;
import observer.CommodityListObserver;

import org.pelnovia.ft_classify.adapter.ClassifyAdapter;
import org.pelnovia.ft_classify.adapter.ClassifyAdapter2;
import org.pelnovia.ft_classify.databinding.FragmentClassifyBinding;
import org.pelnovia.ft_classify.entity.ClassifyBean;
import org.pelnovia.ft_classify.vm.ClassifyViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.decoration.BDecoration;
import org.pelnovia.lib_common.widget.CenterLayoutManager;

import handler.ClickHandler;

import rx.SchedulerTransformer;

import transformer.LoadingTransformer;

import service.ServiceManager;

@Route(path = "/ft_classify/ClassifyFragment")
public class ClassifyFragment extends XBaseFragment<FragmentClassifyBinding, ClassifyViewModel>
        implements ClickHandler {

    public static final int DEFAULT_TAB = 0;
    public ClassifyAdapter primaryAdapter;
    public ClassifyAdapter2 secondaryAdapter;
    /**
     * The value -1 means no primary item is selected yet.
     */
    public int selectedIndex = -1;
    /**
     * Paging starts at 1, not 0.
     */
    public int pageNum = 1;
    public String categoryId = "";
    public String subCategoryId = "";
    public String keyword = "";
    public int sortType = 5;
    public List<ClassifyBean> classifyList = new ArrayList<>();
    public int selectedTab = DEFAULT_TAB;
    public String searchText = "";
    public boolean isRefreshing = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public final int getViewModelId() {
        return 8;
    }

    @Override
    public final void initView() {
        binding.setPresenter(this);
        CenterLayoutManager mCenterLayoutManager = new CenterLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mCenterLayoutManager);
        primaryAdapter = new ClassifyAdapter();
        binding.recyclerView.setAdapter(primaryAdapter);

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView2.addItemDecoration(new BDecoration(getActivity()));
        secondaryAdapter = new ClassifyAdapter2();
        binding.recyclerView2.setAdapter(secondaryAdapter);

        primaryAdapter.setOnItemClickListener(new ItemClickDispatcher(0, this, mCenterLayoutManager));
        secondaryAdapter.setOnItemClickListener(new a_2(2, this));
        // The search field is handled both on key events and on every text change, and both go
        // through this fragment.
        binding.etSearch.setOnKeyListener(new KeyEventDispatcher(0, this));
        binding.etSearch.addTextChangedListener(new ClassifySearchWatcher(this));

        // The refresh header and footer need a Context, so this setup is skipped while the
        // fragment is detached.
        if (getActivity() != null) {
            ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
            binding.refreshLayout.B = true;
            // This differs from ClassificationFragment, which passes false here.
            binding.refreshLayout.s(true);
            binding.refreshLayout.x(mClassicsHeader);
            ClassicsFooter mClassicsFooter = new ClassicsFooter(getActivity());
            mClassicsFooter.k();
            binding.refreshLayout.w(mClassicsFooter);
            binding.refreshLayout.t();
            binding.refreshLayout.b0 = new androidx.core.view.inputmethod.a_2(2, this);
            binding.refreshLayout.v(new com.google.android.material.bottomsheet.a_2(1, this));
        }
    }

    @Override
    public final void initExtra() {

    }

    @Override
    public final void initOptional() {

    }

    /**
     * This returns the same value as getViewModelId.
     */
    @Override
    public final int getViewModelIdPlaceholderUnused() {
        return 8;
    }
}
