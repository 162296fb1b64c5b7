/*
 * Lazily builds, on the first getInstance, an OkHttp client whose interceptor adds the stored
 * token header to each request, and a Retrofit instance on top of it with Gson bodies and RxJava 3
 * return types. create and getService hand out one proxy per service interface, cached in
 * services, so repeated calls return the same object.
 */
package network;

import app.common.KvStore;

import com.blankj.utilcode.util.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.pelnovia.lib_common.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the app and the service proxies made from it. The server
 * address is the string resource base_url; the stored login key goes with every request.
 */
public final class ServiceManager {
    /**
     * volatile makes the fully built instance visible to threads that skip the lock in
     * getInstance.
     */
    private static volatile ServiceManager instance;

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Read on each request rather than once, so a token saved or cleared after
                    // login applies to the next call without rebuilding the client.
                    String token = KvStore.getInstance().mmkv.decodeString("LOGIN_KEY");
                    // With no stored key, the request goes out without a token header rather than
                    // with an empty one.
                    if (token != null) request.header("token", token);
                    return chain.proceed(request.build());
                })
                .build();
        // The base url resource is read once, here; Retrofit rejects a base url whose path does
        // not end in a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(Utils.getApp().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static ServiceManager getInstance() {
        // The unlocked test spares later calls the lock; the locked test stops two threads from
        // building two clients.
        if (instance == null) {
            synchronized (ServiceManager.class) {
                if (instance == null) instance = new ServiceManager();
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        // computeIfAbsent builds a proxy only for a class not yet in the map; Retrofit throws if
        // the class is not an interface.
        return (T) getInstance().services.computeIfAbsent(service, getInstance().retrofit::create);
    }

    public static <T> T getService(Class<T> service) {
        return create(service);
    }
}
