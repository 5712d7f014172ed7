/*
 * Kinds ThreadPool.execute accepts; each decides where a task is routed.
 */
package app.thread;

/**
 * 线程池支持提交的几种类型的线程
 */

public enum ThreadType {
    NORMAL_THREAD,
    SERIAL_THREAD,
    REAL_TIME_THREAD
}
