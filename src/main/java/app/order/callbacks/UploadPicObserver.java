/*
 * Chains two requests. When the picture upload succeeds with a URL, it sends that URL with the
 * stored id to the updatePic API. A PicUrlObserver built on this object then writes the reply into
 * picLiveData. A failure in either step reaches the view model's postError.
 */
package app.order.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.common.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.pelnovia.ft_order.vm.OrderViewModel;

import network.ServiceManager;
import api.ApiService;
import io.reactivex.rxjava3.core.Observable;
import observer.BaseObserver;
import transformer.LoadingTransformer;

public final class UploadPicObserver extends BaseObserver {

    public final MutableLiveData picLiveData;
    public final String id;
    public final OrderViewModel viewModel;


    public UploadPicObserver(OrderViewModel viewModel, String id, MutableLiveData picLiveData) {
        super(1);
        this.viewModel = viewModel;
        this.id = id;
        this.picLiveData = picLiveData;
    }


    @Override
    public final void onSuccess(Object obj) {
        String url = (String) obj;
        Map<String, String> map = new HashMap<>();
        // The second request sends two keys: id holds the value given at construction, and pic
        // holds the URL just returned.
        map.put("id", this.id);
        map.put("pic", url);

        ServiceManager.getInstance().getClass();
        ApiService apiService = (ApiService) ServiceManager.create(ApiService.class);
        // The map goes through RequestUtil.buildParams before being passed to updatePic.
        Map requestParam = RequestUtil.buildParams(map);
        Observable observable = apiService.updatePic(requestParam);
        PicUrlObserver observer = new PicUrlObserver(this);
        // Subscribing starts the second request; PicUrlObserver reaches picLiveData and viewModel
        // through this observer, and LoadingTransformer is composed with the same view model.
        observable.compose(new LoadingTransformer(viewModel)).subscribe(observer);

    }

    @Override
    public final void onFailure(Throwable th) {
        viewModel.postError(th);
    }
}
