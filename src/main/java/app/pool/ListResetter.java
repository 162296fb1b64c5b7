/*
 * Empties a list in place so it returns to the pool holding no elements.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListResetter<T> implements PoolFactory.Resetter<List<T>> {

  @Override
  public final void reset(@NonNull List<T> object) {
    object.clear();
  }
}
