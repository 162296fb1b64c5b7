/*
 * Acts as both the auth callback and a popup confirm listener for the order screen. onResult shows
 * a loading popup that cannot be dismissed by touching outside or pressing back, then requests the
 * device location through AMapImpl. onConfirm saves the entered email, stops the screen's
 * countdown and posts an UPDATE_ORDER_LIST event. It then opens the success screen and closes the
 * order screen.
 */
package app.commodity;

import org.pelnovia.ft_commodity.databinding.ActivityCreateOrderBinding;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.lib_common.lib_sdk.amap.AMapImpl;
import org.pelnovia.lib_common.popup.CommonPopup2;
import org.pelnovia.lib_common.popup.LoadingPopup;

import auth.AuthCallback;
import app.common.TextHelper;
import app.common.ViewUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.alibaba.android.arouter.launcher.ARouter;

public final class CreateOrderCallback implements AuthCallback, CommonPopup2.ConfirmListener {
    public final CreateOrderActivity activity;

    public CreateOrderCallback(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onConfirm() {
        CreateOrderActivity activity = this.activity;
        TextHelper.saveString("USER_EMAIL", ((ActivityCreateOrderBinding) activity.binding).clrEmail.getREditText());
        CreateOrderActivity.cancelCountdown();
        ViewUtils.postEvent("UPDATE_ORDER_LIST");
        ARouter.getInstance().build("/ft_commodity/CreateOrderSuccessActivity").navigation();
        activity.finish();
    }

    @Override
    public final void onResult() {
        CreateOrderActivity activity = this.activity;
        PopupInfo loadingOptions = new PopupInfo();
        Boolean bool = Boolean.FALSE;
        loadingOptions.isDismissOnTouchOutside = bool;
        loadingOptions.isDismissOnBackPressed = bool;
        LoadingPopup loadingPopup = new LoadingPopup(activity);
        loadingPopup.popupInfo = loadingOptions;
        loadingPopup.show();
        // Storing the popup in TextHelper.loadingPopup lets code outside this callback reach it
        // later, for example FaceScanObserver's call to TextHelper.dismissLoading.
        TextHelper.loadingPopup = loadingPopup;
        AMapImpl.getInstance().aMapLocation(activity, new androidx.constraintlayout.core.state.a_2(3, activity));
    }
}
