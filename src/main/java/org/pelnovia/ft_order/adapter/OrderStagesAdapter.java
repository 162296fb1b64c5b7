/*
 * Uses the same scheme as the rent payment adapter, but for a list of OrderStagesEntity, with a
 * StagesHeadProvider and a StagesItemProvider built with 1. The type that getItemType returns
 * picks which registered provider binds each row.
 */
package org.pelnovia.ft_order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.order.provider.StagesHeadProvider;
import app.order.provider.StagesItemProvider;

import java.util.List;

import org.pelnovia.ft_order.entity.OrderStagesEntity;

/**
 * 分期详情
 */
public class OrderStagesAdapter extends
        BaseProviderMultiAdapter<OrderStagesEntity> {
    public OrderStagesAdapter() {
        addItemProvider(new StagesHeadProvider());
        addItemProvider(new StagesItemProvider(1));
    }

    @Override
    public final int getItemType(@NonNull List<? extends OrderStagesEntity> data,
                              int position) {
        // An entity that reports 2 gets type 2, while one that reports 3 falls through to 0.
        if (data.get(position).getItemType() == 1) {
            return 1;
        } else if (data.get(position).getItemType() == 2) {
            return 2;
        } else {
            return 0;
        }
    }
}
