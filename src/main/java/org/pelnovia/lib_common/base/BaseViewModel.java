/*
 * Base view model shared by the screen base classes. It collects RxJava Disposables in a
 * CompositeDisposable and clears them in onCleared. It also holds a UIChangeLiveData whose three
 * SingleLiveEvent fields carry string, void and Throwable events to the observing screen. Because
 * it implements Consumer<Disposable>, an instance can be passed wherever such a consumer is
 * expected, and each Disposable it receives is registered.
 */
package org.pelnovia.lib_common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class BaseViewModel extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {

    public UIChangeLiveData uiChangeLiveData;
    public CompositeDisposable tagRegistry = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public final void addTag(Disposable activityTag) {
        // The registry is recreated if it was set to null, so adding never fails on a missing
        // container.
        if (tagRegistry == null) tagRegistry = new CompositeDisposable();
        tagRegistry.add(activityTag);
    }

    @Override
    public final void accept(Disposable activityTag) throws Throwable {
        addTag(activityTag);
    }

    public final void postError(Throwable throwable) {
        // postValue may be called from any thread. Both uiChangeLiveData and its throwableEvent
        // must already exist; the screen base classes create them while setting up their
        // observers.
        uiChangeLiveData.throwableEvent.postValue(throwable);
    }


    public final UIChangeLiveData getUiChangeLiveData() {
        // Created on first request, so every caller shares one UIChangeLiveData per view model.
        if (uiChangeLiveData == null) uiChangeLiveData = new UIChangeLiveData();
        return uiChangeLiveData;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear disposes every registered subscription and leaves the composite usable for further
        // adds.
        if (tagRegistry != null) tagRegistry.clear();
    }

    public static final class UIChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent<String> stringEvent;
        public SingleLiveEvent<Void> voidEvent;
        public SingleLiveEvent<Throwable> throwableEvent;

        @Override
        public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
            super.observe(owner, observer);
        }

    }
}
