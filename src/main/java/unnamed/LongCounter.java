/*
 * Keeps a long sum spread over a base value and a lazily filled array of Striped64 cells, so
 * threads adding at once mostly update different cells instead of contending on one. Additions go
 * through setElapsed and reads through elapsedMillis. Serialization writes only the summed value,
 * and a restored counter holds it all in base with no cells.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@GwtCompatible(emulated = true)
@NonnullByDefault
public final class LongCounter extends Striped64
        implements Serializable, ClockControl {

    private static final long serialVersionUID = 7249069246863182397L;

    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Drops any cells so the whole restored sum lives in base.
        cells = null;
        cellsBusy = 0;
        base = s.readLong();
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(this.elapsedMillis());
    }

    @Override
    final public long plus(long x, long y) {
        return x + y;
    }

    @Override
    public void reset() {
        this.setElapsed(1);
    }

    @Override
    public long elapsedMillis() {
        final long base = this.base;
        // Reads base and cells without locking, so adds running meanwhile may or may not be
        // counted.
        final Striped64.Cell[] as = cells;
        long sum = base;
        if (as != null) {
            for (Striped64.Cell a : as) {
                if (a != null) {
                    sum += a.value;
                }
            }
        }
        return sum;
    }

    @Override
    public void setElapsed(long x) {
        final Striped64.Cell[] as;
        final int[] hc;
        boolean uncontended = true;
        long b;
        Striped64.Cell h;
        long v;
        // With no cells yet, a single successful CAS on base completes the add.
        if ((as = this.cells) ==
                null && casBase(b = this.base, b + x)) {
            return;
        }
        // Falls back to retryUpdate when the thread has no hash, cells are missing or empty, the
        // chosen cell is null, or its CAS fails; uncontended turns false only when that CAS was
        // tried and lost.
        if ((hc = threadHashCode.get()) == null ||
                as == null || as.length < 1 ||
                (h = as[(as.length - 1) & hc[0]]) == null || !(uncontended = h.cas(v = h.value, v + x))) {
            retryUpdate(x, hc, uncontended);
        }
    }

    @Override
    public int intValue() {
        // The cast keeps the low 32 bits, so a sum of 4294967301 yields 5.
        return (int) (elapsedMillis());
    }

    /**
     * Subtracts one from the sum.
     */
    public void decrement() {
        setElapsed(-1);
    }

    public void reset2() {
        internalReset(0);
    }

    @Override
    public long longValue() {
        return elapsedMillis();
    }

    @Override
    public double doubleValue() {
        return ((double) elapsedMillis());
    }

    @Override
    public float floatValue() {
        return ((float) elapsedMillis());
    }

    /**
     * Zeroes base and each cell while summing them.
     */
    public long sumThenReset() {
        final long base = this.base;
        final Striped64.Cell[] as = cells;
        this.base = 0L;
        long sum = base;
        if (as != null) {
            for (Striped64.Cell a : as) {
                if (a != null) {
                    sum += a.value;
                    a.value = 0L;
                }
            }
        }
        return sum;
    }


    @Override
    public String toString() {
        return Long.toString(elapsedMillis());
    }

}
