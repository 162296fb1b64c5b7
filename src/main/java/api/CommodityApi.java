package api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.entity.MerchantBean;
import org.pelnovia.ft_commodity.entity.MerchantInfoBean;
import org.pelnovia.lib_common.entity.AllCommodityBean;
import org.pelnovia.lib_common.entity.BaseResponse;
import org.pelnovia.lib_common.entity.FaceScanBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Commodity, favourite and merchant calls.
 */
public interface CommodityApi {
    /**
     * 我的收藏列表 {page, pageSize}
     */
    @POST("collect/list.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<AllCommodityBean>> getCollectList(@Body RequestBody body);

    /**
     * 收藏/取消收藏: "sc" 已收藏, "qx" 已取消
     */
    @GET("collect/collect.json")
    Observable<BaseResponse<String>> collectCommodity(@Query("sourceId") String commodityId);

    /**
     * 商品详情
     */
    @GET("commodity/details.json")
    Observable<BaseResponse<CommodityDetailsBean>> getCommodityDetails(@Query("id") String commodityId);

    /**
     * 商家列表 {page, pageSize}
     */
    @POST("merchant/list.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<MerchantBean>> getMerchantList(@Body RequestBody body);

    /**
     * 商家信息
     */
    @GET("merchant/info.json")
    Observable<BaseResponse<MerchantInfoBean>> getMerchantInfo(@Query("id") String merchantId);

    /**
     * 商品列表(分页)
     */
    @GET("commodity/list.json")
    Observable<BaseResponse<AllCommodityBean>> getCommodityList(@Query("pageNum") int page, @Query("pageSize") int pageSize,
                                                                @Query("sort") int sort, @Query("keyword") String keyword,
                                                                @Query("merchantId") String merchantId, @Query("modelId") String modelId);

    /**
     * 下单前的人脸识别地址 {coordinates}
     */
    @POST("order/faceScan.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<FaceScanBean>> getFaceScanUrl(@Body RequestBody body);
}
