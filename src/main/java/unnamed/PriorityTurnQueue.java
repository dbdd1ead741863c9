package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.PriorityQueue;

/**
 * Keeps track of enqueued priorities; the highest enqueued priority is the current one.
 */
public final class PriorityTurnQueue {

    public final Object lock = new Object();
    /**
     * reverseOrder makes this a max-heap, so peek returns the highest priority. Capacity 10 is
     * only the starting size.
     */
    public final PriorityQueue<Integer> priorityQueue = new PriorityQueue<>(10, Collections.reverseOrder());
    /**
     * MIN_VALUE stands for an empty queue, so a caller using Integer.MIN_VALUE as a priority has
     * its turn whenever nothing is enqueued.
     */
    public int currentPriority = Integer.MIN_VALUE;

    /**
     * Enqueue the specified priority.
     */
    public void enqueue(final int priority) {
        synchronized (lock) {
            // Duplicates are kept; each enqueue needs its own release.
            priorityQueue.add(priority);
            currentPriority = Math.max(currentPriority, priority);
        }
    }

    /**
     * Blocks until reaching the specified priority. If the thread is interrupted, an {@link InterruptedException}
     * will be thrown.
     */
    public void awaitTurn(final int priority) throws InterruptedException {
        synchronized (lock) {
            // The loop rechecks after every wake-up, because notifyAll wakes all waiters and waits
            // can also end spuriously. A priority that is never enqueued keeps waiting until
            // interrupted.
            while (currentPriority != priority) {
                lock.wait();
            }
        }
    }

    /**
     * @return {@code true} iff the current-execution priority is the same as the specified priority, otherwise {@code false}
     */
    public boolean isTurn(final int priority) {
        synchronized (lock) {
            return currentPriority == priority;
        }
    }

    /**
     * Checks if the specified priority is the current one.
     *
     * @throws PriorityTooLowException if the specified priority is not the current-execution priority
     */
    public void checkTurn(final int priority) throws PriorityTooLowException {
        synchronized (lock) {
            if (currentPriority != priority) {
                throw new PriorityTooLowException(priority, currentPriority);
            }
        }
    }

    /**
     * Removes this priority and subsequently notifies any potentially waiting threads.
     */
    public void release(final int priority) {
        synchronized (lock) {
            // Removes one instance only. Releasing a priority that was never enqueued leaves the
            // queue as it was, but still recomputes and notifies.
            priorityQueue.remove(priority);
            currentPriority = priorityQueue.isEmpty() ? Integer.MIN_VALUE : Objects4.requireNonNull(priorityQueue.peek());
            lock.notifyAll(); // Current priority may have changed, so notify all after setting it
        }
    }

    public static class PriorityTooLowException extends IOException {
        public PriorityTooLowException(final int priority, final int currentPriority) {
            // 60 is only the builder's starting capacity.
            super(new StringBuilder(60).append("Priority too low [priority=").append(priority).append(", highest=").append(currentPriority).append(']').toString());
        }
    }
}
