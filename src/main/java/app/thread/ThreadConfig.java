/*
 * Sizing constants computed once from the processor count when the class initializes.
 */
package app.thread;

import java.util.concurrent.TimeUnit;

public class ThreadConfig {
    //可用核数
    public static final int availableCores = Runtime.getRuntime().availableProcessors();
    //至少为2
    public static final int corePoolSize = availableCores < 2 ? 2 : availableCores;
    /**
     * With 4 cores this is 10, and maxThreadCount below comes to the same 10.
     */
    public static final int maxPoolSize = corePoolSize + 6;
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    public static final int maxThreadCount = corePoolSize + 6;
}
