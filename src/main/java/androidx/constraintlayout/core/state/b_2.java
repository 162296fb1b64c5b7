/*
 * A kind-tagged helper with two roles. As an ObservableTransformer it runs a request on RxJava's
 * io scheduler and delivers it on the Android main thread, whatever its kind. As an
 * OnBannerListener it ignores every click.
 */
package androidx.constraintlayout.core.state;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.youth.banner.listener.OnBannerListener;

/**
 * One instance serves several callbacks; field kind picks the branch. Kinds 0 and 1 run a server
 * call on the io scheduler and deliver its answer on the main thread. Kind 3 is the click listener
 * of the commodity details image banner.
 */
public final class b_2 implements ObservableTransformer, OnBannerListener {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        // subscribeOn moves the subscription, and so the request, onto io threads. observeOn moves
        // every item, error and completion to the main thread, where subscribers may touch views
        // and call LiveData.setValue.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Kind 3: a tap on a commodity details image. The listener has no target, so the tap does
     * nothing.
     */
    @Override
    public final void OnBannerClick(Object data, int position) {
    }
}
