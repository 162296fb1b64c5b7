/*
 * Presents any CompletableSource as a Completable, so Completable's operators can be chained on
 * it.
 */
package rx.bridge;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class ObserverAdapter extends Completable {
   public final CompletableSource delegate;

   public ObserverAdapter(CompletableSource delegate) {
      this.delegate = delegate;
   }

   /**
    * Each observer is passed directly to delegate.subscribe with no wrapping.
    */
   @Override
   public final void subscribeActual(CompletableObserver observer) {
      this.delegate.subscribe(observer);
   }
}
