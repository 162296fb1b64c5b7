package app.api;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.pelnovia.ft_mine.entity.IdentityInfoBean;
import org.pelnovia.ft_mine.entity.OrderCountBean;
import org.pelnovia.lib_common.citydata.bean.ProvinceBean;
import org.pelnovia.lib_common.entity.AddressBean;
import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every call returns the same Observable around a BaseResponse, so callers read the payload from
 * BaseResponse. The two JSON endpoints take a prebuilt RequestBody, while the address add and
 * modify endpoints send form fields whose names must match the server keys exactly.
 */
public interface UserApi {
    /**
     * 提交身份证号OCR识别
     */
    @POST("user/idCardOcr.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<IdentityInfoBean>> submitIdentityOcr(@Body RequestBody requestBody);

    /**
     * 修改用户实名认证
     */
    @POST("user/authUpdate.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<String>> updateAuth(@Body RequestBody body);

    /**
     * 查询全部省市区
     */
    @GET("common/v2/findAllCityArea.json")
    Observable<BaseResponse<ArrayList<ProvinceBean>>> getCityAreas();

    /**
     * 地址列表
     */
    @GET("address/list.json")
    Observable<BaseResponse<List<AddressBean>>> getAddressList();

    /**
     * 设置默认地址
     */
    @GET("address/setDefault.json")
    Observable<BaseResponse<String>> setDefaultAddress(@Query("id") String id);

    /**
     * 添加地址
     *
     * @param linkPerson    收货人
     * @param provinceId    省份id
     * @param provinceName  省份名称
     * @param cityId        市区id
     * @param cityName      市区名称
     * @param countyId      县id
     * @param countyName    县名称
     * @param detailAddress 详细地址
     * @param linkPhone     收货人手机号
     * @param hasDefault    是否默认地址1默认 0不是
     */

    @FormUrlEncoded
    @POST("address/add.json")
    Observable<BaseResponse<String>> addAddress(@Field("linkPhone") String linkPhone, @Field("linkPerson") String linkPerson, @Field("hasDefault") int hasDefault,
                                                @Field("provinceId") String provinceId, @Field("provinceName") String provinceName, @Field("cityId") String cityId,
                                                @Field("cityName") String cityName, @Field("countyId") String countyId, @Field("countyName") String countyName,
                                                @Field("detailAddress") String detailAddress
    );

    /**
     * 查询订单数量
     */
    @POST("order/user/queryCount.json")
    Observable<BaseResponse<OrderCountBean>> queryOrderCount();


    /**
     * 修改地址
     *
     * @param id            地址id
     * @param linkPerson    收货人
     * @param provinceId    省份id
     * @param provinceName  省份名称
     * @param cityId        市区id
     * @param cityName      市区名称
     * @param countyId      县id
     * @param countyName    县名称
     * @param detailAddress 详细地址
     * @param linkPhone     收货人手机号
     * @param hasDefault    是否默认地址1默认 0不是
     */

    @FormUrlEncoded
    @POST("address/modAddress.json")
    Observable<BaseResponse<String>> modifyAddress(@Field("id") String id, @Field("linkPhone") String linkPhone, @Field("linkPerson") String linkPerson, @Field("hasDefault") int hasDefault,
                                                   @Field("provinceId") String provinceId, @Field("provinceName") String provinceName, @Field("cityId") String cityId,
                                                   @Field("cityName") String cityName, @Field("countyId") String countyId, @Field("countyName") String countyName,
                                                   @Field("detailAddress") String detailAddress
    );


    /**
     * 删除地址
     *
     * @param id 地址id
     */
    @GET("address/del.json")
    Observable<BaseResponse<String>> deleteAddress(@Query("id") String id);

    /**
     * 注销账号
     */
    @GET("user/cancel.json")
    Observable<BaseResponse<String>> cancelAccount();
}
