/*
 * One listener that implements five callback interfaces; each method casts target to the type its
 * kind expects. Item clicks open commodity details from ClassifyFragment. A location result starts
 * the face-scan request for CreateOrderActivity. accept pushes merchant or payment data into a
 * view model's LiveData. Banner clicks navigate through BannerItemProvider, and load-more advances
 * the page of an XBaseListFragment.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import app.commodity.FaceScanObserver;
import app.common.RequestUtil;
import app.util.MathUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import commodity.callback.FaceScanCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import network.ServiceManager;

import home.provider.BannerItemProvider;

import org.pelnovia.ft_classify.ClassifyFragment;
import org.pelnovia.ft_commodity.entity.MerchantInfoEntity;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.ft_home.entity.BannerBean;
import org.pelnovia.ft_pay.entity.PaymentMethodEntity;
import org.pelnovia.ft_pay.vm.PayViewModel;
import org.pelnovia.lib_common.base.XBaseListFragment;
import org.pelnovia.lib_common.entity.CommodityBean;
import org.pelnovia.lib_common.entity.FaceScanBean;
import org.pelnovia.lib_common.lib_sdk.amap.OnAMapResultListener;

/**
 * One listener instance serves many callbacks: field kind picks the branch and target is what it
 * acts on. A kind paired with a target of another type fails with ClassCastException only when the
 * callback fires.
 */
public final class a_2
    implements OnItemClickListener,
        OnAMapResultListener,
        Consumer,
        OnBannerListener,
        OnLoadMoreListener {
    /**
     * Only accept branches on kind; the other callbacks ignore it and rely on target having the
     * matching type.
     */
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2: a commodity row of ClassifyFragment opens that commodity's details.
     */
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ClassifyFragment fragment = (ClassifyFragment) this.target;
        // The adapter argument is ignored: the item comes from the fragment's secondaryAdapter at
        // the clicked position, so that adapter must hold the rows being shown.
        CommodityBean item = (CommodityBean) fragment.secondaryAdapter.getItem(position);
        // A null commodity id is sent as an empty string, so the COMMODITY_ID extra is always
        // present.
        ARouter.getInstance().build("/ft_commodity/CommodityDetailsActivity")
                .withString("COMMODITY_ID", item.getId() == null ? "" : item.getId())
                .navigation();
    }

    /**
     * Kind 3: the location for an order is known. The face-scan request for it ends the loading
     * popup (FaceScanCallback), and FaceScanObserver then builds the order and opens the face
     * check with the coordinates as "longitude,latitude".
     */
    @Override
    public final void onResult(String latitude, String longitude) {
        CreateOrderActivity activity = (CreateOrderActivity) this.target;
        // Longitude comes first. For example, latitude "30.1" and longitude "120.2" give
        // "120.2,30.1".
        String coordinates = longitude + "," + latitude;
        HashMap<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // A fresh LiveData is created for each location result. It carries that one face-scan
        // answer from FaceScanCallback to FaceScanObserver.
        MutableLiveData<FaceScanBean> liveData = new MutableLiveData<>();
        // b_2 kind 0 runs the request on the io scheduler and delivers its answer on the main
        // thread, where FaceScanCallback can set the LiveData.
        ServiceManager.create(ApiService.class).getFaceScan(RequestUtil.toRequestBody(map))
                .compose(new b_2(0))
                .subscribe(new FaceScanCallback(activity.viewModel, liveData));
        // Observing after subscribing still works, because LiveData hands its latest value to an
        // observer once the activity is active. Using the activity as owner ties delivery to its
        // lifecycle.
        liveData.observe(activity, new FaceScanObserver(activity, coordinates));
    }

    /**
     * Kind 4 hands the merchant header with its first page of goods to the merchant screen; kind
     * 13 hands the combined payment methods and bank cards to the pay screen.
     */
    @Override
    public final void accept(Object obj) {
        final int kind = this.kind;
        final Object target = this.target;
        // Every kind other than 4 takes the PayViewModel branch, so any target that is not a
        // PayViewModel fails there with ClassCastException.
        switch (kind) {
            case 4:
                CommodityViewModel commodityViewModel = (CommodityViewModel) target;
                // obj must already be an unwrapped MerchantInfoEntity; a value still in its
                // BaseResponse wrapper would fail the cast.
                commodityViewModel.merchantInfoLiveData.setValue((MerchantInfoEntity) obj);
                break;
            default:
                PayViewModel payViewModel = (PayViewModel) target;
                // obj is the PaymentMethodEntity that c_2 kind 6 builds from the payment methods
                // and the bank cards.
                payViewModel.paymentMethodsData.setValue((PaymentMethodEntity) obj);
                break;
        }
    }

    /**
     * Kind 5: a home banner leads where its type and value say, as the other home items do.
     */
    @Override
    public final void OnBannerClick(Object data, int position) {
        BannerItemProvider provider = (BannerItemProvider) this.target;
        BannerBean banner = (BannerBean) data;
        // position is unused; only the clicked BannerBean's type and value decide the destination,
        // resolved with the provider's context.
        MathUtils.navigate(provider.getContext(), banner.getType(), banner.getValue());
    }

    /**
     * Kind 15: a list fragment loads its next page.
     */
    @Override
    public final void onLoadMore(@NonNull RefreshLayout layout) {
        XBaseListFragment fragment = (XBaseListFragment) this.target;
        // pageIndex is raised before the load, so onPageLoaded gets the next page number: a
        // fragment on page 1 asks for page 2.
        fragment.pageIndex++;
        fragment.onPageLoaded(fragment.pageIndex);
        // finishLoadMore runs as soon as onPageLoaded returns, without waiting for any result that
        // call delivers later.
        layout.finishLoadMore();
    }
}
