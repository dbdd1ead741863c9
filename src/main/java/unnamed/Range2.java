package unnamed;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

/**
 * A range ordered by an explicit comparator. Either side may be unbounded; a missing bound has a
 * null endpoint and OPEN as its type.
 */
@CollectionAnnotation
@GwtCompatible(serializable = true)
public final class Range2<T> implements Serializable {

    public final Comparator<? super T> comparator;
    public final boolean hasLowerBound;
    public final boolean hasUpperBound;
    @CheckForNull
    public final T lowerEndpoint;
    public final BoundType lowerBoundType;
    @CheckForNull
    public final T upperEndpoint;
    public final BoundType upperBoundType;

    @CheckForNull
    public transient Range2<T> inverse;

    /**
     * Creates a range; the endpoints are checked against the comparator.
     */
    public Range2(
            Comparator<? super T> comparator,
            boolean hasLowerBound,
            @CheckForNull T lowerEndpoint,
            BoundType lowerBoundType,
            boolean hasUpperBound,
            @CheckForNull T upperEndpoint,
            BoundType upperBoundType) {
        this.comparator = Preconditions2.checkNotNull(comparator);
        this.hasLowerBound = hasLowerBound;
        this.hasUpperBound = hasUpperBound;
        this.lowerEndpoint = lowerEndpoint;
        this.lowerBoundType = Preconditions2.checkNotNull(lowerBoundType);
        this.upperEndpoint = upperEndpoint;
        this.upperBoundType = Preconditions2.checkNotNull(upperBoundType);

        if (hasLowerBound) {
            // The compare result is thrown away. Its only effect is that an endpoint the
            // comparator cannot handle fails here, before the range is used.
            comparator.compare(Nullness.assumeNonNull(lowerEndpoint), Nullness.assumeNonNull(lowerEndpoint));
        }
        if (hasUpperBound) {
            comparator.compare(Nullness.assumeNonNull(upperEndpoint), Nullness.assumeNonNull(upperEndpoint));
        }
        if (hasLowerBound && hasUpperBound) {
            int cmp = comparator.compare(Nullness.assumeNonNull(lowerEndpoint), Nullness.assumeNonNull(upperEndpoint));
            Preconditions2.checkArgument(
                    cmp <= 0, "lowerEndpoint (%s) > upperEndpoint (%s)", lowerEndpoint, upperEndpoint);
            if (cmp == 0) {
                // Equal endpoints are allowed unless both sides are open. [3,3], [3,3) and (3,3]
                // are accepted; (3,3) is rejected.
                Preconditions2.checkArgument((lowerBoundType != BoundType.OPEN) | (upperBoundType != BoundType.OPEN));
            }
        }
    }

    /**
     * Returns a range with only a lower bound at {@code endpoint}.
     */
    public static <T> Range2<T> downTo(
            Comparator<? super T> comparator, @ParametricNullable T endpoint, BoundType boundType) {
        return new Range2<>(comparator, true, endpoint, boundType, false, null, BoundType.OPEN);
    }

    /**
     * Returns a range with only an upper bound at {@code endpoint}.
     */
    public static <T> Range2<T> upTo(
            Comparator<? super T> comparator, @ParametricNullable T endpoint, BoundType boundType) {
        return new Range2<>(comparator, false, null, BoundType.OPEN, true, endpoint, boundType);
    }

    /**
     * Returns a range that contains any value from {@code lower} to {@code upper}, where each
     * endpoint may be either inclusive (closed) or exclusive (open).
     *
     */
    public static <T> Range2<T> range(
            Comparator<? super T> comparator,
            @ParametricNullable T lower,
            BoundType lowerType,
            @ParametricNullable T upper,
            BoundType upperType) {
        return new Range2<>(comparator, true, lower, lowerType, true, upper, upperType);
    }

    /**
     * Returns a range that contains all values.
     */
    public static <T> Range2<T> all(Comparator<? super T> comparator) {
        return new Range2<>(comparator, false, null, BoundType.OPEN, false, null, BoundType.OPEN);
    }

    /**
     * Returns a range that is equivalent to {@code range}, using the natural ordering.
     */
    public static <T extends Comparable> Range2<T> copyOf(ComparableRange<T> range) {
        T lower = range.hasLowerBound() ? range.lowerEndpoint() : null;
        BoundType lowerBoundType = range.hasLowerBound() ? range.lowerBoundType() : BoundType.OPEN;
        T upper = range.hasUpperBound() ? range.upperEndpoint() : null;
        BoundType upperBoundType = range.hasUpperBound() ? range.upperBoundType() : BoundType.OPEN;
        return new Range2<>(
                Ordering.natural(), range.hasLowerBound(), lower, lowerBoundType, range.hasUpperBound(), upper, upperBoundType);
    }

