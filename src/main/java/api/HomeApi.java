package api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

/**
 * Home page server calls.
 */
public interface HomeApi {
    /**
     * 首页配置. The raw JSON envelope is returned, and its data is parsed into rows by the caller.
     */
    @GET("home/config.json")
    Observable<ResponseBody> getHomeConfig();
}
