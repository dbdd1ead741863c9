package unnamed;

import static java.lang.Double.doubleToRawLongBits;
import static java.lang.Double.longBitsToDouble;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLongArray;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.primitives.ImmutableLongArray;

/** 原子类型 double[] */
@Beta
@GwtIncompatible
public class AtomicDoubleArray implements Serializable {
    /**
     * Bump this if the order or format written by writeObject changes.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Holds each double as its raw long bits. It is transient because writeObject stores the
     * elements itself as doubles.
     */
    public transient AtomicLongArray values;

    /**
     * Creates a new {@code AtomicDoubleArray} of the given length, with all elements initially zero.
     *
     * @param length the length of the array
     */
    public AtomicDoubleArray(int length) {
        this.values = new AtomicLongArray(length);
    }

    /**
     * Creates a new {@code AtomicDoubleArray} with the same length as, and all elements copied from,
     * the given array.
     *
     * @param array the array to copy elements from
     * @throws NullPointerException if array is null
     */
    public AtomicDoubleArray(double[] array) {
        int len = array.length;
        long[] longArray = new long[len];
        for (int i = 0; i < len; i++) {
            // Raw bits keep every NaN encoding and the sign of zero exactly as given.
            longArray[i] = doubleToRawLongBits(array[i]);
        }
        this.values = new AtomicLongArray(longArray);
    }

    /**
     * Returns the length of the array.
     *
     * @return the length of the array
     */
    public final int length() {
        return values.length();
    }

    /**
     * Gets the current value at position {@code i}.
     *
     * @param i the index
     * @return the current value
     */
    public final double get(int i) {
        return longBitsToDouble(values.get(i));
    }

    /**
     * Sets the element at position {@code i} to the given value.
     *
     * @param i the index
     * @param newValue the new value
     */
    public final void set(int i, double newValue) {
        long next = doubleToRawLongBits(newValue);
        values.set(i, next);
    }

    /**
     * Eventually sets the element at position {@code i} to the given value.
     *
     * @param i the index
     * @param newValue the new value
     */
    public final void lazySet(int i, double newValue) {
        long next = doubleToRawLongBits(newValue);
        values.lazySet(i, next);
    }

    /**
     * Atomically sets the element at position {@code i} to the given value and returns the old
     * value.
     *
     * @param i the index
     * @param newValue the new value
     * @return the previous value
     */
    public final double getAndSet(int i, double newValue) {
        long next = doubleToRawLongBits(newValue);
        return longBitsToDouble(values.getAndSet(i, next));
    }

    /**
     * Atomically sets the element at position {@code i} to the given updated value if the current
     * value is bitwise equal to the expected value.
     *
     * @param i the index
     * @param expect the expected value
     * @param update the new value
     * @return true if successful. False return indicates that the actual value was not bitwise equal
     *     to the expected value.
     */
    public final boolean compareAndSet(int i, double expect, double update) {
        // The match is on bits, not on ==. So 0.0 does not match -0.0, and a NaN matches only the
        // same NaN bit pattern.
        return values.compareAndSet(i, doubleToRawLongBits(expect), doubleToRawLongBits(update));
    }

    /**
     * Atomically sets the element at position {@code i} to the given updated value if the current
     * value is bitwise equal to the expected value.
     *
     * <p>May fail spuriously and does not provide ordering guarantees, so is only rarely an
     * appropriate alternative to {@code compareAndSet}.
     *
     * @param i the index
     * @param expect the expected value
     * @param update the new value
     * @return true if successful.
     */
    public final boolean weakCompareAndSet(int i, double expect, double update) {
        // Callers must loop on a false return, because a failure does not prove the value
        // differed.
        return values.weakCompareAndSet(i, doubleToRawLongBits(expect), doubleToRawLongBits(update));
    }

    /**
     * Atomically adds the given value to the element at index {@code i}.
     *
     * @param i the index
     * @param delta the value to add
     * @return the previous value
     */
    @CanIgnoreReturnValue
    public final double getAndAdd(int i, double delta) {
        // Retry loop. The sum is stored only if the element still holds the exact bits read. If
        // another thread changed it in between, the add is redone on the new value. Example:
        // element 1.5, delta 2.0 stores 3.5 and returns 1.5.
        while (true) {
            long current = values.get(i);
            double currentVal = longBitsToDouble(current);
            double nextVal = currentVal + delta;
            long next = doubleToRawLongBits(nextVal);
            if (values.compareAndSet(i, current, next)) {
                return currentVal;
            }
        }
    }

    /**
     * Atomically adds the given value to the element at index {@code i}.
     *
     * @param i the index
     * @param delta the value to add
     * @return the updated value
     */
    @CanIgnoreReturnValue
    public double addAndGet(int i, double delta) {
        // Same retry loop as getAndAdd, but returns the new sum. Example: element 1.5, delta 2.0
        // returns 3.5.
        while (true) {
            long current = values.get(i);
            double currentVal = longBitsToDouble(current);
            double nextVal = currentVal + delta;
            long next = doubleToRawLongBits(nextVal);
            if (values.compareAndSet(i, current, next)) {
                return nextVal;
            }
        }
    }

    /**
     * Returns the String representation of the current values of array.
     *
     * @return the String representation of the current values of array
     */
    @Override
    public String toString() {
        int iMax = length() - 1;
        // The loop below always appends element 0, so an empty array must return early.
        if (iMax == -1) {
            return "[]";
        }

        // Double.toString(Math.PI).length() == 17
        StringBuilder b = new StringBuilder((17 + 2) * (iMax + 1));
        // Capacity allows 19 chars per element: 17 for a long double plus ", ". Example: 3
        // elements reserve 57.
        b.append('[');
        // This exits only through the return at the last index, so no trailing separator is
        // written. Each element is read separately, so the result is not a snapshot.
        for (int i = 0; ; i++) {
            b.append(longBitsToDouble(values.get(i)));
            if (i == iMax) {
                return b.append(']').toString();
            }
            b.append(',').append(' ');
        }
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();

        // The stream holds the count first, then one double per element. readObject must read them
        // back in this order.
        int length = length();
        s.writeInt(length);
        for (int i = 0; i < length; i++) {
            s.writeDouble(get(i));
        }
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();

        // Reads the count written by writeObject, then consumes exactly that many doubles.
        int length = s.readInt();
        ImmutableLongArray.Builder builder = ImmutableLongArray.builder();
        for (int i = 0; i < length; ++i) {
            builder.add(doubleToRawLongBits(s.readDouble()));
        }
        values = new AtomicLongArray(builder.build().toArray());
    }
}
