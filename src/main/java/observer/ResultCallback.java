/*
 * Like BaseObserver but with no onFailure: it leaves onError to subclasses and calls it itself for
 * a failed envelope, so one override sees both API and transport failures. onSubscribe and
 * onComplete do nothing.
 */
package observer;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.pelnovia.lib_common.entity.BaseResponse;

/**
 * Observer of one server call whose failures arrive in onError: a successful envelope hands its
 * data to onSuccess; a failed envelope becomes an ApiException with the server's message.
 */
public abstract class ResultCallback<T> implements Observer<BaseResponse<T>> {
    public final int mode;

    public ResultCallback(int mode) {
        this.mode = mode;
    }

    public abstract void onSuccess(T result);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull BaseResponse<T> response) {
        if (response.isOk()) {
            onSuccess(response.getData());
        } else {
            // Called directly rather than by RxJava, so the ApiException reaches the subclass's
            // onError as a plain Throwable.
            onError(new BaseResponse.ApiException(response.getCode(), response.getMsg()));
        }
    }

    @Override
    public void onComplete() {
    }
}
