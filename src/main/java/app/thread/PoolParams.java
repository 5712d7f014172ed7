/*
 * Plain holder of pool sizes, idle keep-alive and queue capacity.
 */
package app.thread;

public class PoolParams {
    public int minPoolSize;
    public int maxPoolSize;
    public int keepAliveTime;
    public int queueCapacity;
}
