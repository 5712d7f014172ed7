package app.thread.executor;

import app.thread.PoolParams;
import app.thread.ThreadConfig;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A pool whose waiting tasks (PriorityTask) run by priority: minPoolSize core threads,
 * maxPoolSize at most, keepAliveTime seconds of keep-alive, queueCapacity as the queue's initial
 * capacity.
 */
public class DefaultExecutor extends ThreadPoolExecutor {
    public DefaultExecutor(PoolParams poolParams) {
        super(poolParams.minPoolSize, poolParams.maxPoolSize, poolParams.keepAliveTime, ThreadConfig.keepAliveUnit,
                new PriorityBlockingQueue<Runnable>(poolParams.queueCapacity));
    }
}
