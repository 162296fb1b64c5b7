/*
 * Binds the my-orders block of the mine tab: convert() fills one badge per order state from the
 * entry's OrderCountBean through setCount(), and onChildClick() maps the tapped view to an
 * order-list tab. The constructor registers every tappable id, CELL_IDS plus the rent and buy-out
 * shortcuts, so that the adapter sends their taps here. The order of CELL_IDS is the tab order, so
 * moving an id changes the tab it opens.
 */
package provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.KvStore;
import app.common.TextHelper;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.entity.MineEntity;
import org.pelnovia.ft_mine.entity.OrderCountBean;

/**
 * Renders view type 1 of the mine tab: "my orders" with one cell per order state and its count. A
 * cell opens the order list on the matching tab (ORDER_SELECTED_POS = index in the order list's
 * states: 0 all, 1 待审核, 2 待支付, 3 待发货, 4 待收货, 5 租用中, 6 待归还, 7 归还中, 8 已完成,
 * 9 已取消, 10 已逾期). Logged out, every cell opens the login screen.
 */
public final class MineOrderProvider extends BaseItemProvider<MineEntity> {
    /** Cell ids, each at its order-list tab index. */
    public static final int[] CELL_IDS = {R.id.tv_allOrder, R.id.cl_waitReview, R.id.cl_waitPay, R.id.cl_waitDeliver,
            R.id.cl_waitReceive, R.id.cl_leased, R.id.cl_waitRepaid, R.id.cl_returning, R.id.cl_completed,
            R.id.cl_canceled, R.id.cl_overdue};

    public MineOrderProvider() {
        // Without this registration a cell's taps would not reach onChildClick().
        addChildClickViewIds(CELL_IDS);
        addChildClickViewIds(R.id.cl_payRent, R.id.cl_buyout);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, MineEntity data) {
        OrderCountBean count = data.getOrderCountBean();
        // With no OrderCountBean every badge gets null and is hidden.
        boolean hasCount = count != null;
        setCount(helper, R.id.tv_waitReviewNum, hasCount ? count.getDsh() : null);
        setCount(helper, R.id.tv_waitPayNum, hasCount ? count.getDzf() : null);
        setCount(helper, R.id.tv_waitDeliverNum, hasCount ? count.getDfh() : null);
        setCount(helper, R.id.tv_waitReceiveNum, hasCount ? count.getDsoh() : null);
        setCount(helper, R.id.tv_leasedNum, hasCount ? count.getZyz() : null);
        setCount(helper, R.id.tv_waitRepaidNum, hasCount ? count.getDgh() : null);
        setCount(helper, R.id.tv_returningNum, hasCount ? count.getGhz() : null);
        setCount(helper, R.id.tv_completedNum, hasCount ? count.getYwc() : null);
        // The server sends no count of cancelled orders.
        setCount(helper, R.id.tv_canceledNum, null);
        setCount(helper, R.id.tv_overdueNum, hasCount ? count.getYyq() : null);
    }

    /**
     * Shows a count badge only for a positive number.
     */
    private static void setCount(BaseViewHolder helper, int id, String count) {
        // Parses the trimmed count; blank or non-numeric text counts as 0. E.g. "7" shows 7, "120"
        // shows 99+, and "0" or "abc" hides the badge.
        TextView badge = helper.getView(id);
        int value = 0;
        try {
            value = Integer.parseInt(TextHelper.nullToEmpty(count).trim());
        } catch (NumberFormatException ignored) {
        }
        badge.setText(value > 99 ? "99+" : String.valueOf(value));
        badge.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getItemViewType() { return MineEntity.TYPE_ORDER; }

    @Override
    public final int getLayoutId() { return R.layout.item_provider_mine_order; }

    @Override
    public final void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, MineEntity data, int position) {
        // A user counts as logged out when hasLogin was never stored.
        if (!KvStore.getInstance().mmkv.decodeBool("hasLogin")) {
            ARouter.getInstance().build("/ft_login/LoginActivity").navigation(getContext());
            return;
        }
        int id = view.getId();
        // Rent payments belong to orders in lease (tab 5); buy-outs are offered on the overdue tab (10).
        int pos = id == R.id.cl_payRent ? 5 : id == R.id.cl_buyout ? 10 : 0;
        // Cells take their tab from their index in CELL_IDS, e.g. cl_waitPay at index 2 opens tab
        // 2; the shortcuts are not in the array and keep 5 or 10, and any other id falls back to
        // 0.
        for (int i = 0; i < CELL_IDS.length; i++) {
            if (CELL_IDS[i] == id) pos = i;
        }
        // The tab index travels as the ORDER_SELECTED_POS int extra.
        ARouter.getInstance().build("/ft_order/OrderActivity").withInt("ORDER_SELECTED_POS", pos).navigation(getContext());
    }
}
