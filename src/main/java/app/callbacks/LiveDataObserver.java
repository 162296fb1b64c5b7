/*
 * Reacts to LiveData emissions for many screens, choosing the handling by the integer type given
 * at construction and casting owner to the screen that type belongs to. Types 0 and 1 rebuild
 * classification tabs from a category list, 2 to 12 update commodity, order, login, address, bank
 * card and payment screens, 13 passes errors to ErrorHandler, and 14 to 16 plus the default show
 * or dismiss a Cleaner dialog. The emitted value's class also depends on type, so owner and
 * LiveData must be paired with the matching code. setTabListener keeps a single tab listener per
 * TabLayout across repeated emissions.
 */
package app.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.common.CountdownTimer;
import app.common.KvStore;
import app.common.TextHelper;
import app.common.ViewUtils;

import app.commodity.CreateOrderCallback;

import error.ErrorHandler;

import app.loading.Cleaner;

import com.lxj.xpopup.core.PopupInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.pelnovia.ft_classify.ClassificationFragment;
import org.pelnovia.ft_classify.ClassifyFragment;
import org.pelnovia.ft_classify.R;
import org.pelnovia.ft_classify.entity.ClassifyBean;
import org.pelnovia.ft_classify.entity.ClassifyItemsBean;
import org.pelnovia.ft_commodity.databinding.ActivityCommodityDetailsBinding;
import org.pelnovia.ft_commodity.ui.CommodityCollectActivity;
import org.pelnovia.ft_commodity.ui.CommodityDetailsActivity;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.ft_login.ui.LoginActivity;
import org.pelnovia.ft_mine.ui.NewAddressActivity;
import org.pelnovia.ft_order.ui.OrderDetailsActivity;
import org.pelnovia.ft_order.ui.fragment.OrderFragment;
import org.pelnovia.ft_order.ui.fragment.OrderOverdueFragment;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.ft_pay.databinding.ActivityAddBankCardBinding;
import org.pelnovia.ft_pay.entity.BankCardBean;
import org.pelnovia.ft_pay.entity.PaymentBean;
import org.pelnovia.ft_pay.entity.PaymentEntity;
import org.pelnovia.ft_pay.entity.PaymentMethodEntity;
import org.pelnovia.ft_pay.popup.BankCardPayPopup;
import org.pelnovia.ft_pay.ui.AddBankCardActivity;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.base.XBaseListFragment;
import org.pelnovia.lib_common.entity.LoginInfoBean;
import org.pelnovia.lib_common.popup.CommonPopup2;

/**
 * 按 type 分派处理的 LiveData 观察者
 */
public final class LiveDataObserver implements Observer {

    /**
     * Selects the branch in onChanged; any value outside 0 to 16 falls to the default branch,
     * which expects an XBaseListFragment owner.
     */
    public final int type;
    /**
     * The screen or popup the emission updates; its runtime class must match type.
     */
    public final LifecycleOwner owner;

