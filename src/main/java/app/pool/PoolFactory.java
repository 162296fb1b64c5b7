package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Factory for creating pools of objects.
 * 创建对象池的工厂
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class PoolFactory {
  private static final String TAG = "FactoryPools";
  // This is shared by every pool from createPool, and the cast to any T is harmless because reset
  // does nothing.
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public final void reset(@NonNull Object object) {
          // Do nothing.
        }
      };

  /**
   * Factory that returns an instance of an object to reuse in a pool. The implementation should
   * return a new instance every time it is called.
   * 返回可在池中重用的对象实例，每次调用都应返回新实例。
   *
   * @param <T> The type of object in the pool.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * Resets an object to be recycled into the pool.
   * 在对象回收到池中之前将其重置。
   *
   * @param <T> The type of object in the pool.
   */
  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  /**
   * An object whose release state is tracked by the pool.
   * 由池记录释放状态的对象。
   */
  public interface Poolable {
    @NonNull
    StateBase.ReleaseGuard getPoolState();
  }

  /**
   * Returns a new managed pool backed by a synchronized pool.
   * 返回基于同步池的托管池
   *
   * @param size    The maximum number of objects held by the pool.
   * @param factory Used to create new instances when the pool is empty.
   * @param <T>     The type of object in the pool.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> ManagedPool<T> createPool(int size,
      @NonNull Factory<T> factory) {
    // SynchronizedPool throws IllegalArgumentException when size is zero or less.
    Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
    return new ManagedPool<>(pool, factory, resetter);
  }

  public static final class ManagedPool<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public ManagedPool(
        @NonNull Pools.SynchronizedPool<T> pool,
        @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public final T acquire() {
      T result = pool.acquire();
      // When the pool is empty a new instance comes from the factory, so more than size objects
      // can be in use.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          // 仅在 VERBOSE 级别下求值类名 The class name is only evaluated at VERBOSE level
          result.getClass().toString();
        }
      }
      // Every acquired Poolable is marked in use, whether it is fresh or reused.
      if (result instanceof Poolable) {
        ((Poolable) result).getPoolState().released = false;
      }
      return result;
    }

    @Override
    public final boolean release(@NonNull T instance) {
      // The object is marked released and reset before it goes back. If the pool is full it is
      // dropped (release returns false) but stays marked released.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getPoolState().released = true;
      }
      resetter.reset(instance);
      // SynchronizedPool throws IllegalStateException if this instance is already in the pool.
      return pool.release(instance);
    }
  }
}
