/*
 * Exposes a Completable as an Observable of any element type. Subscribers see only its completion
 * or error, never any items.
 */
package rx.bridge;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCompletable;

public final class ObservableAdapter<T> extends Observable<T> {
   /**
    * Typed as CompletableSource but filled from a Completable in the constructor.
    */
   public final CompletableSource delegate;

   public ObservableAdapter(Completable delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      // The observer is wrapped in a FromCompletableObserver before delegate.subscribe receives it.
      ObservableFromCompletable.FromCompletableObserver<T> wrapper = new ObservableFromCompletable.FromCompletableObserver<>(observer);
      this.delegate.subscribe(wrapper);
   }
}