    public LiveDataObserver(LifecycleOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ClassificationFragment fragment = (ClassificationFragment) owner;
                // The emitted list replaces the fragment's classifyList, and all old tabs are
                // removed before one custom tab per ClassifyBean is inflated, so tab index i
                // corresponds to classifyList index i.
                fragment.classifyList = (List) obj;
                if (fragment.binding.tabLayout.getTabCount() > 0) {
                    fragment.binding.tabLayout.removeAllTabs();
                }
                if (fragment.classifyList != null && fragment.classifyList.size() > 0) {
                    for (int i = 0; i < fragment.classifyList.size(); i++) {
                        View tabView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.classify_tablayout, null);
                        CircleImageView iconView = tabView.findViewById(R.id.tab_icon);
                        TextView titleView = tabView.findViewById(R.id.tab_title);
                        titleView.setText(TextHelper.nullToEmpty(((ClassifyBean) fragment.classifyList.get(i)).getName()));
                        ViewUtils.loadCircleImage(iconView, TextHelper.nullToEmpty(((ClassifyBean) fragment.classifyList.get(i)).getIcon()));
                        // Only the first tab gets the selected title style, matching the first tab
                        // that TabLayout selects by itself when tabs are added to an empty layout.
                        fragment.setTabStyle(titleView, i == 0);
                        fragment.binding.tabLayout.addTab(fragment.binding.tabLayout.newTab().setCustomView(tabView));
                    }
                }
                // A new ClassifyTabListener replaces the one added by an earlier emission, so a
                // tab selection runs a single listener.
                setTabListener(fragment.binding.tabLayout, new ClassifyTabListener(fragment));
                // The keyword is applied only on the first emission: initialized becomes true at
                // the end, so later emissions fall back to selectCategory(0, false).
                // findPositionById supplies the tab index for the keyword.
                if (!TextHelper.isEmpty(fragment.keyword) && !fragment.initialized) {
                    fragment.currentTab = fragment.findPositionById(fragment.keyword);
                    // If the found tab is already selected, TabLayout reports a reselect, which
                    // ClassifyTabListener ignores, so the selection reset and selectTab are
                    // repeated here instead of being left to the listener.
                    fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(fragment.currentTab));
                    fragment.selectedIndex = -1;
                    for (int i2 = 0; i2 < fragment.primaryAdapter.getItemCount(); i2++) {
                        ((ClassifyItemsBean) fragment.primaryAdapter.getItem(i2)).setSelected(false);
                        fragment.primaryAdapter.notifyItemChanged(i2);
                    }
                    fragment.selectTab(fragment.currentTab);
                } else {
                    fragment.selectCategory(0, false);
                }
                fragment.initialized = true;
                return;
            case 1:
                // Same rebuild as type 0 for ClassifyFragment, with searchText and isRefreshing in
                // the roles of keyword and initialized.
                ClassifyFragment fragment2 = (ClassifyFragment) owner;
                fragment2.classifyList = (List) obj;
                if (fragment2.binding.tabLayout.getTabCount() > 0) {
                    fragment2.binding.tabLayout.removeAllTabs();
                }
                if (fragment2.classifyList != null && fragment2.classifyList.size() > 0) {
                    for (int i3 = 0; i3 < fragment2.classifyList.size(); i3++) {
                        View tabView2 = LayoutInflater.from(fragment2.getActivity()).inflate(R.layout.classify_tablayout, null);
                        CircleImageView iconView2 = tabView2.findViewById(R.id.tab_icon);
                        TextView titleView2 = tabView2.findViewById(R.id.tab_title);
                        titleView2.setText(TextHelper.nullToEmpty(((ClassifyBean) fragment2.classifyList.get(i3)).getName()));
                        ViewUtils.loadCircleImage(iconView2, TextHelper.nullToEmpty(((ClassifyBean) fragment2.classifyList.get(i3)).getIcon()));
                        fragment2.setTabStyle(titleView2, i3 == 0);
                        // categoryId is overwritten on each pass, so after the loop it holds the
                        // last category's id, or keeps its old value when the list is null or
                        // empty.
                        fragment2.categoryId = TextHelper.nullToEmpty(((ClassifyBean) fragment2.classifyList.get(i3)).getId());
                        fragment2.binding.tabLayout.addTab(fragment2.binding.tabLayout.newTab().setCustomView(tabView2));
                    }
                }
                setTabListener(fragment2.binding.tabLayout, new ClassifyTabListener2(fragment2));
                if (!TextHelper.isEmpty(fragment2.searchText) && !fragment2.isRefreshing) {
                    fragment2.selectedTab = fragment2.findPositionById(fragment2.searchText);
                    fragment2.binding.tabLayout.selectTab(fragment2.binding.tabLayout.getTabAt(fragment2.selectedTab));
                    fragment2.selectedIndex = -1;
                    for (int i4 = 0; i4 < fragment2.primaryAdapter.getItemCount(); i4++) {
                        ((ClassifyItemsBean) fragment2.primaryAdapter.getItem(i4)).setSelected(false);
                        fragment2.primaryAdapter.notifyItemChanged(i4);
                    }
                    fragment2.selectTab(fragment2.selectedTab);
                } else {
                    fragment2.selectCategory(0, false);
                }
                // Set after the first emission so that searchText is applied only once.
                fragment2.isRefreshing = true;
                return;
            case 2:
                CommodityCollectActivity activity = (CommodityCollectActivity) owner;
                // Any emission reloads the collection list from page 1; the value itself is
                // ignored.
                activity.loadPage(1);
                return;
            case 3:
                BaseActivity baseActivity = (CommodityDetailsActivity) owner;
                String collectState = (String) obj;
                baseActivity.getClass();
                // "sc" and "qx" each switch the collect icon and label and show a toast; any other
                // value changes neither, but UPDATE_COMMODITY_COLLECT is posted in every case.
                if (TextHelper.equalsNonEmpty(collectState, "sc")) {
                    ((ActivityCommodityDetailsBinding) baseActivity.binding).ivCollect.setImageResource(org.pelnovia.lib_common.R.drawable.ic_collect2);
                    ((ActivityCommodityDetailsBinding) baseActivity.binding).tvCollect.setText("已收藏");
                    ToastUtils.showShort("收藏成功");
                } else if (TextHelper.equalsNonEmpty(collectState, "qx")) {
                    ((ActivityCommodityDetailsBinding) baseActivity.binding).ivCollect.setImageResource(org.pelnovia.lib_common.R.drawable.ic_collect);
                    ((ActivityCommodityDetailsBinding) baseActivity.binding).tvCollect.setText("收藏");
                    ToastUtils.showShort("取消收藏");
                }
                ViewUtils.postEvent("UPDATE_COMMODITY_COLLECT");
                return;
            case 4:
                CreateOrderActivity activity2 = (CreateOrderActivity) owner;
                activity2.getClass();
                PopupInfo submittedOptions = new PopupInfo();
                // The dialog ignores outside touches and the Back key; CreateOrderCallback is
                // handed to CommonPopup2 together with the activity.
                submittedOptions.isDismissOnTouchOutside = submittedOptions.isDismissOnBackPressed = Boolean.FALSE;
                CreateOrderCallback submittedCallback = new CreateOrderCallback(activity2);
                BasePopupView submittedPopup = new CommonPopup2(activity2, submittedCallback);
                submittedPopup.popupInfo = submittedOptions;
                submittedPopup.show();
                return;
            case 5:
                Activity activity3 = (LoginActivity) owner;
                LoginInfoBean data = (LoginInfoBean) obj;
                activity3.getClass();
                // The login flag and each profile field are persisted, with null fields stored as
                // empty strings, before UPDATE_LOGIN is posted and the login screen closes.
                KvStore.getInstance().mmkv.encode("hasLogin", true);
                TextHelper.saveString("LOGIN_KEY", TextHelper.nullToEmpty(data.getKey()));
                TextHelper.saveString("NICK_NAME", TextHelper.nullToEmpty(data.getNickname()));
                TextHelper.saveString("PHONE_NUMBER", TextHelper.nullToEmpty(data.getPhoneNumber()));
                TextHelper.saveString("USER_EMAIL", TextHelper.nullToEmpty(data.getEmail()));
                TextHelper.saveString("REAL_NAME", TextHelper.nullToEmpty(data.getTrueName()));
                TextHelper.saveString("ID_CARD_NO", TextHelper.nullToEmpty(data.getIdCardNo()));
                ViewUtils.postEvent("UPDATE_LOGIN");
                activity3.finish();
                return;
            case 6:
                Activity activity4 = (NewAddressActivity) owner;
                activity4.getClass();
                // The value is ignored; the address list is notified through UPDATE_ADDRESS_LIST
                // and the form activity closes.
                ViewUtils.postEvent("UPDATE_ADDRESS_LIST");
                activity4.finish();
                return;
            case 7:
                // Reloads the order by orderId and hands the result to an UpdateObserver with code
                // 11, bound to the activity's lifecycle.
                OrderDetailsActivity activity5 = (OrderDetailsActivity) owner;
                ((OrderViewModel) activity5.viewModel).loadOrderList(activity5.orderId).observe(activity5, new app.callbacks.UpdateObserver(11, activity5));
                return;
            case 8:
                OrderFragment orderFragment = (OrderFragment) owner;
                // showLoading is false only for the onPageLoaded(1) call, so this first-page
                // reload runs with it off, and later loads find it true again.
                orderFragment.showLoading = false;
                orderFragment.onPageLoaded(1);
                orderFragment.showLoading = true;
                return;
            case 9:
                OrderOverdueFragment fragment3 = (OrderOverdueFragment) owner;
                // Same first-page reload as type 8, for the overdue-order list.
                fragment3.showLoading = false;
                fragment3.onPageLoaded(1);
                fragment3.showLoading = true;
                return;
            case 10:
                BankCardPayPopup popup = (BankCardPayPopup) owner;
                // Without a callback the popup stays open; with one it is closed through
                // dismissWith, given an a_2 built from 7 and the popup.
                if (popup.callback != null) {
                    popup.dismissWith(new androidx.activity.a_2(7, popup));
                    return;
                }
                return;
            case 11:
                AddBankCardActivity addBankCardActivity = (AddBankCardActivity) owner;
                String applyId = (String) obj;
                addBankCardActivity.getClass();
                // The returned apply id is kept, with null stored as empty, and startCountdown is
                // started on tvInstructions with 60.
                addBankCardActivity.applyId = TextHelper.nullToEmpty(applyId);
                ToastUtils.showShort("验证码发送成功");
                CountdownTimer.startCountdown(((ActivityAddBankCardBinding) addBankCardActivity.binding).tvInstructions, 60);
                return;
            case 12:
                PayActivity payActivity = (PayActivity) owner;
                PaymentMethodEntity paymentMethodEntity = (PaymentMethodEntity) obj;
                payActivity.getClass();
                // Builds the payment list in this order: one entry per method whose code is
                // ZFBAPP, then one per bank card, then a single PaymentEntity(2) that is appended
                // even when the value or both of its lists are null.
                java.util.ArrayList arrayList = new java.util.ArrayList();
                if (paymentMethodEntity != null) {
                    if (paymentMethodEntity.getPaymentBeans() != null && paymentMethodEntity.getPaymentBeans().size() > 0) {
                        for (int i11 = 0; i11 < paymentMethodEntity.getPaymentBeans().size(); i11++) {
                            if (TextHelper.equalsNonEmpty(((PaymentBean) paymentMethodEntity.getPaymentBeans().get(i11)).getCode(), "ZFBAPP")) {
                                PaymentBean paymentBean = new PaymentBean(org.pelnovia.lib_common.R.drawable.icon_alipay, TextHelper.nullToEmpty(((PaymentBean) paymentMethodEntity.getPaymentBeans().get(i11)).getName()), TextHelper.nullToEmpty(((PaymentBean) paymentMethodEntity.getPaymentBeans().get(i11)).getCode()), "", "");
                                arrayList.add(new PaymentEntity(1, paymentBean));
                            }
                        }
                    }
                    if (paymentMethodEntity.getBankCardBeans() != null && paymentMethodEntity.getBankCardBeans().size() > 0) {
                        for (int i12 = 0; i12 < paymentMethodEntity.getBankCardBeans().size(); i12++) {
                            String bankCardNo = TextHelper.nullToEmpty(((BankCardBean) paymentMethodEntity.getBankCardBeans().get(i12)).getBankCardNo());
                            // Only the last four characters of the card number are shown:
                            // "6222021234567890" becomes "7890"; numbers of four characters or
                            // fewer are kept whole.
                            if (!TextHelper.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
                                bankCardNo = bankCardNo.substring(bankCardNo.length() - 4);
                            }
                            // The label is the bank name followed by the shortened number in
                            // brackets, e.g. "BankName(7890)"; the entry uses icon 0 and code
                            // HFPAY and carries the card type, bank icon and token number.
                            PaymentBean paymentBean2 = new PaymentBean(0, TextHelper.nullToEmpty(((BankCardBean) paymentMethodEntity.getBankCardBeans().get(i12)).getBankName() + "(" + bankCardNo + ")"), "HFPAY", "", TextHelper.nullToEmpty(((BankCardBean) paymentMethodEntity.getBankCardBeans().get(i12)).getCardType()), TextHelper.nullToEmpty(((BankCardBean) paymentMethodEntity.getBankCardBeans().get(i12)).getBankIcon()), TextHelper.nullToEmpty(((BankCardBean) paymentMethodEntity.getBankCardBeans().get(i12)).getTokenNo()));
                            arrayList.add(new PaymentEntity(1, paymentBean2));
                        }
                    }
                }
                arrayList.add(new PaymentEntity(2));
                payActivity.adapter.setList(arrayList);
                return;
            case 13:
                BaseActivity errorActivity = (BaseActivity) owner;
                Throwable th = (Throwable) obj;
                errorActivity.getClass();
                // Type 13 expects the value to be a Throwable; ErrorHandler.handle receives it
                // together with the activity.
                ErrorHandler.handle(errorActivity, th);
                return;
            case 14:
                XBaseActivity xBaseActivity = (XBaseActivity) owner;
                xBaseActivity.getClass();
                // Types 14, 15 and the default create a Cleaner with the emitted String and show
                // it; type 16 ignores the value and calls Cleaner.dismiss.
                Cleaner.create(xBaseActivity, (String) obj).show();
                return;
            case 15:
                XBaseFragment xBaseFragment = (XBaseFragment) owner;
                // For a fragment owner, Cleaner.create is given the host activity; getActivity()
                // returns null once the fragment is detached.
                Cleaner.create(xBaseFragment.getActivity(), (String) obj).show();
                return;
            case 16:
                XBaseListActivity xBaseListActivity = (XBaseListActivity) owner;
                xBaseListActivity.getClass();
                Cleaner.dismiss();
                return;
            default:
                XBaseListFragment xBaseListFragment = (XBaseListFragment) owner;
                Cleaner.create(xBaseListFragment.getActivity(), (String) obj).show();
                return;
        }
    }

    /**
     * Keeps one such listener per TabLayout: the listener is stored as the view's tag under the
     * R.id.tab_title key, and the next call removes it before adding its replacement. Tabs are
     * added before this call, so on the first emission the automatic selection of the first tab
     * does not reach the new listener.
     */
    private static void setTabListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener listener) {
        Object old = tabLayout.getTag(R.id.tab_title);
        if (old != null) {
            tabLayout.removeOnTabSelectedListener((TabLayout.OnTabSelectedListener) old);
        }
        tabLayout.setTag(R.id.tab_title, listener);
        tabLayout.addOnTabSelectedListener(listener);
    }
}
