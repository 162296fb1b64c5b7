/*
 * One class serves three unrelated callbacks, and what target and extra hold depends on which
 * callback runs: a ClassificationFragment and its CenterLayoutManager for primary-list clicks, a
 * GridItemProvider and its item list for home icon clicks, or an AddressActivity and an address id
 * for delete confirmation. An instance must be built with the pair that matches the callback it is
 * registered for, or the casts fail with ClassCastException.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.address.DeleteAddressObserver;
import app.api.UserApi;
import app.common.TextHelper;
import app.util.MathUtils;
import network.ServiceManager;
import transformer.LoadingTransformer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import home.provider.GridItemProvider;

import java.util.List;

import org.pelnovia.ft_classify.ClassificationFragment;
import org.pelnovia.ft_classify.entity.ClassifyItemsBean;
import org.pelnovia.ft_home.entity.ComponentValueBean;
import org.pelnovia.ft_mine.ui.AddressActivity;
import org.pelnovia.ft_mine.vm.AddressViewModel;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.popup.CommonPopup;
import org.pelnovia.lib_common.widget.CenterLayoutManager;
import org.pelnovia.lib_common.widget.GridViewPager;

/**
 * ClassificationFragment 一级分类点击、首页图标点击与 AddressActivity 弹窗确认的回调
 */
public final class ClickDispatcher implements OnItemClickListener, GridViewPager.OnItemClickListener, CommonPopup.ConfirmListener {

    public final Object target;
    public final Object extra;

    public ClickDispatcher(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    /** ClassificationFragment — 一级分类列表点击 */
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ClassificationFragment fragment = (ClassificationFragment) target;
        CenterLayoutManager layoutManager = (CenterLayoutManager) extra;

        // Smooth-scrolls the primary list to the tapped row before the selection flags are
        // updated.
        layoutManager.smoothScrollToPosition(fragment.binding.recyclerView, new RecyclerView.State(), position);
        ClassifyItemsBean selectedItem = (ClassifyItemsBean) fragment.primaryAdapter.getItem(position);
        selectedItem.setSelected(true);
        fragment.primaryAdapter.notifyItemChanged(position);

        int oldSelectedIndex = fragment.selectedIndex;
        // The previous row is cleared only when one exists and differs from the tapped one; e.g.
        // selectedIndex 2 and a tap on 5 select 5 and clear 2, while a second tap on 5 leaves it
        // selected.
        if (oldSelectedIndex != -1 && oldSelectedIndex != position) {
            ((ClassifyItemsBean) fragment.primaryAdapter.getItem(oldSelectedIndex)).setSelected(false);
            fragment.primaryAdapter.notifyItemChanged(fragment.selectedIndex);
        }

        fragment.selectedIndex = position;

        // When the tapped category has null or no children, the detail adapter is given the
        // empty-data layout before its list is replaced.
        if (((ClassifyItemsBean) fragment.primaryAdapter.getItem(position)).getItems() == null
                || ((ClassifyItemsBean) fragment.primaryAdapter.getItem(position)).getItems().size() == 0) {
            fragment.detailAdapter.setEmptyView(R.layout.layout_empty_data);
        }

        fragment.detailAdapter.setList(((ClassifyItemsBean) fragment.primaryAdapter.getItem(position)).getItems());
    }

    /** GridItemProvider — 首页图标点击 */
    @Override
    public final void onItemClick(int position) {
        GridItemProvider provider = (GridItemProvider) target;
        // position indexes the list passed in as extra; the item's type and value go to
        // MathUtils.navigate with nulls turned into empty strings.
        ComponentValueBean item = ((List<ComponentValueBean>) extra).get(position);
        MathUtils.navigate(provider.getContext(), TextHelper.nullToEmpty(item.getType()), TextHelper.nullToEmpty(item.getValue()));
    }

    /** AddressActivity — 弹窗确认 */
    @Override
    public final void onConfirm() {
        XBaseListActivity activity = (AddressActivity) target;
        String addressId = (String) extra;

        // The delete call for addressId is composed with a LoadingTransformer, and its result goes
        // to a DeleteAddressObserver; both are built on the activity's AddressViewModel.
        AddressViewModel vm = (AddressViewModel) activity.viewModel;
        vm.getClass();
        ServiceManager.getInstance().getClass();
        ((UserApi) ServiceManager.getService(UserApi.class))
                .deleteAddress(addressId)
                .compose(new LoadingTransformer(vm))
                .subscribe(new DeleteAddressObserver(vm));
    }
}
