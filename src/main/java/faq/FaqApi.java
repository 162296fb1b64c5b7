package faq;

import io.reactivex.rxjava3.core.Observable;

import org.pelnovia.lib_common.entity.BaseResponse;
import org.pelnovia.lib_common.entity.FAQBean;

import retrofit2.http.GET;

/**
 * Frequently asked questions of the details page.
 */
public interface FaqApi {
    /**
     * 常见问题列表
     */
    @GET("common/questionList.json")
    Observable<BaseResponse<FAQBean>> getQuestionList();
}
