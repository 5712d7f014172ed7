/*
 * Hands out the shared ConfiguredExecutor, built lazily from ThreadConfig sizes, or null while the
 * enabled switch is off.
 */
package app.thread.executor;

import app.thread.PoolParams;
import app.thread.ThreadConfig;
import app.thread.ThreadType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 提供默认的线程池。
 * 静态内部类持有实例，其他类如果引用了它，不会立即初始化ExecutorHolder，而只在第一次使用调用getExecutor时才初始化。
 */
public class ExecutorProvider {
    public static AtomicBoolean enabled = new AtomicBoolean(true);
    public static class ExecutorHolder{
        public static final ConfiguredExecutor EXECUTOR;
        static {
            PoolParams poolParams = new PoolParams();
            poolParams.maxPoolSize = ThreadConfig.maxThreadCount;
            // minPoolSize takes ThreadConfig.maxPoolSize, so with 4 cores both sizes are 10.
            poolParams.minPoolSize = ThreadConfig.maxPoolSize;
            poolParams.keepAliveTime = 1;
            poolParams.queueCapacity = 64;
            EXECUTOR = new ConfiguredExecutor(poolParams);
        }
    }
    public static DefaultExecutor getExecutor(ThreadType type) {
        if (!enabled.get()) {
            return null;
        }
        // Every type, including SERIAL_THREAD if passed here, gets the same executor; a null type
        // would throw NullPointerException from the switch.
        switch (type) {
            case NORMAL_THREAD:
                return ExecutorHolder.EXECUTOR;
            case REAL_TIME_THREAD:
                return ExecutorHolder.EXECUTOR;
            default:
                return ExecutorHolder.EXECUTOR;
        }
    }
}
