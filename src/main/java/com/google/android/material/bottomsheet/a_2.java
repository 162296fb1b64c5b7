/*
 * Many screens create this one class with a kind number and a target and register it as whatever
 * callback they need; each callback method casts target to the type its kind expects and acts on
 * it. Only onCancel and onRefresh read kind; the other methods assume the caller paired kind and
 * target correctly. Kind 14 chains three callbacks: the permission result opens the gallery with
 * this instance as the result listener, the gallery result replaces the evaluation adapter's
 * pictures, and uploadFrom uploads them one after another through a shared StringBuilder.
 */
package com.google.android.material.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import api.UploadService;

import app.common.GlideImageEngine;
import app.order.callbacks.JoinIdsObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.ServiceManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.pelnovia.ft_classify.ClassifyFragment;
import org.pelnovia.ft_commodity.ui.CommodityDetailsActivity;
import org.pelnovia.ft_commodity.ui.MerchantInfoActivity;
import org.pelnovia.ft_commodity.ui.SearchCommodityActivity;
import org.pelnovia.ft_home.entity.ComponentValueBean;
import org.pelnovia.ft_home.ui.HomeFragment;
import org.pelnovia.ft_main.ui.SplashActivity;
import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.popup.SignaturePopup;
import org.pelnovia.ft_order.ui.OrderEvaluationActivity;
import org.pelnovia.ft_order.ui.OrderMergePaymentActivity;
import org.pelnovia.ft_order.ui.ReturnCommodityActivity;
import org.pelnovia.ft_pay.ui.PayActivity;
import org.pelnovia.lib_common.adapter.GridImageAdapter;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseListFragment;
import org.pelnovia.lib_common.lib_sdk.alipay.OnAliPayResultListener;
import org.pelnovia.lib_common.widget.GridViewPager;

import transformer.LoadingTransformer;

import update.UpdateListener;

/**
 * One listener instance serves many callbacks: field kind picks the branch and target is what it
 * acts on. A kind paired with a target of another type fails with ClassCastException only when the
 * callback fires.
 */
