/*
 * Exercises the app's thread pool and object pools under Robolectric. Pool threads append task
 * events to a synchronized log, and each test then checks that log for exact order. The task
 * helper wraps a plain lambda in a PriorityTask of a chosen priority. Thread tests wait on latches
 * and a semaphore with time limits, so a stuck pool fails an assertion instead of stalling the
 * run. The pool test checks two things: a released list comes back emptied, and a pooled item's
 * flag refuses a second release while the pool holds it.
 */
package media;

import androidx.core.util.Pools;

import app.thread.ThreadConfig;
import app.thread.ThreadPool;
import app.thread.ThreadPriority;
import app.thread.ThreadType;
import app.thread.task.PriorityTask;
import app.util.pool.FactoryPools;
import app.util.pool.Releasable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** J21 the thread pool (its serial order, its priorities), J24 the object pools. */
@RunWith(RobolectricTestRunner.class)
public class PoolTest {
    /**
     * JUnit makes a new instance for each test, so each test sees only its own entries. The list
     * is synchronized because pool threads write to it while the test thread later reads it.
     */
    final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /**
     * The base run happens before the work, so whatever PriorityTask's own run does still takes
     * place for every test task.
     */
    PriorityTask task(ThreadPriority priority, Runnable work) {
        return new PriorityTask(priority) {
            @Override
            public void run() {
                super.run();
                work.run();
            }
        };
    }

    @Test
    public void serialTasksRunOneAfterTheOtherInTheOrderGiven() throws Exception {
        // One count per task, so the await below returns only after all three have finished, or
        // fails after five seconds.
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 1; i <= 3; i++) {
            String name = "" + i;
            // The third task is HIGH while the first two are LOW. The expected order 1, 2, 3
            // therefore shows that the serial queue keeps submission order rather than priority.
            ThreadPool.getInstance().execute(task(i == 3 ? ThreadPriority.HIGH : ThreadPriority.LOW, () -> {
                log.add("start " + name);
                try {
                    // The 60 ms pause gives a second task time to start if two ran at once, which
                    // would interleave the start and end entries.
                    Thread.sleep(60);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                log.add("end " + name);
                done.countDown();
            }), ThreadType.SERIAL_THREAD);
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The exact six-entry sequence is compared, so any overlap or reordering fails here.
        assertEquals(Arrays.asList("start 1", "end 1", "start 2", "end 2", "start 3", "end 3"), log);
    }

    @Test
    public void normalTasksRunOnPoolThreadsAndWaitingOnesGoByPriority() throws Exception {
        // Every pool thread gets a task that holds it.
        int threads = ThreadConfig.maxPoolSize;
        // It starts with no permits, so every holding task blocks until the test releases one.
        Semaphore gate = new Semaphore(0);
        CountDownLatch busy = new CountDownLatch(threads);
        Set<Thread> workers = Collections.synchronizedSet(new HashSet<>());
        for (int i = 0; i < threads; i++) {
            ThreadPool.getInstance().execute(task(ThreadPriority.NORMAL, () -> {
                workers.add(Thread.currentThread());
                busy.countDown();
                try {
                    // The ten-second limit lets held threads free themselves even if the test
                    // fails before releasing the gate.
                    gate.tryAcquire(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }), ThreadType.NORMAL_THREAD);
        }
        assertTrue(busy.await(5, TimeUnit.SECONDS));
        // One distinct thread per task proves each task got its own pool thread instead of
        // queueing.
        assertEquals(threads, workers.size());
        assertFalse(workers.contains(Thread.currentThread()));

        // The tasks that wait then run by priority, a real-time task first whatever its own.
        CountDownLatch done = new CountDownLatch(3);
        ThreadPool.getInstance().execute(task(ThreadPriority.BACKGROUND, () -> { log.add("background"); done.countDown(); }), ThreadType.NORMAL_THREAD);
        // A null type still queues with the others. Its HIGH priority is expected to place it
        // after the real-time task and before the background one.
        ThreadPool.getInstance().execute(task(ThreadPriority.HIGH, () -> { log.add("high"); done.countDown(); }), null);
        // BACKGROUND priority with the real-time type is expected to run first, so the type
        // outranks the task's own priority.
        ThreadPool.getInstance().execute(task(ThreadPriority.BACKGROUND, () -> { log.add("real time"); done.countDown(); }), ThreadType.REAL_TIME_THREAD);
        // Only one permit frees only one pool thread. That thread then takes the three queued
        // tasks, so their log order reflects the queue's ordering.
        gate.release(1);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Frees the remaining held threads so none stay blocked after this test.
        gate.release(threads);
        assertEquals(Arrays.asList("real time", "high", "background"), log);
    }

    @Test
    public void cancelStopsAPendingTask() {
        // The task is never started, so cancel can still succeed on it.
        FutureTask<Void> pending = new FutureTask<>(() -> { }, null);
        // It goes straight into the pool's futures map under key 7, so cancel(7) finds it without
        // the task ever being submitted.
        ThreadPool.getInstance().futures.put(7, pending);
        ThreadPool.getInstance().cancel(7);
        assertTrue(pending.isCancelled());
    }

    @Test
    public void poolsHandBackWhatWasReleasedResetAndMarked() {
        Pools.Pool<List<String>> lists = FactoryPools.createListPool();
        // The pool is empty, so this acquire yields a new list.
        List<String> list = lists.acquire();
        list.add("x");
        assertTrue(lists.release(list));
        // The released list comes back, and it has been emptied.
        assertSame(list, lists.acquire());
        assertTrue(list.isEmpty());
        // The pool is empty again, so a further acquire yields a different list.
        assertNotSame(list, lists.acquire());

        class Item implements FactoryPools.Poolable {
            final Releasable flag = new Releasable.ReleasableFlag();

            @Override
            public Releasable getReleasable() {
                return flag;
            }
        }
        // A pool holding at most one Item, with new items made by the Item constructor.
        Pools.Pool<Item> items = FactoryPools.createPool(1, Item::new);
        Item item = items.acquire();
        // The item is released before it goes back to the pool, which is allowed.
        item.getReleasable().release();
        items.release(item);
        // While the pool holds the item, releasing its flag again throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> item.getReleasable().release());
        assertSame(item, items.acquire());
        // Once the pool hands the item out again, its flag accepts a release, so acquiring resets
        // it.
        item.getReleasable().release();
    }
}
