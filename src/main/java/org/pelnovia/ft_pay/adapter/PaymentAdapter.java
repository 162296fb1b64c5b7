/*
 * Multi-type list adapter for PaymentEntity rows. It registers two item providers, and getItemType
 * sends each row to one of them based on the entity's own item type.
 */
package org.pelnovia.ft_pay.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import provider.PaymentTypeTwoItemProvider;

import org.pelnovia.ft_pay.entity.PaymentEntity;
import org.pelnovia.ft_pay.item.PaymentItemProvider;

public class PaymentAdapter extends BaseProviderMultiAdapter<PaymentEntity> {
    public PaymentAdapter() {
        addItemProvider(new PaymentItemProvider());
        addItemProvider(new PaymentTypeTwoItemProvider());
    }

    @Override
    public final int getItemType(@NonNull List<? extends PaymentEntity> list, int i) {
        // Types 1 and 2 pass through unchanged and any other value becomes 0, so a row is drawn by
        // whichever registered provider declares the returned type.
        int type = 0;
        if (list.get(i).getItemType() == 1) {
            type = 1;
        }else if (list.get(i).getItemType() == 2) {
            type = 2;
        }
        return type;
    }
}