    /**
     * Returns the comparator of this range.
     */
    public Comparator<? super T> getComparator() {
        return comparator;
    }

    /**
     * Returns {@code true} if {@code value} is within the bounds of this range.
     *
     */
    public boolean contains(@ParametricNullable T value) {
        return !tooLow(value) && !tooHigh(value);
    }

    /**
     * Returns true if this range has a lower endpoint.
     *
     */
    public boolean hasLowerBound() {
        return hasLowerBound;
    }

    /**
     * Returns the lower endpoint of this range, or {@code null} if it has none.
     */
    @CheckForNull
    public T getLowerEndpoint() {
        return lowerEndpoint;
    }

    /**
     * Returns the type of this range's lower bound: {@link BoundType#CLOSED} if the range includes
     * its lower endpoint, {@link BoundType#OPEN} if it does not.
     */
    public BoundType getLowerBoundType() {
        return lowerBoundType;
    }

    /**
     * Returns {@code true} if this range has an upper endpoint.
     *
     */
    public boolean hasUpperBound() {
        return hasUpperBound;
    }

    /**
     * Returns the upper endpoint of this range, or {@code null} if it has none.
     */
    @CheckForNull
    public T getUpperEndpoint() {
        return upperEndpoint;
    }

    /**
     * Returns the type of this range's upper bound: {@link BoundType#CLOSED} if the range includes
     * its upper endpoint, {@link BoundType#OPEN} if it does not.
     */
    public BoundType getUpperBoundType() {
        return upperBoundType;
    }

    /**
     * Returns the intersection of this range and {@code connectedRange}. If the bounds cross,
     * an empty range is returned.
     *
     * @throws IllegalArgumentException if the two ranges use different comparators
     */
    public Range2<T> intersection(Range2<T> connectedRange) {
        Preconditions2.checkNotNull(connectedRange);
        // Both ranges must use an equal comparator, otherwise the endpoint comparisons below would
        // mix orderings.
        Preconditions2.checkArgument(comparator.equals(connectedRange.comparator));

        boolean hasLowerBound = this.hasLowerBound;
        T lowerEndpoint = this.getLowerEndpoint();
        BoundType lowerBoundType = this.getLowerBoundType();
        if (!this.hasLowerBound()) {
            hasLowerBound = connectedRange.hasLowerBound;
            lowerEndpoint = connectedRange.getLowerEndpoint();
            lowerBoundType = connectedRange.getLowerBoundType();
        } else if (connectedRange.hasLowerBound()) {
            int cmpLower =
                    comparator.compare(this.getLowerEndpoint(), connectedRange.getLowerEndpoint());
            // The tighter lower bound wins. If the endpoints are equal, an open bound beats a
            // closed one.
            if (cmpLower < 0 || (cmpLower == 0 && connectedRange.getLowerBoundType() == BoundType.OPEN)) {
                lowerEndpoint = connectedRange.getLowerEndpoint();
                lowerBoundType = connectedRange.getLowerBoundType();
            }
        }

        boolean hasUpperBound = this.hasUpperBound;
        T upperEndpoint = this.getUpperEndpoint();
        BoundType upperBoundType = this.getUpperBoundType();
        if (!this.hasUpperBound()) {
            hasUpperBound = connectedRange.hasUpperBound;
            upperEndpoint = connectedRange.getUpperEndpoint();
            upperBoundType = connectedRange.getUpperBoundType();
        } else if (connectedRange.hasUpperBound()) {
            int cmpUpper =
                    comparator.compare(this.getUpperEndpoint(), connectedRange.getUpperEndpoint());
            // The tighter upper bound wins. On a tie, the open bound is kept.
            if (cmpUpper > 0 || (cmpUpper == 0 && connectedRange.getUpperBoundType() == BoundType.OPEN)) {
                upperEndpoint = connectedRange.getUpperEndpoint();
                upperBoundType = connectedRange.getUpperBoundType();
            }
        }

        if (hasLowerBound && hasUpperBound) {
            int cmp = comparator.compare(lowerEndpoint, upperEndpoint);
            // If the bounds have crossed, or meet with both sides open, the constructor would
            // reject them. (5,5] is built instead, which is empty but valid.
            if (cmp > 0 || (cmp == 0 && lowerBoundType == BoundType.OPEN && upperBoundType == BoundType.OPEN)) {
                // force allowed empty range
                lowerEndpoint = upperEndpoint;
                lowerBoundType = BoundType.OPEN;
                upperBoundType = BoundType.CLOSED;
            }
        }

        return new Range2<>(
                comparator, hasLowerBound, lowerEndpoint, lowerBoundType, hasUpperBound, upperEndpoint, upperBoundType);
    }

