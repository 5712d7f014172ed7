/*
 * Named task priority levels, each carrying an integer from -1 to 30.
 */
package app.thread;

/**
 * 定义线程的优先级
 */

public enum ThreadPriority {
    REAL_TIME(-1),
    HIGH(0),
    NORMAL(10),
    LOW(20),
    BACKGROUND(30);
    public int priority;

    ThreadPriority(int priority){
        this.priority = priority;
    }
}
