/*
 * Shows one order (an OrderListBean) and wires a ClickHandler into the order-details layout. Each
 * setter stores its value, sets a dirty bit (0x2 for the handler, 0x4 for the bean) and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, turns the bean into
 * display strings and visibilities, and writes to views only for the groups whose bits are set.
 * The handler is wrapped in one reusable OrderDetailsClickListener that seven views share.
 * invalidateAll sets 0x8, which falls inside both the 0xa and 0xc masks, so a full invalidate
 * refreshes every group.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import app.order.ItemSelector;

import java.util.List;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.entity.CommodityItemsBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.vm.OrderViewModel;

import handler.ClickHandler;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry an id but no bound value. Each gets a fixed slot, 30 to 36, in
        // the 37-slot array the constructor builds, so mapBindings can find them beside the tagged
        // views in slots 0 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_state, 30);
        sViewsWithIds.put(R.id.cl_address, 31);
        sViewsWithIds.put(R.id.cl_commodity, 32);
        sViewsWithIds.put(R.id.cl_amount, 33);
        sViewsWithIds.put(R.id.clr_discountAmount, 34);
        sViewsWithIds.put(R.id.cl_order, 35);
        sViewsWithIds.put(R.id.llAccessories, 36);
    }
    /**
     * Created on the first non-null handler and then reused. Later handler changes only replace
     * its value field, so the views keep the same listener instance.
     */
    public OrderDetailsClickListener clickListener;

    public ActivityOrderDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills a 37-element array: tagged views by
        // their index, id-only views through sViewsWithIds. Slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor by array slot, and the order must match its parameter
        // order exactly; for example clOperation is slot 25 and llAccessories is slot 36. A
        // mismatch would hand a field the wrong view or fail the cast.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[16]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[18]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[23]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[20]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[19]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[14]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[15]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[22]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[24]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[21]
            , (org.pelnovia.lib_common.widget.CustomLRView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            );
        // The tags were used only to locate views while the array was filled, so they are reset to
        // null once every view is mapped.
        this.clOperation.setTag(null);
        this.clrInsuranceMoney.setTag(null);
        this.clrActualMoney.setTag(null);
        this.clrCreateDate.setTag(null);
        this.clrPledge.setTag(null);
        this.clrPostageType.setTag(null);
        this.clrRentMoney.setTag(null);
        this.clrFirstRentMoney.setTag(null);
        this.clrOrderNumber.setTag(null);
        this.clrPayDate.setTag(null);
        this.clrRemark.setTag(null);
        this.clrLink.setTag(null);
        this.ivCommodity.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCreateDate.setTag(null);
        this.tvAddress.setTag(null);
        this.tvReceivePhone.setTag(null);
        this.tvReceivePsr.setTag(null);
        this.tvAction.setTag(null);
        this.tvStoresName.setTag(null);
        this.tvCommodityName.setTag(null);
        this.tvGotoContract.setTag(null);
        this.tvMergeHint.setTag(null);
        this.tvCommoditySku.setTag(null);
        this.tvLeaseTerm.setTag(null);
        this.tvSource.setTag(null);
        this.tvStatusName.setTag(null);
        this.tvStatusDesc.setTag(null);
        this.tvSecondAction.setTag(null);
        this.tvPayRent.setTag(null);
        // Links the root view to this binding object so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than OR-ing them. Pending 0x2 or 0x4 bits are dropped, but
        // 0x8 matches both the 0xa and 0xc masks, so both groups still refresh.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setEventHandler((ClickHandler) variable);
        }
        else if (1 == variableId) {
            setBean((OrderListBean) variable);
        }
        else if (8 == variableId) {
            OrderViewModel viewModel = (OrderViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable ClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable OrderListBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler eventHandler = this.eventHandler;
        android.view.View.OnClickListener eventHandlerOnClick = null;
        OrderListBean bean = this.bean;
        String insuranceMoney = null;
        String actualMoney = null;
        String createDate = null;
        String pledge = null;
        String postageTypeName = null;
        String itemMoney = null;
        String orderNumber = null;
        String payDate = null;
        String remark = null;
        String commodityImage = null;
        String address = null;
        String deliveryMobile = null;
        String deliveryUsername = null;
        String actionText = null;
        String merchantName = null;
        String commodityName = null;
        String contractText = null;
        String commoditySku = null;
        String leaseTerm = null;
        String sourceText = null;
        String stateText = null;
        String stateDesc = null;
        String secondActionText = null;
        String payRentText = null;
        int operationVisibility = 0;
        int payDateVisibility = 0;
        int actionVisibility = 0;
        int contractVisibility = 0;
        int mergeHintVisibility = 0;
        int sourceVisibility = 0;
        int secondActionVisibility = 0;
        int payRentVisibility = 0;
        // 0xa covers the handler bit 0x2 and the full-invalidate bit 0x8. With a null handler,
        // eventHandlerOnClick stays null and the views below get their listeners removed.
        if ((dirtyFlags & 0xaL) != 0) {
            if(eventHandler != null) {
                if (clickListener == null) {
                    clickListener = new OrderDetailsClickListener();
                }
                clickListener.value = eventHandler;
            eventHandlerOnClick = clickListener;
            }
        }
        // Non-zero when the bean bit 0x4 or the full-invalidate bit 0x8 is set; e.g. after
        // setEventHandler alone (0x2) this is 0 and no bean work is done.
        long beanFlags = dirtyFlags & 0xcL;
        if (beanFlags != 0) {
            String cancelReasonId = null;
            String rawCreateDate = null;
            String allPledge = null;
            String allActualMoney = null;
            String rawPayDate = null;
            String deliveryProvinceName = null;
            String source = null;
            String hasMargePay = null;
            String contractPdfUrl = null;
            String deliveryCityName = null;
            String evaluateYn = null;
            List<CommodityItemsBean> items = null;
            String stateName = null;
            String allInsuranceMoney = null;
            String status = null;
            String deliveryCountyName = null;
            String deliveryDetailAddress = null;
            // With a null bean all these locals stay null. The direct fields such as remark,
            // orderNumber and merchantName are then written to their views as null.
            if (bean != null) {
                cancelReasonId = bean.getCancelReasonId();
                rawCreateDate = bean.getCreateDate();
                remark = bean.getRemark();
                allPledge = bean.getAllPledge();
                allActualMoney = bean.getAllActualMoney();
                rawPayDate = bean.getPayDate();
                deliveryProvinceName = bean.getDeliveryProvinceName();
                postageTypeName = bean.getPostageTypeName();
                source = bean.getSource();
                hasMargePay = bean.getHasMargePay();
                orderNumber = bean.getOrderNumber();
                contractPdfUrl = bean.getContractPdfUrl();
                deliveryMobile = bean.getDeliveryMobile();
                deliveryCityName = bean.getDeliveryCityName();
                merchantName = bean.getMerchantName();
                evaluateYn = bean.getEvaluateYn();
                items = bean.getItems();
                deliveryUsername = bean.getDeliveryUsername();
                stateName = bean.getStateName();
                allInsuranceMoney = bean.getAllInsuranceMoney();
                status = bean.getStatus();
                deliveryCountyName = bean.getDeliveryCountyName();
                deliveryDetailAddress = bean.getDeliveryDetailAddress();
            }
            createDate = PriceFormatter.formatDate(rawCreateDate, "yyyy-MM-dd HH:mm:ss");
            pledge = PriceFormatter.formatPrice(allPledge);
            actualMoney = PriceFormatter.formatPrice(allActualMoney);
            payDate = PriceFormatter.formatDate(rawPayDate, "yyyy-MM-dd HH:mm:ss");
            // Only the exact source value "zfbxcx" selects the fixed source label; anything else,
            // null included, gives an empty string. fromMiniProgram repeats the same test to drive
            // tvSource's visibility.
            if (TextHelper.equalsNonEmpty(source, "zfbxcx")) {
                sourceText = "\u6765\u6e90\u8ba2\u5355:\u6837\u4f8b\u5e94\u7528_\u652f\u4ed8\u5b9d\u5c0f\u7a0b\u5e8f";
            } else {
                sourceText = "";
            }
            boolean fromMiniProgram = TextHelper.equalsNonEmpty(source, "zfbxcx");
            // The address is built as province, city, county and then detail with no separators;
            // "A"+"B"+"C"+"D" yields "ABCD" at the end of the method.
            String provinceCity = deliveryProvinceName + deliveryCityName;
            commoditySku = ItemSelector.commoditySku(items);
            leaseTerm = ItemSelector.leaseTerm(items);
            // The rent amount is the formatted money of the first item, or "" when
            // ItemSelector.firstItem finds none. The same value is written to both the rent and
            // first-rent rows.
            itemMoney = ItemSelector.firstItem(items) != null ? PriceFormatter.formatPrice(ItemSelector.firstItem(items).getMoney()) : "";
            commodityName = ItemSelector.commodityName(items);
            commodityImage = ItemSelector.commodityImage(items);
            insuranceMoney = PriceFormatter.formatPrice(allInsuranceMoney);
            // The contract link shows when status is neither "1" nor "12" and the contract URL is
            // non-empty. Status "3" with a URL gives true; status "12" gives false whatever the
            // URL.
            boolean showContract = !TextHelper.equalsNonEmpty(status, "1") && !TextHelper.equalsNonEmpty(status, "12")
                    && !TextHelper.isEmpty(contractPdfUrl);
            // The pay-rent label is set only for status "3" or "4", otherwise "". Its visibility
            // comes separately from ItemSelector.showPayRent(status).
            payRentText = !TextHelper.equalsNonEmpty(status, "3") && !TextHelper.equalsNonEmpty(status, "4")
                    ? "" : "\u652f\u4ed8\u79df\u91d1";
            // The pay-date row is hidden only for status "12"; every other status, null included,
            // shows it.
            boolean showPayDate = !TextHelper.equalsNonEmpty(status, "12");
            boolean showPayRent = ItemSelector.showPayRent(status);
            String formattedCreateDate = PriceFormatter.formatDate(rawCreateDate, "yyyy-MM-dd HH:mm:ss");
            // For statuses "1" to "4" the description is the formatted creation date, a newline
            // and a status label; "3" and "4" use the same label. Any other status gives an empty
            // description.
            if (TextHelper.equalsNonEmpty(status, "1")) {
                stateDesc = formattedCreateDate + "\n\u5f85\u7b7e\u7ea6";
            } else if (TextHelper.equalsNonEmpty(status, "2")) {
                stateDesc = formattedCreateDate + "\n\u5f85\u5546\u5bb6\u53d1\u8d27";
            } else if (TextHelper.equalsNonEmpty(status, "3")) {
                stateDesc = formattedCreateDate + "\n\u5f85\u6536\u8d27";
            } else if (TextHelper.equalsNonEmpty(status, "4")) {
                stateDesc = formattedCreateDate + "\n\u5f85\u6536\u8d27";
            } else {
                TextHelper.equalsNonEmpty(status, "6");
                stateDesc = "";
            }
            // The action label is picked by status in the order "1", "2", "3", "4", "8", "12". For
            // "2", a cancelReasonId that is non-empty and not "0" picks the first label; for
            // example "0" or "" picks the second. For "12" a label appears only when hasMargePay
            // is "true"; any other status gives "".
            actionText = TextHelper.equalsNonEmpty(status, "1") ? "\u7acb\u5373\u7b7e\u7ea6"
                    : TextHelper.equalsNonEmpty(status, "2")
                    ? !TextHelper.equalsNonEmpty(cancelReasonId, "0") && !TextHelper.isEmpty(cancelReasonId) ? "\u53d6\u6d88\u9000\u6b3e"
                    : "\u7533\u8bf7\u9000\u6b3e"
                    : TextHelper.equalsNonEmpty(status, "3") ? "\u786e\u8ba4\u6536\u8d27"
                    : TextHelper.equalsNonEmpty(status, "4") ? "\u5f85\u5f52\u8fd8"
                    : TextHelper.equalsNonEmpty(status, "8") ? "\u53bb\u8bc4\u4ef7"
                    : TextHelper.equalsNonEmpty(status, "12") && TextHelper.equalsNonEmpty(hasMargePay, "true") ? "\u5408\u5e76\u652f\u4ed8" : "";
            // The merge hint is visible only for status "12".
            boolean showMergeHint = TextHelper.equalsNonEmpty(status, "12");
            stateText = ItemSelector.stateText(status, stateName, cancelReasonId);
            boolean showSecondAction = ItemSelector.showSecondAction(status);
            // Uses the same condition as showContract, so the contract text is non-empty exactly
            // when tvGotoContract is visible.
            contractText = !TextHelper.equalsNonEmpty(status, "1") && !TextHelper.equalsNonEmpty(status, "12") && !TextHelper.isEmpty(contractPdfUrl)
                    ? "\u67e5\u770b\u5408\u540c" : "";
            boolean showOperation;
            // Statuses "1" to "4" always show the operation bar. For "8" it shows unless
            // evaluateYn is non-empty and not "false"; for example "true" hides it. For "12" it
            // follows hasMargePay equal to "true", and any other status hides it.
            if (!TextHelper.equalsNonEmpty(status, "1") && !TextHelper.equalsNonEmpty(status, "2")
                    && !TextHelper.equalsNonEmpty(status, "3") && !TextHelper.equalsNonEmpty(status, "4")) {
                if (TextHelper.equalsNonEmpty(status, "8")) {
                    showOperation = TextHelper.equalsNonEmpty(evaluateYn, "false") || TextHelper.isEmpty(evaluateYn);
                } else if (TextHelper.equalsNonEmpty(status, "12")) {
                    showOperation = TextHelper.equalsNonEmpty(hasMargePay, "true");
                } else {
                    showOperation = false;
                }
            } else {
                showOperation = true;
            }
            // Starts true and is cleared by the same rules as showOperation, so for every status
            // the action button and the operation bar agree.
            boolean showAction = true;
            if (!TextHelper.equalsNonEmpty(status, "1") && !TextHelper.equalsNonEmpty(status, "2")
                    && !TextHelper.equalsNonEmpty(status, "3") && !TextHelper.equalsNonEmpty(status, "4")) {
                if (TextHelper.equalsNonEmpty(status, "8")) {
                    if (!TextHelper.equalsNonEmpty(evaluateYn, "false") && !TextHelper.isEmpty(evaluateYn)) {
                        showAction = false;
                    }
                } else if (TextHelper.equalsNonEmpty(status, "12")) {
                    showAction = TextHelper.equalsNonEmpty(hasMargePay, "true");
                } else {
                    showAction = false;
                }
            }
            secondActionText = ItemSelector.secondActionText(status);
            if (beanFlags != 0) {
                // Each boolean also sets one of a pair of bits recording its branch; for example
                // showContract true adds 0x80 and false adds 0x40.
                dirtyFlags |= fromMiniProgram ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showContract ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showPayDate ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showPayRent ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showMergeHint ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showSecondAction ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showOperation ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showAction ? 0x80000L : 0x40000L;
            }
            // GONE rather than INVISIBLE, so hidden views take no space in the layout.
            sourceVisibility = fromMiniProgram ? View.VISIBLE : View.GONE;
            String provinceCityCounty = provinceCity + deliveryCountyName;
            contractVisibility = showContract ? View.VISIBLE : View.GONE;
            payDateVisibility = showPayDate ? View.VISIBLE : View.GONE;
            payRentVisibility = showPayRent ? View.VISIBLE : View.GONE;
            mergeHintVisibility = showMergeHint ? View.VISIBLE : View.GONE;
            secondActionVisibility = showSecondAction ? View.VISIBLE : View.GONE;
            operationVisibility = showOperation ? View.VISIBLE : View.GONE;
            actionVisibility = showAction ? View.VISIBLE : View.GONE;
            // With province "A", city "B", county "C" and detail "D", address becomes "ABCD".
            address = provinceCityCounty + deliveryDetailAddress;
        }

        // Writes every bean-derived value in one pass. clrPayDate gets both its visibility and its
        // content, and tvAction gets both its text and its visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clOperation.setVisibility(operationVisibility);
            TextHelper.setContent(this.clrInsuranceMoney, insuranceMoney);
            TextHelper.setContent(this.clrActualMoney, actualMoney);
            TextHelper.setContent(this.clrCreateDate, createDate);
            TextHelper.setContent(this.clrPledge, pledge);
            TextHelper.setContent(this.clrPostageType, postageTypeName);
            TextHelper.setContent(this.clrRentMoney, itemMoney);
            TextHelper.setContent(this.clrFirstRentMoney, itemMoney);
            TextHelper.setContent(this.clrOrderNumber, orderNumber);
            this.clrPayDate.setVisibility(payDateVisibility);
            TextHelper.setContent(this.clrPayDate, payDate);
            TextHelper.setContent(this.clrRemark, remark);
            // The image URL is passed through TextHelper.formatImageUrl before ViewUtils.loadImage
            // loads it into ivCommodity.
            ViewUtils.loadImage(this.ivCommodity, TextHelper.formatImageUrl(commodityImage));
            TextViewBindingAdapter.setText(this.tvCreateDate, createDate);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvReceivePhone, deliveryMobile);
            TextViewBindingAdapter.setText(this.tvReceivePsr, deliveryUsername);
            TextViewBindingAdapter.setText(this.tvAction, actionText);
            this.tvAction.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.tvStoresName, merchantName);
            TextViewBindingAdapter.setText(this.tvCommodityName, commodityName);
            TextViewBindingAdapter.setText(this.tvGotoContract, contractText);
            this.tvGotoContract.setVisibility(contractVisibility);
            this.tvMergeHint.setVisibility(mergeHintVisibility);
            TextViewBindingAdapter.setText(this.tvCommoditySku, commoditySku);
            TextViewBindingAdapter.setText(this.tvLeaseTerm, leaseTerm);
            TextViewBindingAdapter.setText(this.tvSource, sourceText);
            this.tvSource.setVisibility(sourceVisibility);
            TextViewBindingAdapter.setText(this.tvStatusName, stateText);
            TextViewBindingAdapter.setText(this.tvStatusDesc, stateDesc);
            TextViewBindingAdapter.setText(this.tvSecondAction, secondActionText);
            this.tvSecondAction.setVisibility(secondActionVisibility);
            TextViewBindingAdapter.setText(this.tvPayRent, payRentText);
            this.tvPayRent.setVisibility(payRentVisibility);
        }
        // All seven clickable views share one listener, so the handler must tell them apart by the
        // View it receives. A null handler removes their listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            this.clrLink.setOnClickListener(eventHandlerOnClick);
            this.ivCommodity.setOnClickListener(eventHandlerOnClick);
            this.tvAction.setOnClickListener(eventHandlerOnClick);
            this.tvStoresName.setOnClickListener(eventHandlerOnClick);
            this.tvGotoContract.setOnClickListener(eventHandlerOnClick);
            this.tvSecondAction.setOnClickListener(eventHandlerOnClick);
            this.tvPayRent.setOnClickListener(eventHandlerOnClick);
        }
    }

    /**
     * Forwards each click to whatever ClickHandler is in value at that moment. value is assigned
     * before the listener is attached, and being static the class holds no reference to the
     * binding.
     */
    public static class OrderDetailsClickListener implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flags 4 to 19 record which branch each visibility value took
    flag mapping end*/
}
