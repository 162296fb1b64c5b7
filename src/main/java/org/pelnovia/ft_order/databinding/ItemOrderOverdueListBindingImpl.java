/*
 * Binds an OrderListBean to an overdue-order row: item name, spec and image, price, creation time
 * and the state name, plus an action area that keeps its space but is hidden unless the status
 * counts as overdue. Dirty handling matches the order-list row: setOrderList sets bit 1,
 * invalidateAll sets bit 2, and executeBindings takes and clears the mask under lock and refreshes
 * every view when either bit is set.
 */
package org.pelnovia.ft_order.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import app.order.ItemSelector;

import java.util.List;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.entity.CommodityItemsBean;
import org.pelnovia.ft_order.entity.OrderListBean;

public class ItemOrderOverdueListBindingImpl extends ItemOrderOverdueListBinding {

    /**
     * Maps ids of views that are not bound to any value to slots 8 to 11, so mapBindings collects
     * them too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.tv_oneBtn, 9);
        sViewsWithIds.put(R.id.tv_threeBtn, 10);
        sViewsWithIds.put(R.id.tv_fourBtn, 11);
    }

    public long mDirtyFlags = -1L;

    public ItemOrderOverdueListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 slots in all: slot 0 is the root, 1 to 7 are the bound views, and 8 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemOrderOverdueListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only slots 1 to 7 are handed to the superclass; slot 7 becomes actionLayout.
        super(bindingComponent, root, (RoundedImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7]);
        avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        moneyView.setTag(null);
        createDateView.setTag(null);
        itemNameView.setTag(null);
        itemSpecView.setTag(null);
        statusView.setTag(null);
        actionLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame is bound even if no order is ever set.
        invalidateAll();
    }

    @Override
    public final void setOrderList(@Nullable OrderListBean orderList) {
        this.orderList = orderList;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            // Copying and clearing together under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0L;
        }

        OrderListBean bean = this.orderList;
        // Starts visible and is lowered only when the status is not overdue.
        int actionLayoutVisibility = View.VISIBLE;
        String imageUrl = null;
        String stateName;
        SpannableString priceText;
        String itemName;
        String spec;
        String createTime;
        // Either dirty bit recomputes all values; a null order binds as if its fields were null.
        if ((flags & 3L) != 0L) {
            String createDate = bean != null ? bean.getCreateDate() : null;
            stateName = bean != null ? bean.getStateName() : null;
            String allMoney = bean != null ? bean.getAllMoney() : null;
            String status = bean != null ? bean.getStatus() : null;
            List<CommodityItemsBean> items = bean != null ? bean.getItems() : null;

            createTime = PriceFormatter.formatDate(createDate, "yyyy-MM-dd HH:mm:ss");
            priceText = ItemSelector.formatMoney(allMoney);
            boolean overdue = ItemSelector.isOverdue(status);

            itemName = ItemSelector.firstItemName(items);
            spec = ItemSelector.firstItemSpec(items);
            imageUrl = ItemSelector.firstItemImage(items);

            if ((flags & 3L) != 0L) {
                flags |= overdue ? 8L : 4L;
            }

            // INVISIBLE rather than GONE keeps the action area's layout space when it is hidden.
            if (!overdue) {
                actionLayoutVisibility = View.INVISIBLE;
            }
        } else {
            createTime = null;
            // Placeholders only; the update block below uses the same mask, so they never reach a
            // view.
            stateName = null;
            priceText = null;
            itemName = null;
            spec = null;
        }

        if ((flags & 3L) != 0L) {
            ViewUtils.loadRoundedImage(avatarImage, TextHelper.nullToEmpty(imageUrl));

            if (moneyView != null) {
                moneyView.setText(priceText);
            }

            TextViewBindingAdapter.setText(createDateView, createTime);
            TextViewBindingAdapter.setText(itemNameView, itemName);
            TextViewBindingAdapter.setText(itemSpecView, spec);
            // Shows the raw state name, with no label derived from the status code.
            TextViewBindingAdapter.setText(statusView, stateName);
            actionLayout.setVisibility(actionLayoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits with the refresh bit, which mask 3 still covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never cause a rebind from here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setOrderList((OrderListBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
