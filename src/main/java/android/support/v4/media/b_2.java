/*
 * Static shortcuts. c starts an ARouter route for a path, which callers then extend and navigate.
 * d asks ServiceManager for an implementation of a server interface such as ApiService.
 */
package android.support.v4.media;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import network.ServiceManager;

/**
 * Outlined calls: c builds a route, d makes a server interface.
 */
public final class b_2 {
    private b_2() {
    }

    public static Postcard c(String path) {
        return ARouter.getInstance().build(path);
    }

    public static <T> T d(Class<T> service) {
        return ServiceManager.create(service);
    }
}
