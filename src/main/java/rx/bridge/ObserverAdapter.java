package rx.bridge;

import y2.a_2;
import y2.b_2;
import y2.c_2;

public final class ObserverAdapter extends a_2 {
   public final c_2 delegate;

   public ObserverAdapter(c_2 delegate) {
      this.delegate = delegate;
   }

   /**
    * Each observer is passed directly to delegate.b with no wrapping.
    */
   @Override
   public final void c(b_2 observer) {
      this.delegate.b(observer);
   }
}