public final class a_2
    implements UpdateListener,
        OnRefreshListener,
        OnLoadMoreListener,
        TabLayoutMediator.TabConfigurationStrategy,
        GridViewPager.DataBinder,
        Consumer,
        SignaturePopup.ActivityHolder,
        RequestCallback,
        OnResultCallbackListener<LocalMedia>,
        OnItemChildClickListener,
        org.pelnovia.lib_common.popup.CommonPopup.ConfirmListener,
        OnAliPayResultListener {
    public final int kind;
    /**
     * Typed Object so one field can hold an activity, fragment, view model or list.
     */
    public final Object target;

    /**
     * Kind 13 only holds its target: SignaturePopup reads target back as the activity.
     */
    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8: the update offered on the splash screen was declined, so the app goes on to the
     * main screen. Kind 14: the gallery was closed without a choice, which changes nothing.
     */
    @Override
    public final void onCancel() {
        // Only kind 14 is singled out; every other kind that reaches onCancel goes to the main
        // screen.
        switch (this.kind) {
            case 14:
                break;
            default:
                SplashActivity.navigateToMain();
                break;
        }
    }

    /**
     * Pull-to-refresh: each screen goes back to its first page and reloads, then the header is
     * closed.
     */
    @Override
    public final void onRefresh(@NonNull RefreshLayout layout) {
        // kind and target are read once into locals before the switch.
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 3:
                MerchantInfoActivity merchantInfoActivity = (MerchantInfoActivity) target;
                // The page number is reset before loading so the request asks for page 1, not the
                // page reached by scrolling.
                merchantInfoActivity.pageNum = 1;
                // false reloads the merchant header together with the first page of goods.
                merchantInfoActivity.loadCommodities(false);
                // finishRefresh follows the load call directly; nothing here waits on the response
                // before closing the header.
                layout.finishRefresh();
                break;
            case 4:
                SearchCommodityActivity searchActivity = (SearchCommodityActivity) target;
                searchActivity.pageNum = 1;
                searchActivity.searchCommodities();
                layout.finishRefresh();
                break;
            case 6:
                HomeFragment homeFragment = (HomeFragment) target;
                // The home page is one configuration request, so there is no page number.
                homeFragment.requestHomeConfig();
                layout.finishRefresh();
                break;
            default:
                // Every kind not listed lands here, so the target must be an XBaseListFragment or
                // this cast throws.
                XBaseListFragment fragment = (XBaseListFragment) target;
                fragment.pageIndex = 1;
                // pageIndex is reset, and the same page 1 is passed to the loader.
                fragment.onPageLoaded(1);
                layout.finishRefresh();
                break;
        }
    }

    /**
     * Kind 1: ClassifyFragment loads the next page of its commodity list.
     */
    @Override
    public final void onLoadMore(@NonNull RefreshLayout layout) {
        ClassifyFragment classifyFragment = (ClassifyFragment) this.target;
        // The counter advances before the request, so after pages 1 and 2 it becomes 3 and page 3
        // is asked for.
        classifyFragment.pageNum++;
        classifyFragment.requestCommodityList();
        layout.finishLoadMore();
    }

    /**
     * Kind 2: the tabs of the commodity details page take their titles in order; there must be a
     * title for every page.
     */
    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position indexes tabTitles directly, with no bounds check.
        tab.setText(((CommodityDetailsActivity) this.target).tabTitles[position]);
    }

    /**
     * Kind 5: one cell of the home icon grid; target is the icon list and position indexes it.
     */
    @Override
    public final void bind(ImageView imageView, TextView textView, int position) {
        // The cast is unchecked; a list of another element type fails only at the get below.
        List<ComponentValueBean> icons = (List<ComponentValueBean>) this.target;
        ComponentValueBean item = icons.get(position);
        // Glide.with(imageView) ties the load to the view's lifecycle, and into replaces any
        // earlier request on this reused view.
        Glide.with(imageView).load(item.getIcon()).into(imageView);
        textView.setText(item.getName());
    }

    /**
     * Kind 7: a failed home configuration request goes to the view model's error event, which
     * also ends the loading state.
     */
    @Override
    public final void accept(Object obj) {
        BaseViewModel viewModel = (BaseViewModel) this.target;
        // obj is cast to Throwable, so this Consumer fits only an error slot such as subscribe's
        // onError.
        viewModel.postError((Throwable) obj);
    }

    /**
     * Kind 14: the media permission for the evaluation photos. Granted opens the gallery with the
     * photos chosen so far already ticked, up to the adapter's limit.
     */
    @Override
    public final void onResult(boolean allGranted, @NonNull List<String> grantedList,
                               @NonNull List<String> deniedList) {
        OrderEvaluationActivity activity = (OrderEvaluationActivity) this.target;
        // Only a full grant opens the gallery; if any permission is denied, the toast is shown
        // instead.
        if (allGranted) {
            GridImageAdapter adapter = activity.imageAdapter;
            // setSelectedData pre-ticks the current pictures, so the gallery hands back the whole
            // new selection rather than only the additions; forResult(this) routes the outcome to
            // onResult(ArrayList) or onCancel.
            PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.Holder.INSTANCE)
                    .setMaxSelectNum(adapter.maxSelectNum)
                    .setSelectedData(adapter.selectedMedia)
                    .forResult(this);
        } else {
            ToastUtils.showShort("请开启`媒体和文件相关权限");
        }
    }

    /**
     * Kind 14: the gallery result is the whole selection. It replaces the adapter's list, and every
     * photo is uploaded again; the last upload publishes the comma-joined URLs to liveStatus, which
     * the activity keeps as the images it submits.
     */
    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        OrderEvaluationActivity activity = (OrderEvaluationActivity) this.target;
        GridImageAdapter adapter = activity.imageAdapter;
        // Clearing and refilling keeps the adapter's own list object; result must not be that
        // list, because clear would empty it first.
        adapter.selectedMedia.clear();
        adapter.selectedMedia.addAll(result);
        adapter.notifyDataSetChanged();
        if (result.isEmpty()) {
            // Nothing chosen any more, so no images are submitted.
            activity.viewModel.liveStatus.setValue("");
            return;
        }
        // Each selection gets a fresh StringBuilder, which is handed to every upload's observer,
        // so URLs from an earlier selection are not carried over.
        StringBuilder urls = new StringBuilder();
        // With 3 photos the uploads run for indices 0, 1 and 2, and only the observer for index 2
        // gets true as its last flag.
        uploadFrom(activity, result, urls, 0);
    }

    /**
     * Uploads the photo at index i and, once it has finished, the next one, so the last upload is
     * also the last to complete.
     */
    private static void uploadFrom(OrderEvaluationActivity activity, ArrayList<LocalMedia> result,
                                   StringBuilder urls, int i) {
        LocalMedia media = result.get(i);
        // The compressed copy is uploaded when there is one; otherwise the original file at its
        // real path is uploaded.
        String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes as one multipart part named file, carrying the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // LoadingTransformer shows the view model's loading state around each upload; the true
        // flag to JoinIdsObserver is passed only for the last index.
        ServiceManager.create(UploadService.class).uploadFile(part)
                .compose(new LoadingTransformer(activity.viewModel))
                .doFinally(() -> {
                    // doFinally runs after success and after error, so a failed upload still
                    // starts the next one; the chain stops after the last index.
                    if (i + 1 < result.size()) {
                        uploadFrom(activity, result, urls, i + 1);
                    }
                })
                .subscribe(new JoinIdsObserver(activity.viewModel, urls, i == result.size() - 1));
    }

    /**
     * Kind 15: both the merge-pay button and the payment status of a row pay all pending stages
     * of the order at once.
     */
    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        OrderMergePaymentActivity activity = (OrderMergePaymentActivity) this.target;
        // Taps on other child views of a row do nothing.
        if (view.getId() == R.id.btn_mergePay || view.getId() == R.id.tv_payStatus) {
            // Pay type 2 is sent with the activity's pending ids and amount; the first, signing
            // payment of an order uses type 1.
            ARouter.getInstance().build("/ft_pay/PayActivity")
                    .withString("ORDER_ID", activity.pendingIds)
                    .withString("ORDER_AMOUNT", activity.pendingAmount)
                    .withInt("ORDER_PAY_TYPE", 2)
                    .navigation();
        }
    }

    /**
     * Kind 17: the return was confirmed, so the screen sends it (express company, number and
     * address) for the order.
     */
    @Override
    public final void onConfirm() {
        ((ReturnCommodityActivity) this.target).submitReturn();
    }

    /**
     * Kind 19: Alipay reported the payment done, so the order success page opens.
     */
    @Override
    public final void onResult() {
        ((PayActivity) this.target).navigateToOrderSuccess();
    }
}
