/*
 * Item provider for the service-cell row of the mine list. The constructor registers the six cells
 * as child-click targets. convert stays empty because the cells are fixed in the layout.
 * onChildClick maps the tapped cell's id to an ARouter path; cells that need a login are sent to
 * the login route instead while the stored "hasLogin" flag is false. The chosen path is then
 * opened with the adapter's context.
 */
package provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.KvStore;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.entity.MineEntity;

/**
 * Renders view type 2 of the mine tab: the service cells. Collection, verification and addresses
 * need a login (logged out they open the login screen); help and settings do not.
 */
public final class MineServiceProvider extends BaseItemProvider<MineEntity> {
    public MineServiceProvider() {
        // Only ids registered here reach onChildClick, so a cell missing from this list is never
        // routed.
        addChildClickViewIds(R.id.cl_myCollection, R.id.cl_authentication, R.id.lr_address, R.id.cl_helpCenter,
                R.id.cl_serviceCenter, R.id.cl_setting);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, MineEntity data) {
        // Fixed cells: nothing depends on the row's data.
    }

    @Override
    public final int getItemViewType() { return MineEntity.TYPE_SERVICE; }

    @Override
    public final int getLayoutId() { return R.layout.item_provider_mine_service; }

    @Override
    public final void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, MineEntity data, int position) {
        int id = view.getId();
        String path;
        // Starts as true, so every branch that does not clear it, namely collection, verification
        // and address, requires a login.
        boolean needsLogin = true;
        if (id == R.id.cl_myCollection) {
            path = "/ft_commodity/CommodityCollectActivity";
        } else if (id == R.id.cl_authentication) {
            path = "/ft_mine/AuthenticationActivity";
        } else if (id == R.id.lr_address) {
            path = "/ft_mine/AddressActivity";
        } else if (id == R.id.cl_setting) {
            path = "/ft_mine/SettingActivity";
            needsLogin = false;
        } else if (id == R.id.cl_serviceCenter) {
            path = "/ft_mine/CustomerServiceActivity";
            needsLogin = false;
        } else {
            path = "/ft_mine/HelpCenterActivity";
            needsLogin = false;
        }
        // MMKV decodes a missing key as false, so a fresh install counts as logged out; the
        // requested path is replaced, not passed on to the login route.
        if (needsLogin && !KvStore.getInstance().mmkv.decodeBool("hasLogin")) {
            path = "/ft_login/LoginActivity";
        }
        ARouter.getInstance().build(path).navigation(getContext());
    }
}
