/*
 * Shows instalment rows of more than one kind from a single list of OrderRentPaymentStagesEntity.
 * It registers a StagesItemProvider built with 0 and a RentPaymentItemProvider. For each position,
 * BaseProviderMultiAdapter hands the row to the provider whose item type equals the value that
 * getItemType returns.
 */
package org.pelnovia.ft_order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.order.provider.RentPaymentItemProvider;
import app.order.provider.StagesItemProvider;

import java.util.List;

import org.pelnovia.ft_order.entity.OrderRentPaymentStagesEntity;

/**
 * 分期详情
 */
public class OrderRentPaymentAdapter extends
        BaseProviderMultiAdapter<OrderRentPaymentStagesEntity> {
    public OrderRentPaymentAdapter() {
        addItemProvider(new StagesItemProvider(0));
        addItemProvider(new RentPaymentItemProvider());
    }

    @Override
    public final int getItemType(@NonNull List<? extends OrderRentPaymentStagesEntity> data,
                              int position) {
        // Entity types 1 and 2 pass through unchanged; any other value, for example 0 or 5,
        // becomes type 0.
        if (data.get(position).getItemType() == 1) {
            return 1;
        } else if (data.get(position).getItemType() == 2) {
            return 2;
        } else {
            return 0;
        }
    }
}
