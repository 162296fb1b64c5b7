package api;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.pelnovia.ft_pay.entity.BankCardBean;
import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Bank-card calls: binding a card by SMS code, listing the bound cards, and the SMS confirmation
 * of a card payment.
 */
public interface PayService {
    /**
     * 绑卡申请（发送验证码），返回 applyId
     */
    @POST("bankCard/applyBind.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> applyBindCard(@Body RequestBody body);

    /**
     * 确认绑卡
     */
    @POST("bankCard/confirmBind.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> confirmBindCard(@Body RequestBody body);

    /**
     * 银行卡列表
     */
    @GET("bankCard/list.json")
    Observable<BaseResponse<List<BankCardBean>>> getBankCardList();

    /**
     * 银行卡支付：重新发送验证码
     */
    @POST("pay/sendSmsCode.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> sendPaySmsCode(@Body RequestBody body);

    /**
     * 银行卡支付：确认支付
     */
    @POST("pay/confirm.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> confirmPay(@Body RequestBody body);
}
