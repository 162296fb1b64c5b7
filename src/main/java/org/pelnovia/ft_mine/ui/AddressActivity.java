/*
 * Lists the user's delivery addresses and lets each be made default, edited or deleted, and can
 * also act as an address picker. The whole list is fetched by onItemClick, which loadData and
 * loadPage both call, and it is fetched again after a default change, a deletion or an
 * UPDATE_ADDRESS_LIST event. When started with a non-zero SELECTED_ADDRESS_TYPE extra, a row tap
 * hands that address back and closes the screen; with 0, row taps do nothing.
 */
package org.pelnovia.ft_mine.ui;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UserApi;
import app.common.TextHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.List;

import network.ServiceManager;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.adapter.AddressAdapter;
import org.pelnovia.ft_mine.vm.AddressViewModel;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.decoration.LTRBDecoration2;
import org.pelnovia.lib_common.entity.AddressBean;
import org.pelnovia.lib_common.popup.CommonPopup;

import transformer.LoadingTransformer;

import viewmodel.callback.AddressListCallback;

@Route(path = "/ft_mine/AddressActivity")
public class AddressActivity extends XBaseListActivity<AddressViewModel> {

    /**
     * Not read by the screen itself.
     */
    public static final int DEFAULT_ADDRESS_TYPE = 0;

    public AddressAdapter adapter;
    /**
     * Read once in initParam; a missing extra gives 0, which keeps the screen in plain list mode.
     */
    public int selectedAddressType;

    @Override
    public final RecyclerView.ItemDecoration getItemDecoration() {
        return new LTRBDecoration2(this, getColor(org.pelnovia.lib_common.R.color.color_background));
    }

    @Override
    public final void initAdapter() {
        AddressAdapter adapter1 = new AddressAdapter();
        adapter = adapter1;
        recyclerView.setAdapter(adapter1);

        // Only these three child ids reach the child-click listener below; taps elsewhere on a row
        // go to the item click listener.
        adapter.addChildClickViewIds(R.id.cl_defaultAddress, R.id.tv_edit, R.id.tv_delete);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int viewId = view.getId();

            /* 修改默认地址 */
            if (viewId == R.id.cl_defaultAddress) {
                // The result is observed in initWidgets and triggers a full reload, so the default
                // mark moves without any local change to the adapter.
                viewModel.setDefaultAddress(adapter.getItem(position));
            }
            /* 修改地址 */
            else if (viewId == R.id.tv_edit) {
                // The bean is passed as a Serializable extra so the edit screen opens pre-filled;
                // the right button opens the same screen without it for a new address.
                ARouter.getInstance().build("/ft_mine/EditAddressActivity")
                        .withSerializable("ADDRESS", (Serializable) adapter.getItem(position))
                        .navigation();
            }
            /* 删除地址 */
            else if (viewId == R.id.tv_delete) {
                // Deleted only after the user confirms.
                AddressBean address = adapter.getItem(position);
                new CommonPopup(this, "是否删除该地址", () -> viewModel.deleteAddress(address)).show();
            }
        });

        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            // Any non-zero type enables picking; for example 1 returns the tapped address, while 0
            // leaves the tap without effect.
            if (selectedAddressType != 0) {
                // The chosen address goes back to the caller (request 1000, extra "ADDRESS_ITEM") and
                // to observers of "SELECTED_ADDRESS" before this screen closes.
                setResult(1000, new Intent().putExtra("ADDRESS_ITEM", (Serializable) adapter.getItem(position)));
                LiveEventBus.get("SELECTED_ADDRESS").post(adapter.getItem(position));
                finish();
            }
        });
    }

    @Override
    public final void initData() {
        // The title is only replaced when the text is non-empty, which holds for this fixed text.
        if (!TextHelper.isEmpty("收货地址")) {
            titleView.setText("收货地址");
        }
        loadData(1);

        setRightButton("新增收货地址", () -> ARouter.getInstance().build("/ft_mine/EditAddressActivity").navigation());
    }

    @Override
    public final void initParam() {
        selectedAddressType = getIntent().getIntExtra("SELECTED_ADDRESS_TYPE", 0);
    }

    @Override
    public final void initWidgets() {
        /* 更新地址 */
        LiveEventBus.get("UPDATE_ADDRESS_LIST", String.class).observe(this, s -> loadData(1));

        // Both results, success or not, cause the same full reload, so the list always reflects
        // the server after either action.
        viewModel.setDefaultResult.observe(this, result -> loadData(1));

        viewModel.deleteResult.observe(this, result -> loadData(1));
    }

    @Override
    public final void onItemClick(int page) {
        // A new LiveData and observer are made on every call, so each reload adds one more
        // observer tied to this activity. The page argument is ignored: the whole list is fetched.
        MutableLiveData data = new MutableLiveData<>();
        ServiceManager.create(UserApi.class).getAddressList()
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new AddressListCallback(viewModel, data));
        // setList replaces the adapter's contents, so a reload shows the fresh list instead of
        // appending to the old one.
        data.observe(this, list -> adapter.setList((List) list));
    }

    /**
     * loadData and loadPage are two names for the same full fetch through onItemClick.
     */
    public final void loadData(int page) {
        onItemClick(page);
    }

    public final void loadPage(int page) {
        onItemClick(page);
    }

}
