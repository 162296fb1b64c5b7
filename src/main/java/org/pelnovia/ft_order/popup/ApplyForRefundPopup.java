/*
 * Bottom popup that lists the cancel reasons passed at construction and reports the one chosen.
 * onCreate wires the cancel text to dismiss and fills an ApplyForRefundAdapter with the stored
 * list. A row tap passes that reason's quote value and name to the listener, then dismisses.
 */
package org.pelnovia.ft_order.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;

import callback.RefundCallback;

import java.util.List;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.adapter.ApplyForRefundAdapter;
import org.pelnovia.ft_order.entity.CancelReasonBean;
import org.pelnovia.lib_common.decoration.TBDecoration;

/**
 * 申请退款弹窗
 */
public class ApplyForRefundPopup extends BottomPopupView implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public List<CancelReasonBean> cancelReasons;
    public ApplyForRefundAdapter refundAdapter;
    public RefundItemClickListener itemClickListener;

    /**
     * This constructor leaves cancelReasons and itemClickListener null, so a row tap only
     * dismisses without reporting anything.
     */
    public ApplyForRefundPopup(@NonNull Context context) {
        super(context);
    }

    public ApplyForRefundPopup(@NonNull Context context,
                               List<CancelReasonBean> cancelReasons,
                               RefundCallback isErpRefundCallback) {
        super(context);
        this.cancelReasons = cancelReasons;
        // The RefundCallback is stored straight into a RefundItemClickListener field, so it must
        // be assignable to that interface for this to compile.
        this.itemClickListener = isErpRefundCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_apply_for_refund;
    }

    @Override
    public final void onCreate() {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new TBDecoration(getContext(), getContext().getColor(org.pelnovia.lib_common.R.color.color_DADADA)));
        refundAdapter = new ApplyForRefundAdapter();
        recyclerView.setAdapter(refundAdapter);
        refundAdapter.setList(cancelReasons);
        // The tapped row is read from the adapter's current data at that position, not from
        // cancelReasons. The popup dismisses whether or not a listener is set.
        refundAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) {
                CancelReasonBean data = refundAdapter.getData().get(position);
                itemClickListener.onItemClick(data.getQuoteValue(), data.getName());
            }
            dismiss();
        });
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface RefundItemClickListener {
        void onItemClick(String value, String name);
    }
}