    /**
     * Returns {@code true} if this range contains no values.
     */
    public boolean isEmpty() {
        // A range is empty when its own upper endpoint falls below its lower bound, or its lower
        // endpoint falls above its upper bound. (3,3] and [3,3) are both empty.
        return (hasUpperBound() && tooLow(Nullness.assumeNonNull(getUpperEndpoint())))
                || (hasLowerBound() && tooHigh(Nullness.assumeNonNull(getLowerEndpoint())));
    }

    /**
     * Returns {@code true} if {@code value} is below the lower bound.
     */
    public boolean tooLow(@ParametricNullable T value) {
        if (!hasLowerBound()) {
            return false;
        }
        T lbound = Nullness.assumeNonNull(getLowerEndpoint());
        int cmp = comparator.compare(value, lbound);
        // Non-short-circuit operators are used here. Both sides are plain booleans, so the result
        // is the same as with || and &&.
        return cmp < 0 | (cmp == 0 & getLowerBoundType() == BoundType.OPEN);
    }

    /**
     * Returns {@code true} if {@code value} is above the upper bound.
     */
    public boolean tooHigh(@ParametricNullable T value) {
        if (!hasUpperBound()) {
            return false;
        }
        T ubound = Nullness.assumeNonNull(getUpperEndpoint());
        int cmp = comparator.compare(value, ubound);
        return cmp > 0 | (cmp == 0 & getUpperBoundType() == BoundType.OPEN);
    }

    /**
     * Returns this range under the reversed comparator, with lower and upper bounds swapped.
     * The result is cached and linked back to this range.
     */
    public Range2<T> reverse() {
        // The reversed range is built once and linked both ways, so reverse().reverse() returns
        // this same object. inverse is transient and rebuilt after deserialization.
        Range2<T> result = inverse;
        if (result == null) {
            result =
                    new Range2<>(
                            Ordering.from(comparator).reverse(),
                            hasUpperBound,
                            getUpperEndpoint(),
                            getUpperBoundType(),
                            hasLowerBound,
                            getLowerEndpoint(),
                            getLowerBoundType());
            result.inverse = this;
            return inverse = result;
        }
        return result;
    }

    /**
     * Returns {@code true} if {@code object} is a range having the same comparator, endpoints and
     * bound types as this range.
     */
    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object instanceof Range2) {
            Range2<?> other = (Range2<?>) object;
            return comparator.equals(other.comparator)
                    && hasLowerBound == other.hasLowerBound
                    && hasUpperBound == other.hasUpperBound
                    && getLowerBoundType().equals(other.getLowerBoundType())
                    && getUpperBoundType().equals(other.getUpperBoundType())
                    && ObjectUtils.equal(getLowerEndpoint(), other.getLowerEndpoint())
                    && ObjectUtils.equal(getUpperEndpoint(), other.getUpperEndpoint());
        }
        return false;
    }

    /**
     * Returns a hash code for this range.
     */
    @Override
    public int hashCode() {
        // hashCode leaves out the bound flags. Ranges that are equal still hash alike, because
        // equals also checks every field listed here.
        return ObjectUtils.hashCode(
                comparator,
                getLowerEndpoint(),
                getLowerBoundType(),
                getUpperEndpoint(),
                getUpperBoundType());
    }

    /**
     * Returns a string representation of this range, such as {@code "comparator:[3,5)"}.
     */
    @Override
    public String toString() {
        String c = String.valueOf(comparator);
        // A missing bound is stored as OPEN, so it prints with "(" or ")", as in "cmp:(-∞,5]".
        int ds =  (lowerBoundType == BoundType.CLOSED) ? '[' : '(';
        String lowerEndpoint = String.valueOf((hasLowerBound) ? this.lowerEndpoint : "-\u221e");
        String upperEndpoint = String.valueOf((hasUpperBound) ? this.upperEndpoint : "\u221e");
        int cs = (upperBoundType == BoundType.CLOSED) ? ']' : ')';
        return new StringBuilder(4 + c.length() + lowerEndpoint.length()
                + upperEndpoint.length())
                .append(c).append(':')
                .append((char) ds).append(lowerEndpoint).append(',')
                .append(upperEndpoint).append((char) cs).toString();
    }
}
