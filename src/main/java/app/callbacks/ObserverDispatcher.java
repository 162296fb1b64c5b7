/*
 * One LiveData observer shared by many screens: type picks a branch, and each branch casts owner
 * and the emitted value to the types it expects. A type paired with the wrong owner or value
 * therefore fails with ClassCastException. Branches refresh or page lists, navigate, finish
 * screens, start verification-code countdowns, work out buyout amounts or launch a payment
 * channel. Types 21 to 23 and the default serve the base screens: they hide or show the loading
 * dialog and pass request errors to ErrorHandler.
 */
package app.callbacks;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.common.CountdownTimer;
import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.ft_classify.ClassifyFragment;
import org.pelnovia.ft_commodity.ui.CommodityDetailsActivity;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.ft_commodity.ui.MerchantInfoActivity;
import org.pelnovia.ft_commodity.ui.SearchCommodityActivity;
import org.pelnovia.ft_home.ui.HomeFragment;
import org.pelnovia.ft_login.ui.LoginActivity;
import org.pelnovia.ft_main.ui.MainActivity;
import org.pelnovia.ft_mine.ui.AccountSecurityActivity;
import org.pelnovia.ft_mine.ui.AddressActivity;
import org.pelnovia.ft_mine.ui.AuthenticationActivity;
import org.pelnovia.ft_mine.ui.AuthenticationLocationActivity;
import org.pelnovia.ft_mine.ui.MineFragment;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.entity.OrderLogisticsBean;
import org.pelnovia.ft_order.ui.OrderBuyoutActivity;
import org.pelnovia.ft_order.ui.OrderEvaluationActivity;
import org.pelnovia.ft_order.ui.OrderLogisticsActivity;
import org.pelnovia.ft_order.ui.OrderMergePaymentActivity;
import org.pelnovia.ft_order.ui.ReturnCommodityActivity;
import org.pelnovia.ft_pay.popup.BankCardPayPopup;
import org.pelnovia.ft_pay.ui.BankCardListActivity;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.base.XBaseListFragment;
import org.pelnovia.lib_common.entity.AddressBean;
import org.pelnovia.lib_common.entity.AllCommodityBean;
import org.pelnovia.lib_common.entity.CommonBean;
import org.pelnovia.lib_common.entity.MergePaymentBean;
import org.pelnovia.lib_common.lib_sdk.alipay.AliPayImpl;
import org.json.JSONException;
import org.json.JSONObject;

import app.loading.Cleaner;
import error.ErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.PopupInfo;
import payment.BankCardConfirmListener;
import app.util.MathUtils;

public final class ObserverDispatcher implements Observer {

    /**
     * Fixed at construction. Values 0 to 23 have their own branch; any other value falls to the
     * default, which expects an XBaseListFragment owner and a Throwable.
     */
    public final int type;

    /**
     * Used both as the lifecycle owner and as the screen each branch acts on.
     */
    public final LifecycleOwner owner;


