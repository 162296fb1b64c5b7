package app.pool;

/**
 * 对象池状态基类
 * Base class for pool state.
 */
public abstract class StateBase {
  /** 记录对象是否已释放 Tracks whether an object has been released. */
  public static final class ReleaseGuard extends StateBase {
    /** 对象是否已归还到池中 Whether the object has been returned to the pool. */
    public volatile boolean released;

    /** 对象已释放时抛出异常 Throws if the object has already been released. */
    public final void checkNotReleased() {
      // This reads the flag without locking, and volatile makes a release on another thread
      // visible here.
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
