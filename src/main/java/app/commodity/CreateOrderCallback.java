package app.commodity;

import org.pelnovia.ft_commodity.databinding.ActivityCreateOrderBinding;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.lib_common.lib_sdk.amap.AMapImpl;
import org.pelnovia.lib_common.popup.CommonPopup2;
import org.pelnovia.lib_common.popup.LoadingPopup;

import auth.AuthCallback;
import app.common.TextHelper;
import app.common.ViewUtils;
import popupconfig.LoadingOptions;
import com.alibaba.android.arouter.launcher.ARouter;
import tag.ActivityTag;

public final class CreateOrderCallback implements AuthCallback, CommonPopup2.ConfirmListener {
    public final CreateOrderActivity activity;

    public CreateOrderCallback(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onConfirm() {
        ActivityTag tag = CreateOrderActivity.countdownSubscription;
        CreateOrderActivity activity = this.activity;
        TextHelper.saveString("USER_EMAIL", ((ActivityCreateOrderBinding) activity.binding).emailInput.getREditText());
        CreateOrderActivity.cancelCountdown();
        ViewUtils.postEvent("UPDATE_ORDER_LIST");
        ARouter.getInstance();
        ARouter.getInstance().build("/ft_order/OrderActivity").navigation();
        activity.finish();
    }

    @Override
    public final void onResult() {
        ActivityTag tag = CreateOrderActivity.countdownSubscription;
        CreateOrderActivity activity = this.activity;
        LoadingOptions loadingOptions = new LoadingOptions();
        Boolean bool = Boolean.FALSE;
        loadingOptions.cancelableOnTouchOutside = bool;
        loadingOptions.cancelable = bool;
        LoadingPopup loadingPopup2 = new LoadingPopup(activity);
        loadingPopup2.options = loadingOptions;
        loadingPopup2.show();
        TextHelper.loadingPopup = loadingPopup2;
        AMapImpl.getInstance().aMapLocation(activity, new androidx.constraintlayout.core.state.a_2(3, activity));
    }
}
