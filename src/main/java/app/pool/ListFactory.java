/*
 * Supplies a new empty ArrayList on each create call for a pool.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory<T> implements PoolFactory.Factory<List<T>> {

    @NonNull
    @Override
    public final List<T> create() {
        return new ArrayList<>();
    }
}
