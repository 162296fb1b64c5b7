/*
 * Observes LiveData for the order screen, and the type passed in decides the reaction. Type 0
 * ignores the value and refreshes the real-name row. Any other type stops the countdown and posts
 * the JSON in activity.authName to ApiService.createOrder through a loading transformer. The
 * result is delivered to a new LiveData, which a LiveDataObserver of kind 4 observes.
 */
package app.commodity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;

import api.ApiService;
import app.callbacks.LiveDataObserver;
import commodity.callback.OrderSubscriber;
import transformer.LoadingTransformer;

public final class CreateOrderObserver implements Observer {
    public final int type;
    public final CreateOrderActivity activity;

    public CreateOrderObserver(CreateOrderActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        CreateOrderActivity activity = this.activity;
        switch (type) {
            case 0: {
                activity.refreshRealNameRow();
                return;
            }
            default: {
                CreateOrderActivity.cancelCountdown();
                CreateOrderViewModel createOrderViewModel = activity.viewModel;
                // FaceScanObserver stores the serialized order map in authName, and here it is
                // sent unchanged as the JSON request body.
                String params = activity.authName;
                MutableLiveData mutableLiveData = new MutableLiveData();
                ApiService instance = (ApiService) android.support.v4.media.b_2.d(ApiService.class);
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                instance.createOrder(RequestBody.create(mediaType, params))
                        .compose(new LoadingTransformer<>(createOrderViewModel))
                        .subscribe(new OrderSubscriber(createOrderViewModel, mutableLiveData));
                mutableLiveData.observe(activity, new LiveDataObserver(activity, 4));
                return;
            }
        }
    }
}
