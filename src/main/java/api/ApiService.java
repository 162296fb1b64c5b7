package api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.pelnovia.lib_common.entity.AllCommodityBean;
import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Commodity list and order calls of the shop.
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
     * 查询人脸识别结果
     */
    @POST("order/queryAuthResult.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> queryAuthResult(@Body RequestBody body);
}
