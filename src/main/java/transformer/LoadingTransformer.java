/*
 * Transformer that a view model applies to a server Observable. It subscribes upstream on the io
 * scheduler and delivers on the main thread. It hands the subscription's Disposable to the view
 * model and posts the loading text on stringEvent at subscribe time. When the stream ends or is
 * disposed, it posts null on voidEvent, so each loading text is followed by that signal once the
 * call finishes.
 */
package transformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.BaseViewModel;

/**
 * Runs a server call on the io scheduler and answers on the main thread, while the view model
 * keeps the subscription and tells its screen to show the loading popup until the call ends.
 */
public class LoadingTransformer<T> implements ObservableTransformer<T, T> {
    public final BaseViewModel viewModel;

    public LoadingTransformer(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The view model gets the Disposable before anything else, so disposing it
                    // there cancels the call and still runs doFinally.
                    viewModel.accept(disposable);
                    BaseViewModel.UIChangeLiveData events = viewModel.getUiChangeLiveData();
                    // Either event may be null; that step is then skipped while the call itself
                    // still runs, and postValue works from whichever thread subscribes.
                    if (events.stringEvent != null) {
                        events.stringEvent.postValue(viewModel.getApplication().getString(R.string.loading));
                    }
                })
                .doFinally(() -> {
                    BaseViewModel.UIChangeLiveData events = viewModel.getUiChangeLiveData();
                    if (events.voidEvent != null) events.voidEvent.postValue(null);
                });
    }
}
