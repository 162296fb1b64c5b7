/*
 * Settings screen that shows the account rows only to a logged-in user, routes row clicks to other
 * screens, clears caches, checks for a newer app version and logs out. initView reads the
 * installed version code into versionCode. Both the update request in onClick and the comparison
 * in the appUpdate observer use that value, so initView has to run before either. The update
 * answer is handed to MineAppUpdateCallback with this screen's view model. initData observes
 * viewModel.appUpdate and shows either an update popup that cannot be dismissed or an up-to-date
 * toast. rowView4's right text is recomputed on every resume and again after the background cache
 * delete.
 */
package org.pelnovia.ft_mine.ui;

import android.view.View;

import app.common.CachedThreadPool;
import app.common.KvStore;
import app.common.PriceFormatter;
import app.common.RequestUtil;
import app.common.TextHelper;
import app.common.ViewUtils;
import app.common.ActivityTracker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.HashMap;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivitySettingBinding;
import org.pelnovia.ft_mine.vm.MineViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.popup.AppUpdatePopup;

import handler.ClickHandler;

import api.AppApi;

import transformer.LoadingTransformer;

import network.ServiceManager;

import com.alibaba.android.arouter.launcher.ARouter;

import tools.MathUtils;

import viewmodel.callback.MineAppUpdateCallback;

@Route(path = "/ft_mine/SettingActivity")
public class SettingActivity extends XBaseActivity<ActivitySettingBinding, MineViewModel> implements ClickHandler {
    
    public static final int INITIAL_VALUE = 0;
    
    /**
     * Installed version code, stored by initView; it is sent in the update request and compared
     * with the server's version, and it stays 0 until initView runs.
     */
    public int versionCode ;
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }
    
    @Override
    public final int getVariableId() {
        // Raw variable id handed to the base activity; being a literal, it does not follow changes
        // to the generated binding ids.
        return 8;
    }
    
    @Override
    public final void initView() {
        
        versionCode = AppUtils.getAppVersionCode();
        
        setTitleText("账号设置");
        
        // Registers this activity as the binding's handler; onClick below switches on the clicked
        // view's id.
        binding.setHandler(this);
        
        // Rows 1 to 3 and the action button show only when the stored hasLogin flag is true; a
        // missing key decodes as false, so they stay hidden until a login has been recorded.
        if (KvStore.getInstance().mmkv.decodeBool("hasLogin")) {
            binding.rowView1.setVisibility(View.VISIBLE);
            binding.rowView2.setVisibility(View.VISIBLE);
            binding.rowView3.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.rowView1.setVisibility(View.GONE);
            binding.rowView2.setVisibility(View.GONE);
            binding.rowView3.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
        }
        
        binding.rowView5.setRightText("V" + AppUtils.getAppVersionName());//当前版本号
        
    }
    
    @Override
    public final void initWidgets() {
        
    }
    
    @Override
    public final void initData() {
        
        // Fired by the update request below; a null value is ignored, and both "no update flagged"
        // and a server version that is not newer end in the same up-to-date toast.
        viewModel.appUpdate.observe(this, appUpdate -> {
            if (appUpdate != null){
                //判断是否需要更新
                if(TextHelper.equalsNonEmpty(appUpdate.getNeedUpdate(), "true")){
                    //判断服务器版本是否更新
                    if(PriceFormatter.isNewer(appUpdate.getVersionCode(), String.valueOf(versionCode))){
                        // 更新弹窗不可通过返回键或点击外部关闭
                        PopupInfo options = new PopupInfo();
                        options.isDismissOnTouchOutside = options.isDismissOnBackPressed = Boolean.FALSE;
                        // CancelCallback's onCancel is empty, so no extra work runs when the popup
                        // reports a cancel.
                        BasePopupView popupView = new AppUpdatePopup(this, appUpdate, new CancelCallback());
                        // The options are assigned before show() so the no-dismiss flags are in
                        // place when the popup appears.
                        popupView.popupInfo = options;
                        popupView.show();
                    }else{
                        ToastUtils.showShort("当前已是最新版本");
                    }
                }else{
                    ToastUtils.showShort("当前已是最新版本");
                }
            }
        });
    }
    
    
    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.lr_accountSecurity) {
            ARouter.getInstance().build("/ft_mine/AccountSecurityActivity").navigation();
        } else if (id == R.id.lr_bankCard) {
            ARouter.getInstance().build("/ft_pay/BankCardListActivity").navigation();
        } else if (id == R.id.lr_address) {
            ARouter.getInstance().build("/ft_mine/AddressActivity").navigation();
        } else if (id == R.id.lr_clearCache) {
            // Glide's clearMemory has to run on the main thread, so it runs here, while the file
            // delete goes to the pool.
            Glide.get(this).clearMemory();
            // Lazy double-checked creation of the shared pool; the lock is ActivityTracker.class,
            // so any other code that creates INSTANCE must lock on the same class for the check to
            // hold.
            if (CachedThreadPool.INSTANCE == null) {
                synchronized (ActivityTracker.class) {
                    if (CachedThreadPool.INSTANCE == null) {
                        CachedThreadPool.INSTANCE = new CachedThreadPool();
                    }
                }
            }
            // The file delete runs off the main thread; the row text is then set back on the UI
            // thread, because views may only be touched there.
            CachedThreadPool.INSTANCE.execute(() -> {
                ClearCacheUtil.deleteFile(CacheFilePathUtil.getPath(SettingActivity.this));
                runOnUiThread(() -> binding.rowView4.setRightText(MathUtils.formatValue(SettingActivity.this)));
            });
        } else if (id == R.id.lr_updateVersion) {
            // Request body is the device name plus the local version code from initView, e.g.
            // device "android" and version 11.
            HashMap<String, Object> map = new HashMap<>();
            map.put("device", "android");
            map.put("version", versionCode);
            // LoadingTransformer wraps the call with this screen's view model; the answer goes to
            // MineAppUpdateCallback, built with that same view model.
            ServiceManager.getInstance().create(AppApi.class).checkUpdate(RequestUtil.toRequestBody(map))
                    .compose(new LoadingTransformer<>(viewModel))
                    .subscribe(new MineAppUpdateCallback(viewModel));
        } else if (id == R.id.btn_logout) {
            // Login data is cleared before the login screen opens, and UPDATE_LOGIN is posted for
            // listeners of login changes. finish() removes this screen so that back does not
            // return to it.
            TextHelper.clearLoginData();
            ARouter.getInstance().build("/ft_login/LoginActivity").navigation();
            ViewUtils.postEvent("UPDATE_LOGIN");
            finish();
        } else if (id == R.id.lr_about) {
            ARouter.getInstance().build("/ft_mine/AboutActivity").navigation();
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Recomputed on every resume, so the row is current on first display and again after
        // returning from another screen.
        binding.rowView4.setRightText(MathUtils.formatValue(this));
    }
    
}
