/*
 * Shows a two-level category browser: a row of top-category tabs, a left list of the chosen
 * category's sub-categories and a right list of the first sub-category's children. lazyLoad
 * fetches the category tree through ClassifyApi with an observer that holds only the view model.
 * initData subscribes to the view model's classifyResult and to the UPDATE_NAVIGATION_ONE_CLASSIFY
 * event-bus key. selectTab restyles the tabs and passes the index to selectCategory, which fills
 * both lists from classifyList, so initView must already have built the adapters and classifyList
 * must hold the tree.
 */
package org.pelnovia.ft_classify;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import api.ClassifyApi;
import app.callbacks.ClassificationListener;
import app.callbacks.ClickDispatcher;
import app.callbacks.LiveDataObserver;
import app.callbacks.UpdateObserver;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import observer.ClassifyListObserver;

import org.pelnovia.ft_classify.adapter.ClassifyAdapter;
import org.pelnovia.ft_classify.adapter.ClassifyAdapter3;
import org.pelnovia.ft_classify.databinding.FragmentClassificationBinding;
import org.pelnovia.ft_classify.entity.ClassifyBean;
import org.pelnovia.ft_classify.vm.ClassifyViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.decoration.BDecoration;
import org.pelnovia.lib_common.widget.CenterLayoutManager;

import handler.ClickHandler;

import transformer.LoadingTransformer;

import network.ServiceManager;

/**
 * Registered under this ARouter path, so other modules can obtain the fragment by path rather than
 * by class.
 */
