package rx.bridge;

import io.reactivex.rxjava3.internal.operators.observable.d1_2;

import y2.a_2;
import y2.c_2;
import y2.l_2;
import y2.r_2;

public final class ObservableAdapter<T> extends l_2<T> {
   public final c_2 delegate;

   public ObservableAdapter(a_2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void subscribeActual(r_2<? super T> observer) {
      // The observer is wrapped in d1_2.a_2 before delegate.b receives it.
      d1_2.a_2 wrapper = new d1_2.a_2<>(observer);
      this.delegate.b(wrapper);
   }
}
