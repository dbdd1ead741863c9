/*
 * Keeps values keyed by timestamps in a growable ring buffer. It uses parallel times and values
 * arrays, starting at head and holding size entries in ascending time order. add drops the whole
 * queue when the new time is not later than the last one, which keeps that order. The poll methods
 * remove entries from the head. Public entry points are synchronized, and the final helpers run
 * inside them.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Arrays;

public final class TimestampedQueue<V> {
    public static final int DEFAULT_CAPACITY = 10;
    public long[] times;
    public V[] values;
    public int head;
    public int size;

    public static <V> V[] newValueArray(int i) {
        return (V[]) new Object[i];
    }

    public TimestampedQueue() {
        // Starts with room for ten entries, the DEFAULT_CAPACITY value.
        this(10);
    }

    public TimestampedQueue(int i) {
        this.times = new long[i];
        this.values = newValueArray(i);
    }

    public synchronized void add(long time, V value) {
        clearIfNotAfter(time);
        grow();
        addLast(time, value);
    }

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        Arrays.fill(this.values, null);
    }

    public final void clearIfNotAfter(long time) {
        int i = this.size;
        if (i > 0) {
            // (head + size - 1) % length is the newest entry's slot; for example, head 8, size 3
            // and length 10 give slot 0.
            if (time <= this.times[((this.head + i) - 1) % this.values.length]) {
                clear();
            }
        }
    }

    /**
     * Runs only when full; it doubles the arrays and unrolls the ring so head becomes 0. For
     * example, length 10 with head 7 copies slots 7–9 to 0–2, then 0–6 to 3–9, in a new length of
     * 20.
     */
    public final void grow() {
        V[] oldValues = this.values;
        int length = oldValues.length;
        if (this.size < length) {
            return;
        }
        int newLength = length * 2;
        long[] newTimes = new long[newLength];
        V[] newValueArray = newValueArray(newLength);
        int oldHead = this.head;
        int tailCount = length - oldHead;
        System.arraycopy(this.times, oldHead, newTimes, 0, tailCount);
        System.arraycopy(this.values, this.head, newValueArray, 0, tailCount);
        int wrapCount = this.head;
        if (wrapCount > 0) {
            System.arraycopy(this.times, 0, newTimes, tailCount, wrapCount);
            System.arraycopy(this.values, 0, newValueArray, tailCount, this.head);
        }
        this.times = newTimes;
        this.values = newValueArray;
        this.head = 0;
    }

    public final void addLast(long time, V value) {
        int head = this.head;
        int i = this.size;
        V[] currentValues = this.values;
        // The first free slot wraps past the array end; for example, head 7 and size 5 with length
        // 10 give slot 2.
        int length = (head + i) % currentValues.length;
        this.times[length] = time;
        currentValues[length] = value;
        this.size = i + 1;
    }

    @Nullable
    public synchronized V poll(long time) {
        return pollInternal(time, false);
    }

    @Nullable
    public synchronized V pollBefore(long time) {
        return pollInternal(time, true);
    }

    @Nullable
    public synchronized V pollHead() {
        return this.size == 0 ? null : removeHead();
    }

    @Nullable
    public final V pollInternal(long time, boolean onlyOlder) {
        long bestDiff = Long.MAX_VALUE;
        V value = null;
        while (true) {
            int i = this.size;
            if (i <= 0) {
                break;
            }
            long diff = time - this.times[this.head];
            if (diff >= 0) {
                value = removeHead();
                bestDiff = diff;
            } else if (!onlyOlder && -diff < bestDiff) {
                // a later entry is taken only while it is closer than the previous one
                value = removeHead();
                // bestDiff is now negative, so no later entry can pass the -diff < bestDiff test
                // again.
                bestDiff = diff;
            } else {
                return value;
            }
        }
        return value;
    }

    @Nullable
    public final V removeHead() {
        Assertions.checkState(this.size > 0);
        V[] currentValues = this.values;
        int i = this.head;
        V value = currentValues[i];
        // The slot is nulled so the array no longer holds the removed value.
        currentValues[i] = null;
        this.head = (i + 1) % currentValues.length;
        this.size--;
        return value;
    }

    public synchronized int size() {
        return this.size;
    }
}
