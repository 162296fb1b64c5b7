/*
 * Binds one OrderListBean to an order-list row. setOrderList stores the bean and sets dirty bit 1,
 * invalidateAll sets bit 2, and both ask for a rebind. executeBindings takes and clears the dirty
 * bits under the object's lock, derives texts and visibilities from the order's status code and
 * related flags, and writes them into the row's views. The dirty mask is the state shared between
 * the setter, hasPendingBindings and executeBindings, and each access to it here is synchronized.
 */
package org.pelnovia.ft_order.databinding;

import android.text.SpannableString;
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

import org.pelnovia.ft_order.entity.CommodityItemsBean;
import org.pelnovia.ft_order.entity.OrderListBean;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work before the first pass
     * clears it; bit 1 means the order changed and bit 2 means a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ItemOrderListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks the binding framework to collect 12 view slots from the layout; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private ItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot indices decide which view each field receives, so they must match the layout's
        // binding order; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, (ConstraintLayout) bindings[7], (RoundedImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[10], (TextView) bindings[9]);
        // Tags are cleared once the views are collected.
        contentLayout.setTag(null);
        avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        moneyView.setTag(null);
        createDateView.setTag(null);
        statusView.setTag(null);
        contractView.setTag(null);
        itemNameView.setTag(null);
        itemSpecView.setTag(null);
        statusDescView.setTag(null);
        statusLabelView.setTag(null);
        paymentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame is bound even if setOrderList is never
        // called.
        invalidateAll();
    }

    @Override
    public final void setOrderList(@Nullable OrderListBean orderList) {
        this.orderList = orderList;
        // The lock guards only the dirty mask; the field write above happens outside it.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter call that lands during
            // binding sets its bit again and causes another pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        OrderListBean bean = this.orderList;
        String imageUrl = null;
        String contractText;
        int contractViewVisibility;
        int statusLabelVisibility;
        String statusText;
        String suffix;
        int statusViewVisibility;
        int overdueViewVisibility;
        String spec;
        int orderListVisibility;
        SpannableString priceText;
        String statusLabelText;
        String itemName;
        String createTime;
        String statusDescText;
        // Mask 3 covers both the order-changed bit and the refresh bit, so either one recomputes
        // every value; with neither set, no view is written.
        if ((flags & 3L) != 0L) {
            // Each getter is guarded, so a null order binds as if all its fields were null.
            String cancelReasonId = bean != null ? bean.getCancelReasonId() : null;
            String createDate = bean != null ? bean.getCreateDate() : null;
            String contractPdfUrl = bean != null ? bean.getContractPdfUrl() : null;
            String stateName = bean != null ? bean.getStateName() : null;
            String allMoney = bean != null ? bean.getAllMoney() : null;
            String evaluateYn = bean != null ? bean.getEvaluateYn() : null;
            String statusForAction = bean != null ? bean.getStatus() : null;
            String hasMargePay = bean != null ? bean.getHasMargePay() : null;
            List<CommodityItemsBean> items = bean != null ? bean.getItems() : null;

            createTime = PriceFormatter.formatDate(createDate, "yyyy-MM-dd HH:mm:ss");
            priceText = ItemSelector.formatMoney(allMoney);
            // The contract link shows only when the status is neither "1" nor "12" and a contract
            // URL is present; for example status "3" with a URL shows it, while status "1" hides
            // it whatever the URL.
            boolean showContract = !TextHelper.equalsNonEmpty(statusForAction, "1") && !TextHelper.equalsNonEmpty(statusForAction, "12") && !TextHelper.isEmpty(contractPdfUrl);
            boolean suffixFlag = TextHelper.equalsNonEmpty(statusForAction, "3") || TextHelper.equalsNonEmpty(statusForAction, "4");
            // Statuses "3" and "4" get a fixed payment suffix; every other status gets an empty
            // string.
            suffix = suffixFlag ? "支付租金" : "";
            statusDescText = ItemSelector.buildStatusText(statusForAction, stateName, cancelReasonId);
            contractText = showContract ? "查看合同" : "";
            boolean showStatusLabel = ItemSelector.isCancelable(statusForAction);
            boolean showDue = ItemSelector.isOverdue(statusForAction);
            statusLabelText = ItemSelector.statusLabel(statusForAction);

            boolean baseStatusMatch;
            // Decides whether the content layout is shown: statuses "1" to "4" always, "8" only
            // while evaluateYn is "false" or empty, "12" only when hasMargePay is "true", and any
            // other status hides it.
            if (TextHelper.equalsNonEmpty(statusForAction, "1") || TextHelper.equalsNonEmpty(statusForAction, "2") || TextHelper.equalsNonEmpty(statusForAction, "3") || TextHelper.equalsNonEmpty(statusForAction, "4")) {
                baseStatusMatch = true;
            } else if (TextHelper.equalsNonEmpty(statusForAction, "8")) {
                baseStatusMatch = TextHelper.equalsNonEmpty(evaluateYn, "false") || TextHelper.isEmpty(evaluateYn);
            } else if (TextHelper.equalsNonEmpty(statusForAction, "12")) {
                baseStatusMatch = TextHelper.equalsNonEmpty(hasMargePay, "true");
            } else {
                baseStatusMatch = false;
            }

            boolean statusViewShow = false;
            // Same rule as the content layout except status "2", which shows the content but not
            // the action button.
            if (TextHelper.equalsNonEmpty(statusForAction, "1") || TextHelper.equalsNonEmpty(statusForAction, "3") || TextHelper.equalsNonEmpty(statusForAction, "4")) {
                statusViewShow = true;
            } else if (TextHelper.equalsNonEmpty(statusForAction, "8")) {
                statusViewShow = TextHelper.equalsNonEmpty(evaluateYn, "false") || TextHelper.isEmpty(evaluateYn);
            } else if (TextHelper.equalsNonEmpty(statusForAction, "12")) {
                statusViewShow = TextHelper.equalsNonEmpty(hasMargePay, "true");
            }

            // Picks the action button label per status; status "12" needs hasMargePay "true" here
            // as well, so in every case where the button is visible its label is non-empty.
            if (TextHelper.equalsNonEmpty(statusForAction, "1")) {
                statusText = "立即签约";
            } else if (TextHelper.equalsNonEmpty(statusForAction, "3")) {
                statusText = "确认收货";
            } else if (TextHelper.equalsNonEmpty(statusForAction, "4")) {
                statusText = "待归还";
            } else if (TextHelper.equalsNonEmpty(statusForAction, "8")) {
                statusText = "去评价";
            } else if (TextHelper.equalsNonEmpty(statusForAction, "12") && TextHelper.equalsNonEmpty(hasMargePay, "true")) {
                statusText = "合并支付";
            } else {
                statusText = "";
            }

            itemName = ItemSelector.firstItemName(items);
            spec = ItemSelector.firstItemSpec(items);
            imageUrl = ItemSelector.firstItemImage(items);

            // Bits 4 through 2048 record, in pairs, which branch each condition took.
            if ((flags & 3L) != 0L) flags |= showContract ? 128L : 64L;
            if ((flags & 3L) != 0L) flags |= showStatusLabel ? 8L : 4L;
            if ((flags & 3L) != 0L) flags |= showDue ? 2048L : 1024L;
            if ((flags & 3L) != 0L) flags |= baseStatusMatch ? 32L : 16L;
            if ((flags & 3L) != 0L) flags |= statusViewShow ? 512L : 256L;

            // GONE rather than INVISIBLE, so hidden views give up their space in the row.
            contractViewVisibility = showContract ? View.VISIBLE : View.GONE;
            statusLabelVisibility = showStatusLabel ? View.VISIBLE : View.GONE;
            statusViewVisibility = statusViewShow ? View.VISIBLE : View.GONE;
            overdueViewVisibility = showDue ? View.VISIBLE : View.GONE;
            orderListVisibility = baseStatusMatch ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders are never written to views, because the update block below checks
            // the same mask.
            statusLabelText = null;
            priceText = null;
            createTime = null;
            statusText = null;
            itemName = null;
            contractText = null;
            spec = null;
            statusDescText = null;
            suffix = null;
            statusViewVisibility = 0;
            contractViewVisibility = 0;
            orderListVisibility = 0;
            statusLabelVisibility = 0;
            overdueViewVisibility = 0;
        }

        if ((flags & 3L) != 0L) {
            contentLayout.setVisibility(orderListVisibility);

            // A null image URL becomes an empty string before loading.
            ViewUtils.loadRoundedImage(avatarImage, TextHelper.nullToEmpty(imageUrl));

            if (moneyView != null) {
                // The price is a SpannableString, so it is set directly instead of through the
                // text adapter.
                moneyView.setText(priceText);
            }

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(createDateView, createTime);
            TextViewBindingAdapter.setText(statusView, statusText);
            statusView.setVisibility(statusViewVisibility);
            TextViewBindingAdapter.setText(contractView, contractText);
            contractView.setVisibility(contractViewVisibility);

            TextViewBindingAdapter.setText(itemNameView, itemName);
            TextViewBindingAdapter.setText(itemSpecView, spec);
            TextViewBindingAdapter.setText(statusDescView, statusDescText);
            TextViewBindingAdapter.setText(statusLabelView, statusLabelText);
            statusLabelView.setVisibility(statusLabelVisibility);

            TextViewBindingAdapter.setText(paymentView, suffix);
            // The suffix view's visibility follows the overdue check, not the suffix condition, so
            // a status "3" or "4" order that is not overdue carries the text but stays hidden.
            paymentView.setVisibility(overdueViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with the refresh bit alone; mask 3 still
            // catches it, so every value is recomputed.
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setOrderList((OrderListBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
