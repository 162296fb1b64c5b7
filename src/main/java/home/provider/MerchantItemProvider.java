/*
 * Binds a merchant card for view type 5, with icon, name and description on top and a horizontal
 * list of the merchant's entries below. Taps on list entries go to an ItemClickDispatcher built
 * with this provider and the list's adapter. The lease button navigates by the merchant's own type
 * and value.
 */
package home.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.callbacks.ItemClickDispatcher;
import app.common.TextHelper;
import app.common.ViewUtils;
import app.util.MathUtils;
import org.pelnovia.ft_home.R;
import org.pelnovia.ft_home.adapter.MerchantAdapter;
import org.pelnovia.ft_home.entity.HomeConfigEntity;
import org.pelnovia.lib_common.decoration.LTRBDecoration;
import org.pelnovia.lib_common.widget.BetterRecyclerView;

public final class MerchantItemProvider extends BaseItemProvider<HomeConfigEntity> {
    /**
     * tv_immediateLease must be registered as a child click view for onChildClick to receive its
     * taps.
     */
    public MerchantItemProvider() { addChildClickViewIds(R.id.tv_immediateLease); }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, HomeConfigEntity data) {
        // 商家信息
        ImageView imageView = helper.getView(R.id.iv_icon);
        // getMerchant() is read without a null check, so every type-5 item must carry a merchant;
        // its string fields fall back to empty.
        ViewUtils.loadImage(imageView, TextHelper.nullToEmpty(data.getMerchant().getIcon()));
        helper.setText(R.id.tv_name, TextHelper.nullToEmpty(data.getMerchant().getName()));
        helper.setText(R.id.tv_desc, TextHelper.nullToEmpty(data.getMerchant().getDesc()));
        BetterRecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // The recycled holder keeps its decoration, so this check prevents duplicate spacing on
        // rebinding.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new LTRBDecoration(getContext()));
        // Each bind replaces any earlier adapter with a new one.
        MerchantAdapter adapter = new MerchantAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(data.getMerchant().getList());
        adapter.setOnItemClickListener(new ItemClickDispatcher(2, this, adapter));
    }

    @Override public final int getItemViewType() { return 5; }
    @Override public final int getLayoutId() { return R.layout.item_provider_home_merchant; }

    @Override
    public final void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, HomeConfigEntity data, int position) {
        // Taps on other child views are ignored.
        if (view.getId() == R.id.tv_immediateLease) {
            // 点击跳转处理
            String type = TextHelper.nullToEmpty(data.getMerchant().getType());
            String value = TextHelper.nullToEmpty(data.getMerchant().getValue());
            MathUtils.navigate(getContext(), type, value);
        }
    }
}
