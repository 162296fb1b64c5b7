package payapi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import org.pelnovia.ft_pay.entity.BankCardBean;
import org.pelnovia.ft_pay.entity.PaymentBean;
import org.pelnovia.lib_common.entity.BaseResponse;
import org.pelnovia.lib_common.entity.MergePaymentBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Payment screen calls: the payment methods and bound cards shown on the pay screen, and the four
 * kinds of payment (order, instalment, renewal, buy-out). Each payment takes the order fields,
 * payType (WXAPP, ZFBAPP or HFPAY) and, for HFPAY, the card's tokenNo.
 */
public interface PayApi {
    /**
     * 支付方式列表
     */
    @GET("pay/paymentMethods.json")
    Observable<BaseResponse<List<PaymentBean>>> getPaymentMethods();

    /**
     * 已绑定的银行卡
     */
    @GET("bankCard/list.json")
    Observable<BaseResponse<List<BankCardBean>>> getBankCards();

    /**
     * 订单支付
     */
    @POST("pay/order.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<MergePaymentBean>> payOrder(@Body Map<String, String> params);

    /**
     * 分期账单支付
     */
    @POST("pay/stage.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<MergePaymentBean>> payRenewal(@Body Map<String, String> params);

    /**
     * 续租支付
     */
    @POST("pay/relet.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<MergePaymentBean>> payRelet(@Body Map<String, String> params);

    /**
     * 买断支付
     */
    @POST("pay/buyout.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<MergePaymentBean>> payTermination(@Body Map<String, String> params);
}
