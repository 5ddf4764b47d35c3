/*
 * Orders tasks by due time in a priority queue guarded by the instance lock. add stamps
 * System.nanoTime plus the delay and wakes waiters. cleanup compares the head's due time with the
 * caller's now.
 */
package pool;

import java.util.Comparator;
import java.util.PriorityQueue;

// Tasks due at a System.nanoTime() instant; BackgroundTask mode 5 runs them through cleanup().
public class TimerQueue {
    record Task(long due, Runnable run) {
    }

    final PriorityQueue<Task> tasks = new PriorityQueue<>(Comparator.comparingLong(Task::due));

    // Adds a task due after delayNanos and wakes a cleanup loop waiting on this queue.
    public synchronized void add(Runnable task, long delayNanos) {
        tasks.add(new Task(System.nanoTime() + delayNanos, task));
        notifyAll();
    }

    // Runs the next due task and returns 0; else -1 when empty, or the nanoseconds until the next.
    public long cleanup(long now) {
        Task next;
        synchronized (this) {
            next = tasks.peek();
            if (next == null) {
                return -1;
            }
            // Subtracts before comparing, so the ordering stays right across nanoTime wraparound.
            // Example: due 100, now 40 returns a wait of 60.
            if (next.due() - now > 0) {
                return next.due() - now;
            }
            tasks.poll();
        }
        // Runs outside the lock, so other threads can add tasks meanwhile. A throwing task is
        // already removed from the queue when its exception reaches the caller.
        next.run().run();
        return 0;
    }
}
