/*
 * Chains two requests. Given the merchant-info response, it stores the merchant data on the view
 * model, then loads a commodity page with the query values captured at construction, and emits
 * both combined in one MerchantInfoEntity. As an RxJava Function returning an ObservableSource, it
 * fits flatMap-style operators.
 */
package commodity.callback;

import api.ApiService;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import transformer.SchedulerTransformer;

import org.pelnovia.ft_commodity.entity.MerchantInfoBean;
import org.pelnovia.ft_commodity.entity.MerchantInfoEntity;
import org.pelnovia.ft_commodity.vm.CommodityViewModel;
import org.pelnovia.lib_common.entity.AllCommodityBean;
import org.pelnovia.lib_common.entity.BaseResponse;

public final class MerchantInfoMapper implements Function<BaseResponse<MerchantInfoBean>, ObservableSource<MerchantInfoEntity>> {

    /**
     * The query values are final, so each mapper instance serves one fixed page query.
     */
    public final int page, type;

    public final String keyword, region;

    public final CommodityViewModel viewModel;

    public MerchantInfoMapper(CommodityViewModel viewModel, int page, int type, String keyword, String region) {
        this.viewModel = viewModel;
        this.page = page;
        this.type = type;
        this.keyword = keyword;
        this.region = region;
    }

    @Override
    public ObservableSource<MerchantInfoEntity> apply(BaseResponse<MerchantInfoBean> merchantInfoBean) throws Throwable {
        // This assignment happens before the page request is made, so the view model keeps the
        // merchant data even if that request later fails and no entity is emitted.
        viewModel.merchantInfo = merchantInfoBean.getData();
        return ((ApiService) android.support.v4.media.b_2.d(ApiService.class)).getCommodityPage(page, 20, type, keyword, region, "").compose(new SchedulerTransformer<>())
                .map(commodities -> {
                    // the merchant and its first page reach the screen as one entity
                    MerchantInfoEntity entity = new MerchantInfoEntity();
                    entity.setInfoBean(merchantInfoBean.getData());
                    entity.setCommodityBean(commodities.getData());
                    return entity;
                });
    }
}
