package app.thread.executor;

import app.thread.ThreadPriority;
import app.thread.task.PriorityTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its tasks one at a time on a single thread, in the order they were handed in.
 */
public class SerialExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(PriorityTask task, ThreadPriority priority) {
        task.setGeekPriority(priority);
        executor.execute(task);
    }
}
