/*
 * Routes callbacks from several screens and view models to their owners through one class that
 * implements ten listener interfaces. Each instance is built with an int kind and a target object.
 * Every switching callback reads both, picks a branch by kind and casts target to the type that
 * branch needs, while onBack, onConfigureTab, onSelected and onCall cast target without looking at
 * kind. onResult forwards to onChanged, so permission results from RequestCallback and
 * BooleanListener share one path. Branches variously post values to LiveData, reset paging to the
 * first page and reload, show popups or toasts, or navigate with ARouter using an id read from the
 * adapter item at the clicked position.
 */
package androidx.core.view.inputmethod;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import app.common.RequestUtil;
import app.common.TextHelper;
import app.commodity.CreateOrderObserver;
import app.listener.BooleanListener;


import commodity.callback.StringLiveDataCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.functions.Consumer;

import auth.AuthCallback;
import face.BackListener;


import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.pelnovia.ft_classify.ClassifyFragment;
import org.pelnovia.ft_classify.vm.ClassifyViewModel;
import org.pelnovia.ft_commodity.R;
import org.pelnovia.ft_commodity.ui.CommodityCollectActivity;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.ft_commodity.ui.FaceRecognitionActivity;
import org.pelnovia.ft_commodity.ui.SearchCommodityActivity;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;
import org.pelnovia.ft_home.vm.HomeViewModel;
import org.pelnovia.ft_mine.popup.CustomerServiceNumberPopup;
import org.pelnovia.ft_mine.ui.HelpCenterActivity;
import org.pelnovia.ft_mine.ui.MineFragment;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.lib_common.entity.ExpressCompanyBean;
import org.pelnovia.ft_order.popup.ExpressCompanyPopup;
import org.pelnovia.ft_order.popup.SignaturePopup;
import org.pelnovia.ft_order.ui.CommodityDeliveryLetterActivity;
import org.pelnovia.ft_order.ui.OrderActivity;
import org.pelnovia.ft_order.ui.ReturnCommodityActivity;
import org.pelnovia.ft_order.ui.fragment.OrderFragment;
import org.pelnovia.ft_order.ui.fragment.OrderOverdueFragment;
import org.pelnovia.ft_pay.vm.PayViewModel;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.entity.CommodityBean;


import com.alibaba.android.arouter.launcher.ARouter;


/**
 * One listener instance serves many callbacks: field kind picks the branch and target is cast to the
 * type that branch expects. A kind paired with a target of another type fails with
 * ClassCastException only when the callback fires. Any kind not listed in a method's switch falls
 * to that method's default branch, which assumes its own target type.
 */
