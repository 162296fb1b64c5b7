package org.pelnovia.lib_common.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        // These libraries are set up once per process, before any activity or view model uses
        // them.
        ARouter.init(this);
        MMKV.initialize(this);
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true);
    }
}
