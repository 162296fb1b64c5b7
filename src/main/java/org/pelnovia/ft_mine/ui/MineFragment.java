/*
 * Builds the profile tab as a header plus one grid list. Three fixed rows (orders, services, a
 * heading) always lead the adapter's list, and commodity rows follow them. lazyLoad, a pull-down
 * refresh and the event-bus messages re-run updateHeader, loadOrderCount and loadMineList. These
 * read login state from MMKV and write into the header views, the order row and the commodity
 * rows. pageNum is shared between the refresh and load-more handlers and loadMineList.
 */
package org.pelnovia.ft_mine.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.KvStore;
import app.common.TextHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import handler.ClickHandler;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.adapter.MineAdapter;
import org.pelnovia.ft_mine.databinding.FragmentMineBinding;
import org.pelnovia.ft_mine.entity.MineEntity;
import org.pelnovia.ft_mine.vm.MineViewModel;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.entity.CommodityBean;

/**
 * "我的" tab: the user header (phone, login prompt, verification state), then the order cells, the
 * service cells and the recommended commodities, two to a row, paged by pull-up.
 */
@Route(path = "/ft_mine/MineFragment")
public class MineFragment extends XBaseFragment<FragmentMineBinding, MineViewModel> implements ClickHandler {

    /**
     * Page of recommended commodities loaded last; a refresh restarts from 1.
     */
    public int pageNum = 1;
    /**
     * Built in initView; every later method assumes it is set.
     */
    public MineAdapter adapter;
    /**
     * The fixed rows at the top of the list: orders, services, the recommendation heading.
     */
    public final MineEntity orderEntity = new MineEntity(MineEntity.TYPE_ORDER, 2);
    public final MineEntity serviceEntity = new MineEntity(MineEntity.TYPE_SERVICE, 2);
    public final MineEntity titleEntity = new MineEntity(MineEntity.TYPE_TITLE, 2);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initArgs() {
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        binding.setHandler(this);
        adapter = new MineAdapter();
        // The layout manager must be set before the adapter, so the adapter installs its span
        // lookup (2 for the fixed rows, 1 for a commodity) when it is attached.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        List<MineEntity> rows = new ArrayList<>();
        rows.add(orderEntity);
        rows.add(serviceEntity);
        rows.add(titleEntity);
        adapter.setList(rows);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // Starts over from page 1 and reloads all three parts; finishRefresh is called at once,
        // not when the data arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            updateHeader();
            loadOrderCount();
            loadMineList();
            refreshLayout.finishRefresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before loading, so after pages 1 and 2 the next pull asks for page 3.
            pageNum++;
            loadMineList();
        });
    }

    @Override
    public void initData() {
        // Login, logout, verification and order changes all change what the header and the order
        // counts show.
        LiveEventBus.get("UPDATE_LOGIN", String.class).observe(this, s -> {
            updateHeader();
            loadOrderCount();
        });
        LiveEventBus.get("UPDATE_REAL_NAME", String.class).observe(this, s -> updateHeader());
        // Order changes update only the counts, not the header.
        LiveEventBus.get("UPDATE_ORDER_LIST", String.class).observe(this, s -> loadOrderCount());
    }

    @Override
    public void lazyLoad() {
        updateHeader();
        loadOrderCount();
        loadMineList();
    }

    /**
     * Shows the stored phone number and verification state when logged in, the login prompt when
     * not.
     */
    public final void updateHeader() {
        // decodeBool gives false for a missing key, so a fresh install reads as logged out.
        boolean hasLogin = KvStore.getInstance().mmkv.decodeBool("hasLogin");
        binding.tvLogin.setVisibility(hasLogin ? View.GONE : View.VISIBLE);
        binding.tvPhone.setVisibility(hasLogin ? View.VISIBLE : View.GONE);
        binding.tvCertified.setVisibility(hasLogin ? View.VISIBLE : View.GONE);
        // Set in both states; when logged out the view is hidden, not cleared.
        binding.tvPhone.setText(TextHelper.nullToEmpty(KvStore.getInstance().mmkv.decodeString("PHONE_NUMBER")));
        binding.tvCertified.setText(TextHelper.isRealNameVerified() ? "已实名认证" : "未实名认证");
    }

    /**
     * Order counts need a login; logged out the cells show no counts.
     */
    public final void loadOrderCount() {
        if (!KvStore.getInstance().mmkv.decodeBool("hasLogin")) {
            // Clears counts left from an earlier login; the row is found by position, which is 0
            // because every list set here starts with orderEntity.
            orderEntity.setOrderCountBean(null);
            adapter.notifyItemChanged(adapter.getItemPosition(orderEntity));
            return;
        }
        viewModel.loadOrderCount().observe(this, count -> {
            orderEntity.setOrderCountBean(count);
            adapter.notifyItemChanged(adapter.getItemPosition(orderEntity));
        });
    }

    /**
     * Loads page pageNum of the recommended commodities: page 1 replaces the shown ones, later
     * pages are appended, and an empty page ends the paging.
     */
    public final void loadMineList() {
        // Captured so the reply is handled as the page it asked for, even if a refresh or
        // load-more changes pageNum first.
        final int page = pageNum;
        viewModel.loadCommodities(page).observe(this, bean -> {
            // A null reply or a null list counts as an empty page.
            List<CommodityBean> list = bean == null ? null : bean.getList();
            if (page == 1) {
                // Drop the commodities after the three fixed rows.
                List<MineEntity> rows = new ArrayList<>();
                rows.add(orderEntity);
                rows.add(serviceEntity);
                rows.add(titleEntity);
                // The same three entity objects are reused, so the order row keeps its counts
                // across a refresh.
                adapter.setList(rows);
                // Clears an earlier end-of-list state so load-more works again.
                binding.refreshLayout.resetNoMoreData();
            }
            if (list == null || list.isEmpty()) {
                // An empty page 1 leaves only the fixed rows; in either case load-more stops until
                // the next refresh.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            List<MineEntity> commodities = new ArrayList<>();
            for (CommodityBean commodity : list) {
                // Span 1 puts two commodities side by side; for example, 5 items fill three grid
                // rows, the last holding one.
                MineEntity entity = new MineEntity(MineEntity.TYPE_COMMODITY, 1);
                entity.setCommodityBean(commodity);
                commodities.add(entity);
            }
            adapter.addData(commodities);
            binding.refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void onClick(View view) {
        // The header opens the login screen when logged out, and the verification when not yet
        // verified.
        if (view.getId() == binding.rootLayout.getId()) {
            // When the user is logged in and already verified, the tap does nothing.
            if (!KvStore.getInstance().mmkv.decodeBool("hasLogin")) {
                ARouter.getInstance().build("/ft_login/LoginActivity").navigation(getContext());
            } else if (!TextHelper.isRealNameVerified()) {
                ARouter.getInstance().build("/ft_mine/AuthenticationActivity").navigation(getContext());
            }
        }
    }
}
