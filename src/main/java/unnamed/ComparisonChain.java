/*
 * Runs a short-circuiting comparison over several keys. start() returns the shared ACTIVE chain,
 * and each of its compare methods turns the sign of one comparison into one of three shared
 * instances. While the keys tie, the chain stays ACTIVE. The first nonzero result switches it to
 * LESS or GREATER, an Ordered chain that ignores all later comparisons and reports -1 or 1 from
 * getResult. For example, start().compareDouble(1.0, 1.0).compareDouble(2.0, 1.0).compareFloat(0f,
 * 9f) goes ACTIVE, then GREATER, then stays GREATER, so getResult is 1.
 */
package unnamed;

import java.util.Comparator;

@CollectionAnnotation
@ElementTypesAreNonnullByDefault
public abstract class ComparisonChain {
    public static final ComparisonChain ACTIVE = new ComparisonChain() {
        @Override
        public ComparisonChain compareDouble(double d, double d2) {
            // Double.compare puts NaN above every value and -0.0 below 0.0, which differs from a
            // plain < test.
            return resultOf(Double.compare(d, d2));
        }

        @Override
        public ComparisonChain compareFloat(float f, float f2) {
            return resultOf(Float.compare(f, f2));
        }

        @Override
        public ComparisonChain compareInt(int i, int i2) {
            return resultOf(Ints.e(i, i2));
        }

        @Override
        public ComparisonChain compareLong(long j, long j2) {
            return resultOf(Longs.d(j, j2));
        }

        @Override
        public ComparisonChain compareComparable(Comparable<?> comparable, Comparable<?> comparable2) {
            // The raw cast lets any two Comparables reach compareTo. Mismatched types fail there
            // with ClassCastException, and a null first argument throws NullPointerException.
            return resultOf(((Comparable) comparable).compareTo(comparable2));
        }

        @Override
        public <T> ComparisonChain compareWith(@ParametricNullable T t, @ParametricNullable T t2, Comparator<T> comparator) {
            return resultOf(comparator.compare(t, t2));
        }

        @Override
        public ComparisonChain compareFalseFirst(boolean z, boolean z2) {
            return resultOf(Booleans.d(z, z2));
        }

        @Override
        public ComparisonChain compareTrueFirst(boolean z, boolean z2) {
            // The arguments go in the reverse order from compareFalseFirst, which inverts the
            // resulting order.
            return resultOf(Booleans.d(z2, z));
        }

        // Only the sign matters: a comparator result of -42 gives LESS, 7 gives GREATER, and 0
        // keeps the chain ACTIVE.
        public ComparisonChain resultOf(int i) {
            return i < 0 ? ComparisonChain.less() : i > 0 ? ComparisonChain.greater() : ComparisonChain.equivalent();
        }

        @Override
        public int getResult() {
            // A result of 0 means every comparison so far tied, or none was made.
            return 0;
        }
    };
    /**
     * These hold nothing but a final value, so every chain that reaches a decision shares them.
     */
    public static final ComparisonChain GREATER = new Ordered(1);
    public static final ComparisonChain LESS = new Ordered(-1);

    public abstract ComparisonChain compareComparable(Comparable<?> comparable, Comparable<?> comparable2);

    public abstract ComparisonChain compareDouble(double d, double d2);

    public abstract ComparisonChain compareFalseFirst(boolean z, boolean z2);

    public abstract ComparisonChain compareFloat(float f, float f2);

    public abstract ComparisonChain compareInt(int i, int i2);

    public abstract ComparisonChain compareLong(long j, long j2);

    public abstract <T> ComparisonChain compareWith(
            @ParametricNullable T t, @ParametricNullable T t2, Comparator<T> comparator);

    public abstract ComparisonChain compareTrueFirst(boolean z, boolean z2);

    public abstract int getResult();

    @Deprecated
    public final ComparisonChain compareBooleans(Boolean left, Boolean right) {
        // Unboxing both arguments means a null Boolean throws NullPointerException before any
        // comparison.
        return compareFalseFirst(left, right);
    }

    /**
     * Terminal state of a chain: its arguments are ignored, so once a result is decided, later
     * comparators and compareTo calls are never invoked.
     */
    public static final class Ordered extends ComparisonChain {
        public final int value;

        public Ordered(int i) {
            super();
            this.value = i;
        }

        @Override
        public ComparisonChain compareComparable(Comparable<?> comparable, Comparable<?> comparable2) {
            return this;
        }

        @Override
        public ComparisonChain compareDouble(double d, double d2) {
            return this;
        }

        @Override
        public ComparisonChain compareFalseFirst(boolean z, boolean z2) {
            return this;
        }

        @Override
        public ComparisonChain compareFloat(float f, float f2) {
            return this;
        }

        @Override
        public ComparisonChain compareInt(int i, int i2) {
            return this;
        }

        @Override
        public ComparisonChain compareLong(long j, long j2) {
            return this;
        }

        @Override
        public <T> ComparisonChain compareWith(@ParametricNullable T t, @ParametricNullable T t2, Comparator<T> comparator) {
            return this;
        }

        @Override
        public ComparisonChain compareTrueFirst(boolean z, boolean z2) {
            return this;
        }

        @Override
        public int getResult() {
            return this.value;
        }
    }

    public ComparisonChain() {
    }

    public static ComparisonChain less() {
        return LESS;
    }

    public static ComparisonChain greater() {
        return GREATER;
    }

    public static ComparisonChain equivalent() {
        // A tied chain and a fresh chain are the same ACTIVE object.
        return ACTIVE;
    }

    public static ComparisonChain start() {
        return ACTIVE;
    }
}
