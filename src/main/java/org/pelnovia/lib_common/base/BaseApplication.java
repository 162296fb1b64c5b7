package org.pelnovia.lib_common.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class BaseApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        // These libraries are set up once per process, before any activity or view model uses
        // them.
        cacheRouteTables();
        ARouter.init(this);
        MMKV.initialize(this);
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true);
    }

    /**
     * ARouter finds the generated route tables by scanning the app's dex files. This host runs the
     * app from class folders, so the tables found there are handed to ARouter through the route
     * cache that its init reads.
     */
    private void cacheRouteTables() {
        Set<String> tables = new HashSet<>();
        try {
            Enumeration<URL> folders = getClassLoader().getResources(Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/'));
            while (folders.hasMoreElements()) {
                URL folder = folders.nextElement();
                String[] files = "file".equals(folder.getProtocol()) ? new File(folder.toURI()).list() : null;
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        tables.add(Consts.ROUTE_ROOT_PAKCAGE + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
            if (tables.isEmpty()) return;
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (IOException | URISyntaxException | PackageManager.NameNotFoundException e) {
            // Without the tables ARouter falls back to its own dex scan.
        }
    }
}
