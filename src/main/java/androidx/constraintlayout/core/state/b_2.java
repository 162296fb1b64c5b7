package androidx.constraintlayout.core.state;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One instance serves several callbacks; field a picks the branch. Kinds 0 and 1 run a server
 * call on the io scheduler and deliver its answer on the main thread.
 */
public final class b_2 implements ObservableTransformer {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
