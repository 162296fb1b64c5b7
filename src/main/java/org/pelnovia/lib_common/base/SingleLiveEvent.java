/*
 * Each observer is wrapped so it is called only while the pending flag is up. Every setValue
 * raises the flag and the first delivery lowers it, so a new subscription or a replay of the
 * stored value is swallowed.
 */
package org.pelnovia.lib_common.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off view-model events: each value set is delivered once, so a new observer
 * (e.g. after a configuration change) does not see an event again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * The flag is shared by all observers, so with several observers only the first one called for
     * a value receives it.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }
}
