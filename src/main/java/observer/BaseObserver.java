/*
 * Adapts an RxJava Observer of BaseResponse envelopes to two callbacks. onNext checks isOk and
 * unwraps the data for onSuccess. An envelope the server marked as failed and an error from the
 * stream both end in onFailure, so subclasses handle every failure in one place.
 */
package observer;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.pelnovia.lib_common.entity.BaseResponse;

/**
 * Observer of one server call: a successful envelope hands its data to onSuccess, a failed
 * envelope or a network error goes to onFailure.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    public final int mode;

    public BaseObserver(int mode) {
        this.mode = mode;
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable e);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull BaseResponse<T> response) {
        if (response.isOk()) {
            onSuccess(response.getData());
        } else {
            // The server's code and msg travel in an ApiException, so onFailure can tell them from
            // transport errors by type.
            onFailure(new BaseResponse.ApiException(response.getCode(), response.getMsg()));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Network, parsing and other stream errors arrive here and reach the same onFailure as
        // server-side failures.
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
