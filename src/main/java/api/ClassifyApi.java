package api;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.pelnovia.ft_classify.entity.ClassifyBean;
import org.pelnovia.ft_classify.entity.ClassifyCommodityBean;
import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Classify page server calls.
 */
public interface ClassifyApi {
    /**
     * 全部分类: categories, their sub-categories and models
     */
    @GET("classify/list.json")
    Observable<BaseResponse<List<ClassifyBean>>> getClassifyList();

    /**
     * 分类商品列表: one page of a sub-category's commodities, filtered by keyword and sorted
     */
    @POST("classify/commodityList.json")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<ClassifyCommodityBean>> getCommodityList(@Body RequestBody body);
}
