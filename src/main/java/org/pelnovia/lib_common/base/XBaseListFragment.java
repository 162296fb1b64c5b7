/*
 * Base list screen that inflates a shared layout holding a refresh container and a RecyclerView,
 * then drives subclasses through fixed hooks. onCreate calls initParams; onViewCreated resolves
 * the view model, wires the list, calls initAdapter, initViews and initData in that order, then
 * subscribes to the view model's UI events. onResume applies the immersive status bar when enabled
 * and calls loadData on the first resume only. The lifecycle overrides are final, so subclasses
 * customise behaviour through the hooks and public fields set before the view is created.
 */
package org.pelnovia.lib_common.base;

import app.common.TextHelper;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.a_2;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.UpdateObserver;

import org.pelnovia.ft_commodity.ui.FAQFragment;
import org.pelnovia.lib_common.R;

/**
 * 列表页面基类
 *
 */

public abstract class XBaseListFragment<VM extends BaseViewModel> extends Fragment {

    public View rootView;
    public VM viewModel;

    /**
     * Read in onResume, so it must be set before the fragment resumes to take effect.
     */
    public boolean immersionBarEnabled = false; // 是否启用沉浸式状态栏

    /**
     * Cleared after the first loadData, so recreating the view (back stack, rotation with the same
     * instance) does not reload.
     */
    public boolean firstLoad = true;
    public int pageIndex = 1;//页面索引从1开始

    /**
     * Zero means no custom background, because zero is never a valid resource id.
     */
    public int backgroundRes = UNSET;

    //控件
    public ConstraintLayout constraintLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Kept across view recreations and reattached to each new RecyclerView.
     */
    public LinearLayoutManager layoutManager;//为空时使用默认的 LinearLayoutManager


    public RecyclerView.ItemDecoration itemDecoration;//不需要可以返回null
    /**
     * Subclasses may override this or set the field; the result is added to the RecyclerView each
     * time the view is created.
     */
    public RecyclerView.ItemDecoration createItemDecoration() {
        return itemDecoration;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public static final int UNSET = 0;


    abstract public void initParams();//初始化参数方法
    abstract public void initViews(); //初始化View方法
    abstract public void initAdapter();//初始化适配器
    abstract public void initData();//初始化Data,onViewCreated结束之前

    abstract public void loadData();//加载数据方法,首次 onResume 时调用

    abstract public void onPageLoaded(int pageIndex);   //分页加载


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_list_fragment,container,false);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator still shown when the fragment is destroyed.
        TextHelper.dismissLoading();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When immersive mode is on, this view is used as the title bar spacer below the
        // transparent status bar.
        View line = rootView.findViewById(R.id.vLine);
        if (immersionBarEnabled) {
            ImmersionBar.with(this)
                    .titleBar(line)
                    .transparentStatusBar() //透明状态栏
                    .navigationBarColorInt(Color.BLACK)
                    .autoDarkModeEnable(true)
                    .init();
        }

        if (firstLoad) {
            loadData();
            firstLoad = false;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (viewModel == null) {
            // Takes the first type argument of the direct superclass: a class declared as
            // extending XBaseListFragment<FooViewModel> gets FooViewModel. A subclass of such a
            // class sees a non-parameterized superclass and falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType)type).getActualTypeArguments()[0];
            } else {
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, so the same instance is returned across configuration
            // changes.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        getLifecycle().addObserver(viewModel);
        //页面控件初始化...
        constraintLayout = rootView.findViewById(R.id.cl_layout);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        if (recyclerView != null) {
            // A LayoutManager can belong to one RecyclerView at a time; detaching it from the old
            // view lets the reused instance be set on the new one without an exception.
            recyclerView.setLayoutManager(null);//释放旧视图持有的 layoutManager
        }
        recyclerView = rootView.findViewById(R.id.recyclerView);
        if (getActivity() != null) {
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(getActivity());
            }
            recyclerView.setLayoutManager(layoutManager);
            itemDecoration = createItemDecoration();
            if (itemDecoration != null) {
                recyclerView.addItemDecoration(itemDecoration);
            }

            // Goes through the getter so an overriding subclass can supply the value.
            backgroundRes = getBackgroundRes();
            if (!(backgroundRes == UNSET)) {
                constraintLayout.setBackgroundResource(backgroundRes);
            } else {
                constraintLayout.setBackgroundResource(R.color.color_background);
            }
        }

        // Runs after the layout manager and decoration are set, so adapter setup sees a configured
        // RecyclerView.
        initAdapter();
        initViews();//初始化页面控件...
        if (getActivity() != null) {
            ClassicsHeader header = new ClassicsHeader(getActivity());
            // Refresh and load-more are both off only for FAQFragment.
            refreshLayout.setEnableRefresh(!(this instanceof FAQFragment));
            refreshLayout.setEnableLoadMore(!(this instanceof FAQFragment));
            refreshLayout.setRefreshHeader(header);//设置刷新头视图
            ClassicsFooter footer = new ClassicsFooter(getActivity());
            refreshLayout.setRefreshFooter(footer);

            SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
            // Both listeners receive this fragment; the numeric arguments are passed as given.
            smartRefreshLayout.setOnRefreshListener(new a_2(21,this));//刷新监听
            smartRefreshLayout.setOnLoadMoreListener(new androidx.constraintlayout.core.state.a_2(15,this));//设置分页加载监听
        }

        // Runs after the refresh header, footer and listeners are in place.
        initData();//初始化数据...

        //注册UI 事件...
        //绑定SingleLiveEvent回调...
        BaseViewModel.UIChangeLiveData showDialogData = viewModel.getUiChangeLiveData();
        // Each event field is created lazily if the view model has not made it yet, so observe
        // never gets a null target.
        if (showDialogData.stringEvent == null) {
            showDialogData.stringEvent = new SingleLiveEvent<>();
        }
        // Observed with the view lifecycle owner so observers are removed when the view is
        // destroyed and are not stacked on recreation.
        showDialogData.stringEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 17));
        BaseViewModel.UIChangeLiveData dismissDialogData = viewModel.getUiChangeLiveData();
        if (dismissDialogData.voidEvent == null) {
            dismissDialogData.voidEvent = new SingleLiveEvent<>();
        }
        dismissDialogData.voidEvent.observe(getViewLifecycleOwner(), new UpdateObserver(24, this));
        BaseViewModel.UIChangeLiveData finishData = viewModel.getUiChangeLiveData();
        if (finishData.throwableEvent == null) {
            finishData.throwableEvent = new SingleLiveEvent<>();
        }
        finishData.throwableEvent.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 24));
    }

}
