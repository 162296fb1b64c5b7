package org.pelnovia.ft_order.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.pelnovia.ft_order.ui.fragment.OrderFragment;
import org.pelnovia.ft_order.ui.fragment.OrderOverdueFragment;

public class OrderStateAdapter extends FragmentStateAdapter {
    /**
     * There is one page per status string. Each page's fragment receives its string under the key
     * "status".
     */
    public final String[] statuses;

    public OrderStateAdapter(@NonNull FragmentActivity fa, String[] statuses) {
        super(fa);
        this.statuses = statuses;
    }

    @Override
    public final boolean containsItem(long itemId) {
        return super.containsItem(itemId);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        // A fresh fragment is created for each position. A position outside statuses throws
        // ArrayIndexOutOfBoundsException.
        bundle.putString("status", statuses[position]);
        // The overdue tab ("yyq") lists its orders with the lease actions; every other tab uses
        // the order list.
        Fragment fragment = "yyq".equals(statuses[position]) ? new OrderOverdueFragment() : new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // A null array produces zero pages instead of throwing.
        return statuses == null ? 0 : statuses.length;
    }

    @Override
    public final long getItemId(int position) {
        // The default ids are position-based, so replacing statuses with an array of the same
        // length keeps the existing fragments rather than recreating them.
        return super.getItemId(position);
    }
}
