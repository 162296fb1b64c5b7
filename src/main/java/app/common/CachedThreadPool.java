/*
 * Runs each submitted task at once on an idle thread or a new one, with no waiting queue, and lets
 * idle threads end after thirty seconds.
 */
package app.common;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CachedThreadPool extends ThreadPoolExecutor {
    // 单例模式，volatile关键字确保在多线程环境下的可见性
    public static volatile CachedThreadPool INSTANCE;
    
    // 构造函数，设置线程池参数
    public CachedThreadPool() {
        // 调用ThreadPoolExecutor的构造函数，设置线程池的核心线程数为0，最大线程数为Integer.MAX_VALUE
        // 空闲线程存活时间为30秒，时间单位为秒，阻塞队列为SynchronousQueue（无缓冲队列）
        super(0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue());
    }

}
