package api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.pelnovia.lib_common.entity.AppUpdateBean;
import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * App-level server calls.
 */
public interface AppApi {
    /**
     * 检查App更新
     */
    @POST("app/checkUpdate.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<AppUpdateBean>> checkUpdate(@Body RequestBody body);
}
