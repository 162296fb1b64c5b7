package app.pay.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Bank-card unbinding.
 */
public interface ApiService {
    /**
     * 解绑银行卡
     */
    @POST("bankCard/unbind.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> unbindCard(@Body RequestBody body);
}
