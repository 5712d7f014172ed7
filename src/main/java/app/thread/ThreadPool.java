/*
 * Process-wide entry point that routes each PriorityTask by its ThreadType: serial tasks go to one
 * SerialExecutor, all others to the executor from ExecutorProvider. The single instance is built
 * lazily by the holder class on first getInstance, and its constructor leaves running true.
 * Cancellation looks up Futures by id in a map guarded by the shared lock.
 */
package app.thread;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import app.thread.executor.ExecutorProvider;
import app.thread.executor.SerialExecutor;
import app.thread.task.PriorityTask;

public class ThreadPool {
    public static final Object lock = new Object();
    public static AtomicBoolean running = new AtomicBoolean(false);
    public static class InstanceHolder{
        /**
         * JVM class initialization makes this creation happen once, thread-safely, on first
         * access.
         */
        public static final ThreadPool instance = new ThreadPool();
    }

    public static ThreadPool getInstance(){
        return InstanceHolder.instance;
    }

    public HashMap<Integer, Future> futures;
    public SerialExecutor serialExecutor;

    private ThreadPool(){
        running.set(false);
        serialExecutor = new SerialExecutor();
        futures = new HashMap<Integer, Future>();
        running.set(true);
    }

    public void execute(PriorityTask task, ThreadType threadType){
        if (!running.get()){
            throw new RuntimeException("Thread pool has been shutdown");
        }
        if (task == null) {
            throw new NullPointerException("GeekThread should not be null");
        }
        if (threadType == null){
            threadType = ThreadType.NORMAL_THREAD;
        }
        if (threadType == ThreadType.REAL_TIME_THREAD){
            //实时线程的任务使用REAL_TIME优先级
            task.setGeekPriority(ThreadPriority.REAL_TIME);
        }
        if (threadType == ThreadType.SERIAL_THREAD) {
            serialExecutor.execute(task, task.getGeekPriority());
        } else {
            // getExecutor returns null while ExecutorProvider is disabled; the task is then
            // dropped without any error.
            ExecutorService executor = ExecutorProvider.getExecutor(threadType);
            if (executor != null){
                executor.execute(task);
            }
        }
    }

    public void cancel(int id){
        if (!running.get() || id < 0) {
            return;
        }
        synchronized (lock) {
            Future future = futures.remove(id);
            if (future != null) {
                // Passing true lets the cancel interrupt a task that is already running.
                future.cancel(true);
            }
        }
    }

}
