package api;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import org.pelnovia.ft_order.entity.OrderBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.entity.OrderLogisticsBean;
import org.pelnovia.ft_order.entity.OrderMergeBean;
import org.pelnovia.lib_common.entity.AllCommodityBean;
import org.pelnovia.lib_common.entity.BaseResponse;
import org.pelnovia.lib_common.entity.FaceScanBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Server calls of the commodity and order screens.
 */
public interface ApiService {
    /**
     * 商品列表(分页): sort 1 综合, 3 价格升序, -3 价格降序, 5 默认
     */
    @GET("commodity/list.json")
    Observable<BaseResponse<AllCommodityBean>> getCommodityList(@Query("pageNum") int page, @Query("pageSize") int pageSize,
                                                                @Query("sort") int sort, @Query("keyword") String keyword,
                                                                @Query("merchantId") String merchantId, @Query("modelId") String modelId);

    /**
     * 商家的商品列表(分页)
     */
    @GET("commodity/list.json")
    Observable<BaseResponse<AllCommodityBean>> getCommodityPage(@Query("pageNum") int page, @Query("pageSize") int pageSize,
                                                                @Query("sort") int sort, @Query("keyword") String keyword,
                                                                @Query("merchantId") String merchantId, @Query("modelId") String modelId);

    /**
     * 创建订单
     */
    @POST("order/create.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> createOrder(@Body RequestBody body);

    /**
     * 人脸识别链接: the user's latitude and longitude
     */
    @POST("order/faceScan.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<FaceScanBean>> getFaceScan(@Body RequestBody body);

    /**
     * 查询人脸识别结果
     */
    @POST("order/queryAuthResult.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> queryAuthResult(@Body RequestBody body);

    /**
     * 订单列表: page, pageSize and status (empty for all) as JSON
     */
    @POST("order/list.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<OrderBean>> getOrderList(@Body RequestBody body);

    /**
     * 订单详情
     */
    @GET("order/info.json")
    Observable<BaseResponse<OrderListBean>> getOrderInfo(@Query("id") String orderId);

    /**
     * 订单评价: stars 1-5, images comma-separated URLs
     */
    @FormUrlEncoded
    @POST("order/evaluate.json")
    Observable<BaseResponse<String>> submitEvaluation(@Field("orderId") String orderId, @Field("star") String star,
                                                      @Field("content") String content, @Field("pics") String pics);

    /**
     * 查看物流
     */
    @GET("order/logistics.json")
    Observable<BaseResponse<OrderLogisticsBean>> queryLogistics(@Query("logisticsCode") String logisticsCode,
                                                               @Query("expressNumber") String expressNumber,
                                                               @Query("orderId") String orderId,
                                                               @Query("type") String type);

    /**
     * 查询可合并支付的分期
     */
    @GET("order/mergePayment.json")
    Observable<BaseResponse<OrderMergeBean>> queryMergePayment(@Query("orderId") String orderId);

    /**
     * 上传签收单签名: id and pic
     */
    @FormUrlEncoded
    @POST("order/updatePic.json")
    Observable<BaseResponse<String>> updatePic(@FieldMap Map<String, String> params);
}
