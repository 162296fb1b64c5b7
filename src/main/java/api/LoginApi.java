package api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.pelnovia.lib_common.entity.BaseResponse;
import org.pelnovia.lib_common.entity.CommonBean;
import org.pelnovia.lib_common.entity.LoginInfoBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Login server calls: the SMS code and the login with phone number and code.
 */
public interface LoginApi {
    /**
     * 发送验证码
     */
    @GET("user/sendCode.json")
    Observable<BaseResponse<CommonBean>> sendCode(@Query("mobile") String mobile);

    /**
     * 验证码登录
     */
    @POST("user/login.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<LoginInfoBean>> login(@Body RequestBody body);
}
