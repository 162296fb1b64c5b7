package api;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.pelnovia.ft_order.entity.CancelReasonBean;
import org.pelnovia.ft_order.entity.MerchantAddressBean;
import org.pelnovia.ft_order.entity.OrderStagesBean;
import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Server calls of one order: installments, refund and return.
 */
public interface OrderApi {
    /**
     * 商家退货地址
     */
    @GET("order/merchantAddress.json")
    Observable<BaseResponse<MerchantAddressBean>> getMerchantAddress(@Query("orderId") String orderId);

    /**
     * 订单分期列表
     */
    @GET("order/stages.json")
    Observable<BaseResponse<List<OrderStagesBean>>> getOrderStages(@Query("orderId") String orderId);

    /**
     * 退款原因列表
     */
    @GET("order/cancelReasons.json")
    Observable<BaseResponse<List<CancelReasonBean>>> getCancelReasons();

    /**
     * 申请退款: id and cancelReasonId as JSON
     */
    @POST("order/applyRefund.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> applyRefund(@Body RequestBody body);

    /**
     * 取消退款: id as JSON
     */
    @POST("order/cancelRefund.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> cancelRefund(@Body RequestBody body);

    /**
     * 归还商品: orderId, expressCompany, expressNumber and returnAddress as JSON
     */
    @POST("order/returnCommodity.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> returnCommodity(@Body RequestBody body);
}
