package app.thread.task;

import app.thread.ThreadPriority;

/**
 * A task for ThreadPool. Subclasses do their work in run() after calling super.run(); tasks
 * waiting in an executor's queue are ordered by priority, the lowest value first.
 */
public abstract class PriorityTask implements Runnable, Comparable<PriorityTask> {
    public ThreadPriority priority;

    public PriorityTask(ThreadPriority priority) {
        this.priority = priority;
    }

    @Override
    public void run() {
    }

    public ThreadPriority getGeekPriority() {
        return priority;
    }

    public void setGeekPriority(ThreadPriority priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(PriorityTask other) {
        return Integer.compare(priority.priority, other.priority.priority);
    }
}