public final class a_2
    implements Consumer,
        OnRefreshListener,
        RequestCallback,
        OnItemClickListener,
        BackListener,
        OnItemChildClickListener,
        CustomerServiceNumberPopup.CustomerServiceCallback,
        BooleanListener,
        TabLayoutMediator.TabConfigurationStrategy,
        ExpressCompanyPopup.ExpressCompanySelectListener {
    /**
     * Case labels in use across the methods are 2, 3, 4, 5, 7, 8, 9, 11, 12 and 17, and each
     * applies only inside its own method: kind 5 reaching onRefresh, for example, takes the
     * XBaseListActivity default.
     */
    public final int kind;
    /**
     * The owner the callbacks act on, held for the listener's lifetime; only the AuthCallback
     * branch checks it for null before use.
     */
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12 opens the signature popup on a CommodityDeliveryLetterActivity when granted, or
     * sends the user to the app's settings page when refused; any other kind treats target as an
     * AuthCallback.
     */
    @Override
    public final void onChanged(boolean granted) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 12:
                CommodityDeliveryLetterActivity ctx = (CommodityDeliveryLetterActivity) target;
                // getClass() on a null target throws NullPointerException here, before the popup
                // or intent uses it; the same call recurs in other branches.
                ctx.getClass();
                if (granted) {
                    PopupInfo options = new PopupInfo();
                    // The options object is assigned to the popup before show(), so the popup
                    // opens with drag turned off.
                    options.enableDrag = false;

                    // The popup gets a second listener of kind 13 bound to the same activity, so
                    // its result comes back through that listener.
                    BasePopupView view =
                            new SignaturePopup(
                                    ctx, new com.google.android.material.bottomsheet.a_2(13, ctx));
                    view.popupInfo = options;
                    view.show();


                } else {
                    ToastUtils.showShort("请开启`媒体和文件相关权限");
                    // Denial path: after a toast, opens this app's details page in system
                    // settings, found through a package: URI built from the activity's package
                    // name, where the user can grant the permission.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task rather
                    // than on this activity's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(
                            Uri.fromParts("package", ctx.getPackageName(), null));
                    ctx.startActivity(intent);
                }
                break;
            default:
                AuthCallback callback = (AuthCallback) target;
                // A null callback is tolerated, and a refusal produces no call at all.
                if (granted && callback != null) {
                    callback.onResult();
                }
                break;
        }
    }

    /**
     * The type of obj depends on kind: a Throwable for kinds 3, 8, 17 and the default, a Long tick
     * for kind 5, and a ResponseBody for kind 9.
     */
    @Override
    public final void accept(Object obj) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 3:
                ClassifyViewModel classifyViewModel = (ClassifyViewModel) target;
                Throwable classifyError = (Throwable) obj;
                classifyViewModel.postError(classifyError);
                break;
            case 5:
                // Kind 5 handles one tick of the face-recognition countdown on
                // CreateOrderActivity; the subscription is a static field, so it is shared by
                // every instance of that activity.
                CreateOrderActivity activity = (CreateOrderActivity) target;
                Long l = (Long) obj;
                activity.getClass();
                // A null subscription means no countdown is running, so a tick that arrives then
                // does nothing.
                if (CreateOrderActivity.countdownSubscription != null) {
                    // The check ends when the tick value is 0 or less or the subscription is
                    // already disposed: the countdown is cancelled and a failure toast is shown.
                    if (l <= 0 || CreateOrderActivity.countdownSubscription.isDisposed()) {
                        CreateOrderActivity.cancelCountdown();
                        ToastUtils.showShort("人脸识别校验失败");

                    } else if (l % 5 == 0) {

                        // The server is polled only on tick values divisible by 5: for values 12
                        // down to 1, queries go out at 10 and 5 and at no other value.
                        CreateOrderViewModel viewModel = activity.viewModel;
                        String reqNo = activity.authId;
                        viewModel.getClass();
                        // Each poll creates its own LiveData, which the request posts its string
                        // result into and which gets its own observer below.
                        MutableLiveData liveData = new MutableLiveData();

                        HashMap map = new HashMap<>();
                        // The request body carries only the activity's authId, under the key
                        // reqNo.
                        map.put("reqNo", reqNo);
                        ((ApiService)
                                        android.support.v4.media.b_2.d(
                                                ApiService.class))
                                .queryAuthResult(RequestUtil.createBody(map))
                                .compose(new androidx.constraintlayout.core.state.b_2(0))
                                .subscribe(new StringLiveDataCallback(liveData));
                        // Observing with the activity as LifecycleOwner means CreateOrderObserver
                        // receives the result only while the activity is active, and the observer
                        // is removed when it is destroyed.
                        liveData.observe(
                                activity,
                                new CreateOrderObserver(
                                        activity,
                                        1));
                    }
                }
                break;
            case 8:
                CommodityViewModel commodityViewModel = (CommodityViewModel) target;
                Throwable commodityError = (Throwable) obj;
                commodityViewModel.postError(commodityError);
                break;
            case 9:
                // Kind 9 reads the whole response body as a String and sets it on textLiveData;
                // LiveData.setValue must run on the main thread, so this consumer has to be called
                // there.
                HomeViewModel homeViewModel = (HomeViewModel) target;
                ResponseBody t = (ResponseBody) obj;
                homeViewModel.getClass();
                try {
                    homeViewModel.textLiveData.setValue(t.string());
                    // The break sits inside the try so the catch path cannot fall through; an
                    // IOException while reading is rethrown wrapped in a RuntimeException.
                    break;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            case 17:
                PayViewModel payViewModel = (PayViewModel) target;
                Throwable payError = (Throwable) obj;
                payViewModel.postError(payError);
                break;
            default:
                // The Throwable's content is ignored: the default only sets the UI-change
                // voidEvent to null, so observers of that event are notified but get no error
                // detail.
                BaseViewModel baseViewModel = (BaseViewModel) target;
                Throwable it = (Throwable) obj;
                baseViewModel.getUiChangeLiveData().voidEvent.setValue(null);
                break;
        }
    }

    /**
     * A row tap opens a details screen: kind 4 reads a CommodityBean from a
     * CommodityCollectActivity's adapter, and the default reads an OrderListBean from an
     * OrderFragment's adapter, both by position.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View itemView, int position) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 4:
                CommodityCollectActivity ctx = (CommodityCollectActivity) target;
                ctx.getClass();
                ARouter commodityRouter = ARouter.getInstance();
                commodityRouter.getClass();
                // The row's source id goes through TextHelper.nullToEmpty before it is passed as
                // COMMODITY_ID.
                ARouter.getInstance().build(
                                "/ft_commodity/CommodityDetailsActivity")
                        .withString(
                                "COMMODITY_ID",
                                TextHelper.nullToEmpty(
                                        ((CommodityBean)
                                                        ctx.adapter
                                                                .getItem(
                                                                        position))
                                                .getSourceId()))
                        .navigation();
                break;
            default:
                OrderFragment fragment = (OrderFragment) target;
                fragment.getClass();
                ARouter orderRouter = ARouter.getInstance();
                orderRouter.getClass();
                // No context is passed to navigation() here, unlike the order routes in
                // onItemChildClick, which pass the fragment's context.
                ARouter.getInstance().build("/ft_order/OrderDetailsActivity")
                        .withString(
                                "ORDER_ID",
                                TextHelper.nullToEmpty(
                                        ((OrderListBean)
                                                        fragment.adapter
                                                                .getItem(
                                                                        position))
                                                .getId()))
                        .navigation();
                break;
        }
    }

    /**
     * Child clicks inside a row are told apart by view id; an id that matches no branch just
     * reaches break with no action.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 7:
                SearchCommodityActivity ctx = (SearchCommodityActivity) target;
                ctx.getClass();
                // Only the store name opens the merchant page, keyed by the row's seller id.
                if (view.getId() == R.id.tv_storeName) {
                    android.support.v4.media.b_2.c(
                                    "/ft_commodity/MerchantInfoActivity")
                            .withString(
                                    "MERCHANT_ID",
                                    TextHelper.nullToEmpty(
                                            ((CommodityBean)
                                                            ctx.adapter
                                                                    .getItem(
                                                                            position))
                                                    .getSellerId()))
                            .navigation();
                    break;
                }
                break;
            default:
                OrderOverdueFragment fragment = (OrderOverdueFragment) target;
                // The default looks up the OrderListBean once and passes it whole as a
                // Serializable to the first three buttons' routes: button one opens rent payment,
                // two opens renewal and three opens buyout.
                OrderListBean order = ((OrderListBean) fragment.adapter.getItem(position));
                ARouter router;
                if (view.getId() == org.pelnovia.ft_order.R.id.tv_oneBtn) {
                    router = ARouter.getInstance();
                    router.getClass();
                    ARouter.getInstance().build("/ft_order/OrderRentPaymentActivity")
                            .withSerializable("ORDER", order)
                            .navigation(fragment.getContext());
                    break;

                } else if (view.getId() == org.pelnovia.ft_order.R.id.tv_twoBtn) {
                    router = ARouter.getInstance();
                    router.getClass();
                    ARouter.getInstance().build("/ft_order/RenewalLeaseActivity")
                            .withSerializable("ORDER", order)
                            .navigation(fragment.getContext());
                    break;

                } else if (view.getId() == org.pelnovia.ft_order.R.id.tv_threeBtn) {
                    router = ARouter.getInstance();
                    router.getClass();
                    ARouter.getInstance().build("/ft_order/OrderBuyoutActivity")
                            .withSerializable("ORDER", order)
                            .navigation(fragment.getContext());
                    break;

                } else if (view.getId() == org.pelnovia.ft_order.R.id.tv_fourBtn) {
                    // The fourth button passes only the order id, read from the adapter again, to
                    // the return screen.
                    android.support.v4.media.b_2.c("/ft_order/ReturnCommodityActivity")
                            .withString(
                                    "ORDER_ID",
                                    ((OrderListBean)
                                                    fragment.adapter
                                                            .getItem(
                                                                    position))
                                            .getId())
                            .navigation(fragment.getContext());
                    break;
                }
                break;
        }
    }

    /**
     * kind is ignored: a back press first goes to agentWeb, and the activity finishes only when
     * agentWeb.back() returns false.
     */
    @Override
    public final void onBack() {
        FaceRecognitionActivity activity = (FaceRecognitionActivity) this.target;
        if (!activity.agentWeb.back()) {
            activity.finish();
        }
    }

    /**
     * Pull-to-refresh resets paging to the first page and reloads; finishRefresh is called as soon
     * as the reload call returns.
     */
    @Override
    public final void onRefresh(RefreshLayout layout) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 2:
                ClassifyFragment classifyFragment = (ClassifyFragment) target;
                classifyFragment.pageNum = 1;
                classifyFragment.requestCommodityList();
                layout.finishRefresh();
                break;
            case 11:
                MineFragment mineFragment = (MineFragment) target;
                mineFragment.pageNum = 1;
                mineFragment.loadMineList();
                layout.finishRefresh();
                break;
            default:
                XBaseListActivity activity = (XBaseListActivity) target;
                activity.pageIndex = 1;
                // For XBaseListActivity the reload is triggered through onItemClick(1), after
                // pageIndex has been reset.
                activity.onItemClick(1);
                layout.finishRefresh();
                break;
        }
    }


    /**
     * Tab titles are read from OrderActivity.stateNames by position, so that array needs at least
     * as many entries as there are tabs, or this throws ArrayIndexOutOfBoundsException.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((OrderActivity) this.target).stateNames[position]);
    }

    /**
     * PermissionX's answer: only whether everything asked for was granted matters.
     */
    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The granted and denied lists are dropped; kind then picks the branch exactly as it does
        // for a BooleanListener call.
        onChanged(allGranted);
    }

    /**
     * Kind 14: the express company chosen for a return.
     */
    @Override
    public final void onSelected(ExpressCompanyBean company) {
        ((ReturnCommodityActivity) this.target).onExpressSelected(company);
    }

    /**
     * Kind 16: the help center's call: opens the phone's dialer on the customer service number.
     */
    @Override
    public final void onCall() {
        // selectedItem is appended after tel:, so its string form must be a dialable number;
        // ACTION_DIAL only fills in the dialer and needs no call permission.
        HelpCenterActivity activity = (HelpCenterActivity) this.target;
        activity.startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + activity.selectedItem)));
    }
}