    public ObserverDispatcher(LifecycleOwner owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                ClassifyFragment classifyFragment = (ClassifyFragment) owner;
                classifyFragment.searchText = (String) o;
                // The text is always stored, but the tab switch runs only when the text is
                // non-empty and the fragment is refreshing. The emitted text is looked up as an id
                // to find the tab position. Primary-row selection is then cleared as
                // ClassifyTabListener2 does, and selectTab loads that tab.
                if (!TextHelper.isEmpty(classifyFragment.searchText) && classifyFragment.isRefreshing) {
                    classifyFragment.selectedTab = classifyFragment.findPositionById(classifyFragment.searchText);
                    classifyFragment.binding.tabLayout.selectTab(classifyFragment.binding.tabLayout.getTabAt(classifyFragment.selectedTab));
                    classifyFragment.selectedIndex = -1;
                    for (int i = 0; i < classifyFragment.primaryAdapter.getItemCount(); i++) {
                        classifyFragment.primaryAdapter.getItem(i).setSelected(false);
                        classifyFragment.primaryAdapter.notifyItemChanged(i);
                    }
                    classifyFragment.selectTab(classifyFragment.selectedTab);
                }
                break;
            case 1:
                CommodityDetailsActivity commodityDetailsActivity = (CommodityDetailsActivity) owner;
                String str = (String) o;
                // The emitted string is not read; any emission reloads the details.
                commodityDetailsActivity.loadDetails();
                break;
            case 2:
                CreateOrderActivity createOrderActivity = (CreateOrderActivity) owner;
                List<AddressBean> value = (List<AddressBean>) o;
                // The first address whose hasDefault is "true" becomes selected. With a null list,
                // an empty list or no default, selectedAddress keeps its earlier value, and
                // showAddress still receives it.
                if (value != null) {
                    if (value.size() > 0) {
                        for (int addr = 0; addr < value.size(); addr++) {
                            if (TextHelper.equalsNonEmpty(value.get(addr).getHasDefault(), "true")) {
                                //默认地址
                                createOrderActivity.selectedAddress = value.get(addr);
                                break;
                            }
                        }
                    }
                }
                createOrderActivity.showAddress(createOrderActivity.selectedAddress);
                break;
            case 3:
                MerchantInfoActivity merchantInfoActivity = (MerchantInfoActivity) owner;
                AllCommodityBean merchantInfoBean = (AllCommodityBean) o;
                // Page 1 results are ignored here; only later pages (pageNum 2 and up) are
                // appended, and a null or empty page ends load-more.
                if (merchantInfoActivity.pageNum <= 1) {
                    return;
                }
                if (merchantInfoBean != null && merchantInfoBean.getList() != null && merchantInfoBean.getList().size() > 0) {
                    merchantInfoActivity.commodityAdapter.addData(merchantInfoBean.getList());
                } else {
                    merchantInfoActivity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case 4:
                SearchCommodityActivity searchCommodityActivity = (SearchCommodityActivity) owner;
                AllCommodityBean searchCommodityBean = (AllCommodityBean) o;
                // A null result or an empty list installs the empty-data layout on the adapter.
                if (searchCommodityBean != null) {
                    if (searchCommodityBean.getList() == null || searchCommodityBean.getList().size() == 0) {
                        //设置为空数据
                        searchCommodityActivity.adapter.setEmptyView(R.layout.layout_empty_data);
                    }
                } else {
                    //设置为空数据
                    searchCommodityActivity.adapter.setEmptyView(R.layout.layout_empty_data);
                }
                // Page 1 replaces the list, and a null result leaves it unchanged. Later pages
                // append, and a null or empty page marks that there is no more data.
                if (searchCommodityActivity.pageNum == 1) {
                    if (searchCommodityBean != null) {
                        searchCommodityActivity.adapter.setList(searchCommodityBean.getList());
                    }
                } else {
                    if (searchCommodityBean != null && searchCommodityBean.getList() != null && searchCommodityBean.getList().size() > 0) {
                        searchCommodityActivity.adapter.addData(searchCommodityBean.getList());
                    } else {
                        searchCommodityActivity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                break;
            case 5:
                HomeFragment homeFragment = (HomeFragment) owner;
                String resString = (String) o;
                try {
                    // The raw response counts as success only when code is "0" and success is
                    // "true". Code "400" shows msg, clears login data and opens the login route;
                    // any other failure only shows msg. A missing key or bad JSON is rethrown as
                    // RuntimeException.
                    JSONObject resJson = new JSONObject(resString);
                    boolean flag = false;
                    try {
                        if (TextHelper.equalsNonEmpty(resJson.getString("code"), "0") && TextHelper.equalsNonEmpty(resJson.getString("success"), "true")) {
                            flag = true;
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    if (flag) {
                        //成功
                        ArrayList indexBeans = MathUtils.parseList(resString);

                        homeFragment.adapter.setList(indexBeans);
                    } else {
                        if (TextHelper.equalsNonEmpty(resJson.getString("code"), "400")) {
                            ToastUtils.showShort(resJson.getString("msg"));
                            //清理登录数据
                            TextHelper.clearLoginData();
                            //跳转登陆页面
                            ARouter.getInstance().build("/ft_login/LoginActivity").navigation();
                        } else {
                            ToastUtils.showShort(resJson.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                break;
            case 6:
                LoginActivity loginActivity = (LoginActivity) owner;
                CommonBean commonBean = (CommonBean) o;
                //发送验证码
                ToastUtils.showShort("验证码发送成功");
                // Starts a countdown of 120 on the login screen's verification-code view; the bank
                // card popup uses 60.
                CountdownTimer.startCountdown(loginActivity.binding.tvVerificationCode, 120);
                break;
            case 7:
                MainActivity mainActivity = (MainActivity) owner;
                String mainActivityString = (String) o;
                // Selects tab 1 and moves the pager to page 1 without a smooth scroll, so the tab
                // bar and the pager show the same page.
                mainActivity.binding.tabLayout.selectTab(mainActivity.binding.tabLayout.getTabAt(1));
                mainActivity.binding.viewPager.setCurrentItem(1, false);
                break;
            case 8:
                AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) owner;
                String flag = (String) o;
                //重新登录
                //清空登录数据
                TextHelper.clearLoginData();
                //跳转登录页面
                ARouter.getInstance().build("/ft_login/LoginActivity").navigation();
                accountSecurityActivity.finish();
                break;
            case 9:
                AddressActivity addressActivity = (AddressActivity) owner;
                String addressString = (String) o;
                // Reloads the address list from page 1.
                addressActivity.loadPage(1);
                break;
            case 10:
                AuthenticationActivity authenticationActivity = (AuthenticationActivity) owner;
                String authenticationActivityString = (String) o;
                authenticationActivity.finish();
                break;
            case 11:
                AuthenticationLocationActivity authenticationLocationActivity = (AuthenticationLocationActivity) owner;
                String authenticationLocationActivityString = (String) o;
                //隐藏弹窗
                TextHelper.dismissLoading();
                //认证成功
                ARouter.getInstance().build("/ft_mine/AuthenticationSuccessActivity").navigation();
                // Name and ID number are saved before the event is posted, so the screens it
                // updates read them, and before finish, while the activity fields are still readable.
                TextHelper.saveString("REAL_NAME", authenticationLocationActivity.realName);
                TextHelper.saveString("ID_CARD_NO", authenticationLocationActivity.idCardNumber);
                ViewUtils.postEvent("UPDATE_REAL_NAME");
                authenticationLocationActivity.finish();
                break;
            case 12:
                MineFragment mineFragment = (MineFragment) owner;
                String mineString = (String) o;
                mineFragment.loadOrderCount();
                break;
            case 13:
                OrderBuyoutActivity buyoutActivity = (OrderBuyoutActivity) owner;
                OrderListBean data = (OrderListBean) o;
                // Sums the money of stages whose status is "3" plus the money of every relet,
                // making each string parseable before Double.parseDouble. For example, stages of
                // 100 (status "3") and 50 (status "1") and one relet of 20 give 120.
                double repayMoney = 0.0;
                if (data.getStages() != null) {
                    if (data.getStages() != null && data.getStages().size() > 0) {
                        for (int i = 0; i < data.getStages().size(); i++) {
                            String status = data.getStages().get(i).getStatus();
                            if (TextHelper.equalsNonEmpty(status, "3")) {
                                repayMoney = MathUtils.add(repayMoney, Double.parseDouble(PriceFormatter.parseable(data.getStages().get(i).getMoney())));
                            }
                        }
                    }
                }
                if (data.getRelets() != null) {
                    if (data.getRelets() != null && data.getRelets().size() > 0) {
                        for (int i = 0; i < data.getRelets().size(); i++) {
                            repayMoney = MathUtils.add(repayMoney, Double.parseDouble(PriceFormatter.parseable(data.getRelets().get(i).getMoney())));
                        }
                    }
                }
                // The summed amount is formatted into balance and shown as the repay row; allMoney
                // is shown as the activity already holds it.
                buyoutActivity.balance = PriceFormatter.format(String.valueOf(repayMoney));

                buyoutActivity.binding.itemRepay.setRightText(PriceFormatter.toDisplay(buyoutActivity.balance));
                buyoutActivity.binding.itemAllMoney.setRightText(PriceFormatter.toDisplay(buyoutActivity.allMoney));
                // orderAmount keeps the formatted actual total, while the payable line below uses
                // the display form of the same value.
                buyoutActivity.orderAmount = PriceFormatter.formatPrice(data.getAllActualMoney());

                TextView orderMoney = buyoutActivity.binding.tvPayable;
                String text = PriceFormatter.toDisplay(data.getAllActualMoney());
                int[] color = new int[]{
                        buyoutActivity.getColor(R.color.color_434334),
                        buyoutActivity.getColor(R.color.color_EE3644)
                };
                // The label "应付 " is two characters plus a space, so index 3 splits the label from
                // the amount. Characters 0 to 3 take the first colour, and the rest takes the
                // second colour, bold and 16 dp.
                String totalString = "应付 " + text;
                SpannableString spanString = new SpannableString(totalString);
                //前半部分文字颜色
                ForegroundColorSpan span1 = new ForegroundColorSpan(color[0]);
                //后半部分文字颜色
                ForegroundColorSpan span2 = new ForegroundColorSpan(color[1]);
                //后半部分文字大小
                AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(16, true);
                //后半部分文字加粗
                StyleSpan span4 = new StyleSpan(Typeface.BOLD);
                spanString.setSpan(span1, 0, 3, ViewUtils.spanFlags[0]);
                spanString.setSpan(span2, 3, spanString.length(), ViewUtils.spanFlags[0]);
                spanString.setSpan(span4, 3, spanString.length(), ViewUtils.spanFlags[0]);
                spanString.setSpan(span3, 3, spanString.length(), ViewUtils.spanFlags[0]);

                orderMoney.setText(spanString);
                break;
            case 14:
                OrderEvaluationActivity orderEvaluationActivity = (OrderEvaluationActivity) owner;
                String orderEvaluationActivityString = (String) o;
                ViewUtils.postEvent("UPDATE_ORDER_LIST");
                orderEvaluationActivity.finish();
                break;
            case 15:
                OrderLogisticsActivity logisticsActivity = (OrderLogisticsActivity) owner;
                OrderLogisticsBean orderLogisticsBean = (OrderLogisticsBean) o;
                //设置物流公司
                logisticsActivity.binding.logisticsCompany.setText(ViewUtils.createTwoColorSpan(logisticsActivity.getColor(R.color.color_898989), "物流公司:", TextHelper.nullToEmpty(orderLogisticsBean.getComName()), logisticsActivity.getColor(R.color.black)));
                logisticsActivity.binding.logisticsSn.setText(ViewUtils.createTwoColorSpan(logisticsActivity.getColor(R.color.color_898989), "物流单号:", logisticsActivity.expressNumber, logisticsActivity.getColor(R.color.black)));

                // The empty-data layout is set before setList, so an empty or null list shows it.
                if (orderLogisticsBean.getList() == null || orderLogisticsBean.getList().size() == 0) {
                    //设置为空数据
                    logisticsActivity.logisticsAdapter.setEmptyView(R.layout.layout_empty_data);
                }
                logisticsActivity.logisticsAdapter.setList(orderLogisticsBean.getList());

                break;
            case 16:
                OrderMergePaymentActivity paymentActivity = (OrderMergePaymentActivity) owner;
                String orderMergePaymentActivityString = (String) o;
                paymentActivity.finish();
                break;
            case 17:
                ReturnCommodityActivity commodityActivity = (ReturnCommodityActivity) owner;
                String commodityString = (String) o;
                // Posts the UPDATE_ORDER_LIST event before this screen finishes.
                ViewUtils.postEvent("UPDATE_ORDER_LIST");
                commodityActivity.finish();
                break;
            case 18:
                BankCardPayPopup bankCardPayPopup = (BankCardPayPopup) owner;
                String payPopupJson = (String) o;
                //发送验证码
                ToastUtils.showShort("验证码发送成功");
                CountdownTimer.startCountdown(bankCardPayPopup.verificationCodeView, 60);
                break;
            case 19:
                BankCardListActivity bankCardListActivity = (BankCardListActivity) owner;
                String bankJson = (String) o;
                bankCardListActivity.loadPage(1);
                break;
            case 20:
                PayActivity payActivity = (PayActivity) owner;
                MergePaymentBean paymentBean = (MergePaymentBean) o;
                if (paymentBean != null && paymentBean.getData() != null) {
                    // Channel "WXAPP" opens the payment page it is given; "ZFBAPP" goes to Alipay; any other
                    // channel is treated as bank card.
                    if (TextHelper.equalsNonEmpty(payActivity.selectedPayChannel, "WXAPP")) {
                        //微信支付: the server hands out its payment page, opened as an H5 payment
                        if (!TextHelper.isEmpty(paymentBean.getData().getUrl())) new UpdateObserver(17, payActivity).onChanged(paymentBean);
                    } else if (TextHelper.equalsNonEmpty(payActivity.selectedPayChannel, "ZFBAPP")) {
                        //调用支付宝支付
                        String signData = "";
                        // payType 1 signs with the sdk string and 2 to 4 with the trade number.
                        // Any other payType sends an empty string to Alipay.
                        if (payActivity.payType == 1) {
                            signData = TextHelper.nullToEmpty(paymentBean.getData().getSdk());
                        } else if (payActivity.payType == 2 || payActivity.payType == 3 || payActivity.payType == 4) {
                            signData = TextHelper.nullToEmpty(paymentBean.getData().getTradeNO());
                        }
                        AliPayImpl.getInstance().aliPay(payActivity, signData, new com.google.android.material.bottomsheet.a_2(19, payActivity));
                    } else {//银行卡支付
                        // The query URL is kept in the activity's remark field for the bank card
                        // flow.
                        payActivity.remark = TextHelper.nullToEmpty(paymentBean.getData().getQueryUrl());
                        String paymentId = TextHelper.nullToEmpty(paymentBean.getData().getPaymentId());
                        // The popup cannot be dragged or dismissed by an outside tap or the back
                        // key, and it does not open the keyboard by itself.
                        PopupInfo options = new PopupInfo();
                        options.enableDrag = false;
                        Boolean disabled = Boolean.FALSE;
                        options.isDismissOnTouchOutside = disabled;
                        options.isDismissOnBackPressed = disabled;
                        options.autoOpenSoftInput = disabled;
                        BasePopupView popupView = new BankCardPayPopup(payActivity, paymentId, payActivity.viewModel, new BankCardConfirmListener(payActivity));
                        // The options are assigned before show() so the popup is shown with them.
                        popupView.popupInfo = options;
                        popupView.show();
                    }
                }
                break;

            case 21:
                BaseActivity baseActivity = (BaseActivity) owner;
                Void cleanfile = (Void) o;
                // The emitted Void is not read; the emission only hides the loading dialog.
                Cleaner.dismiss();
                break;
            case 22:
                XBaseActivity xBaseActivity = (XBaseActivity) owner;
                Throwable error = (Throwable) o;
                //请求出错
                ErrorHandler.handle(xBaseActivity, error);
                break;
            case 23:
                XBaseListActivity xBaseListActivity = (XBaseListActivity) owner;
                String loadingString = (String) o;
                // Creates and shows a loading dialog whose message is the emitted text.
                Cleaner.create(xBaseListActivity, loadingString).show();
                break;

            default:
                XBaseListFragment xBaseListFragment = (XBaseListFragment) owner;
                Throwable throwable = (Throwable) o;
                // A list fragment's errors are handled with its host activity from getActivity().
                ErrorHandler.handle(xBaseListFragment.getActivity(), throwable);
                break;
        }
    }
}