@Route(path = "/ft_classify/ClassificationFragment")
public class ClassificationFragment extends XBaseFragment<FragmentClassificationBinding, ClassifyViewModel>
        implements ClickHandler {

    public static final int DEFAULT_TAB = 0;
    public ClassifyAdapter primaryAdapter;
    public ClassifyAdapter3 detailAdapter;
    /**
     * Index of the highlighted left-list row; it stays -1 until selectCategory sets it to 0.
     */
    public int selectedIndex = -1;
    /**
     * Holds the top-level categories. Tab positions index straight into this list, and each
     * entry's items feed the left list.
     */
    public List<ClassifyBean> classifyList = new ArrayList<>();
    public int currentTab = DEFAULT_TAB;
    public String keyword = "";
    public boolean initialized = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initView() {
        // Binding the presenter sends layout clicks to onClick.
        binding.setPresenter(this);

        // This instance is also handed to the left list's ClickDispatcher.
        CenterLayoutManager mCenterLayoutManager = new CenterLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mCenterLayoutManager);
        primaryAdapter = new ClassifyAdapter();
        binding.recyclerView.setAdapter(primaryAdapter);

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView2.addItemDecoration(new BDecoration(getActivity()));
        detailAdapter = new ClassifyAdapter3();
        binding.recyclerView2.setAdapter(detailAdapter);

        primaryAdapter.setOnItemClickListener(new ClickDispatcher(this, mCenterLayoutManager));
        // ClassificationListener serves both the right list's item clicks and, further down,
        // pull-to-refresh, each through its own instance.
        detailAdapter.setOnItemClickListener(new ClassificationListener(this));

        // The header, footer and refresh listener are only set while the fragment is attached to
        // an activity; otherwise none of them is installed.
        if (getActivity() != null) {
            ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
            mClassicsHeader.setPrimaryColor(ViewUtils.getApplication().getColor(org.pelnovia.lib_common.R.color.color_primary));
            mClassicsHeader.setAccentColor(ViewUtils.getApplication().getColor(org.pelnovia.lib_common.R.color.white));
            // Only pull-down refresh is enabled; load-more stays off even though a footer is
            // installed.
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setRefreshHeader(mClassicsHeader);
            ClassicsFooter mClassicsFooter = new ClassicsFooter(getActivity());
            binding.refreshLayout.setRefreshFooter(mClassicsFooter);
            binding.refreshLayout.setOnRefreshListener(new ClassificationListener(this));
        }
    }

    @Override
    public final void initArgs() {

    }

    @Override
    public final void initData() {
        // Both subscriptions use this fragment as their lifecycle owner, so they receive updates
        // only while it is active and are dropped when it is destroyed.
        viewModel.classifyResult.observe(this, new LiveDataObserver(this, 0));

        LiveEventBus
                .get("UPDATE_NAVIGATION_ONE_CLASSIFY", String.class)
                .observe(this, new UpdateObserver(0, this));
    }

    @Override
    public final void lazyLoad() {
        requestClassifyList();
    }

    /**
     * Draws a tab as selected or unselected. It does nothing while the fragment is detached,
     * because the selected text colour is read from the activity.
     */
    public final void setTabStyle(TextView textView, boolean isSelected) {
        if (getActivity() != null) {
            if (isSelected) {
                textView.setBackgroundResource(org.pelnovia.lib_common.R.drawable.rectangle_radius15_02);
                textView.setTextColor(getActivity().getColor(org.pelnovia.lib_common.R.color.color_2BD7D0));
            } else {
                textView.setBackgroundResource(org.pelnovia.lib_common.R.drawable.rectangle_radius15_03);
                textView.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * position must be a valid index of classifyList, since only emptiness is checked. If the
     * category has no sub-categories, both lists keep what they showed before. Example: a category
     * with sub-categories [A, B], where A has no children, gives a left list [A, B] with A
     * selected, selectedIndex 0, and the empty-data layout on the right.
     */
    public final void selectCategory(int position, boolean isInit) {
        if (classifyList != null
                && classifyList.size() > 0) {
            if (classifyList.get(position).getItems() != null
                    && classifyList.get(position).getItems().size() > 0) {
                primaryAdapter.setList(classifyList.get(position).getItems());
                // Marking row 0 as selected and notifying only that row redraws its highlight
                // without rebinding the whole list.
                primaryAdapter.getItem(0).setSelected(true);
                selectedIndex = 0;
                primaryAdapter.notifyItemChanged(0);

                // The empty view is registered before setList, so it is already in place when a
                // null or empty list arrives.
                if (classifyList.get(position).getItems().get(0).getItems() == null
                        || classifyList.get(position).getItems().get(0).getItems().size() == 0)
                    detailAdapter.setEmptyView(org.pelnovia.lib_common.R.layout.layout_empty_data);
                detailAdapter.setList(classifyList.get(position).getItems().get(0).getItems());
            }
        }
    }

    /**
     * No response is read here. The loading transformer and ClassifyListObserver both receive only
     * the view model.
     */
    public final void requestClassifyList() {
        ServiceManager.create(ClassifyApi.class).getClassifyList()
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new ClassifyListObserver(viewModel));
    }

    /**
     * Returns the index of the first category whose id matches by TextHelper.equalsNonEmpty. With
     * no match, or an empty list, it returns 0, so an unknown id falls back to the first tab.
     */
    public final int findPositionById(String targetId) {
        int position = 0;
        for (int i = 0; i < classifyList.size(); i++) {
            if (TextHelper.equalsNonEmpty(classifyList.get(i).getId(), targetId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * position is both a tab index and a classifyList index, so the tab order must match the order
     * of classifyList. Tabs without a custom view are left unstyled.
     */
    public final void selectTab(int position) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View view = binding.tabLayout.getTabAt(i).getCustomView();
            if (view != null && getActivity() != null) {
                TextView tabTitle = view.findViewById(org.pelnovia.ft_classify.R.id.tab_title);
                setTabStyle(tabTitle, i == position);
            }
        }

        selectCategory(position, true);
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only the search entry is handled here: it opens the commodity search screen by ARouter
        // path.
        if (view.getId() == R.id.tv_search) {
            ARouter.getInstance().build("/ft_commodity/SearchCommodityActivity").navigation();
        }
    }
}
