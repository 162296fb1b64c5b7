/*
 * Gives the whole app one MMKV default store, created lazily on the first getInstance call.
 */
package app.common;

import com.tencent.mmkv.MMKV;

/**
 * KvStore类用于存储和获取key-value对的数据。
 */
public final class KvStore {

    public static KvStore instance; // 单例挂载点

    public final MMKV mmkv; // MMKV实例

    /**
     * 构造函数，初始化MMKV实例。
     */
    public KvStore() {
        // MMKV has to be initialized before the first getInstance call, or this lookup fails.
        mmkv = MMKV.defaultMMKV(); // 初始化MMKV实例
    }

    /**
     * 获取KvStore类的单例实例。
     *
     * @return KvStore的单例实例
     */
    public static KvStore getInstance() {
        // 判断是否已经初始化过单例
        if (instance == null) {
            // 如果没初始化，就对类对象加锁
            synchronized (KvStore.class) {
                // 里面如果为空，就赋值，外面一个为空，就是为了提升效率
                if (instance == null) {
                    // The second null check inside the lock means two racing callers create only
                    // one instance.
                    instance = new KvStore();
                }
            }

        }
        return instance;
    }
}
