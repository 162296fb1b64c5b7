/*
 * Second step of identity verification: it takes the card images, name, card number, expiry and
 * contacts from the first step as intent extras, asks for location permission when confirm is
 * pressed, gets a position from the map location service and submits everything in one request.
 * Location is stopped in onStop and the service released in onDestroy, so locating does not go on
 * while the screen is hidden or gone.
 */
package org.pelnovia.ft_mine.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.UserApi;
import app.callbacks.ObserverDispatcher;
import app.common.PermissionHelper;
import app.common.RequestUtil;
import handler.ClickHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

import network.ServiceManager;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityAuthenticationLocationBinding;
import org.pelnovia.ft_mine.entity.CursorListBean;
import org.pelnovia.ft_mine.vm.AuthenticationViewModel;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.lib_sdk.amap.AMapImpl;

import transformer.LoadingTransformer;

import viewmodel.callback.AuthenticationCallback;

@Route(path = "/ft_mine/AuthenticationLocationActivity")
public class AuthenticationLocationActivity extends BaseActivity<ActivityAuthenticationLocationBinding, AuthenticationViewModel> implements ClickHandler {

    public String idCardFrontUrl;
    public String idCardBackUrl;
    public String realName;
    public String idCardNumber;
    public String expireDate;
    /**
     * Filled from the Serializable extra; the first step sends an ArrayList, which this List type
     * accepts.
     */
    public List<CursorListBean> contacts;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_authentication_location;
    }

    @Override
    public final void initView() {
        binding.setLifecycleOwner(this);
        binding.setHandler(this);
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(binding.view)
                .statusBarColor(org.pelnovia.lib_common.R.color.color_background)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public final void initParam() {
        // Keys must match those set by the first step; note the real name arrives under "name",
        // not "realName".
        idCardFrontUrl = getIntent().getStringExtra("idCardFrontUrl");
        idCardBackUrl = getIntent().getStringExtra("idCardBackUrl");
        realName = getIntent().getStringExtra("name");
        idCardNumber = getIntent().getStringExtra("idCardNumber");
        expireDate = getIntent().getStringExtra("expireDate");
        // Unchecked cast; an absent extra leaves contacts null, and it is then sent as null in the
        // request.
        contacts = (List<CursorListBean>) getIntent().getSerializableExtra("contacts");
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.btn_confirm) {
            // Location starts only after the permission is granted; the position found is sent
            // with the verification data.
            PermissionHelper.requestLocationPermission(this,
                    () -> AMapImpl.getInstance().aMapLocation(this, this::submitAuthentication));
        }
    }

    /**
     * Sends the identity data from the first step with the position; success opens the success
     * screen and closes this one.
     */
    public final void submitAuthentication(String latitude, String longitude) {
        // Keys are the request body's field names; contacts goes as the list of beans, latitude
        // and longitude as the strings the locator passed in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", realName);
        map.put("idCardNumber", idCardNumber);
        map.put("expireDate", expireDate);
        map.put("idCardFrontUrl", idCardFrontUrl);
        map.put("idCardBackUrl", idCardBackUrl);
        map.put("contacts", contacts);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        MutableLiveData<String> data = new MutableLiveData<>();
        // RequestUtil turns the map into the body, and the callback writes the outcome into data
        // for the observer below.
        ServiceManager.create(UserApi.class).updateAuth(RequestUtil.toRequestBody(map))
                .compose(new LoadingTransformer<>(viewModel))
                .subscribe(new AuthenticationCallback(viewModel, data));
        // Each confirm builds a new LiveData and observer, so two presses send two requests and
        // each result is handled.
        data.observe(this, new ObserverDispatcher(this, 11));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onStop only stops locating; the full release of the location service waits until this
        // screen is destroyed.
        AMapImpl.getInstance().onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        AMapImpl.getInstance().stopLocation();
    }

}
