/*
 * Immutable pair of ints with value equality.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Gets the second element.
     *
     * @return the second element
     */
    public final int getSecond() {
        return second;
    }

    /**
     * Gets the first element.
     *
     * @return the first element
     */
    public final int getFirst() {
        return first;
    }

    @Override
    public final boolean equals(final Object obj) {
        // instanceof rejects null and other types; since equals is final, subclasses share this
        // equality.
        if (!(obj instanceof IntPair)) {
            return false;
        }

        IntPair that = (IntPair) obj;
        return first == that.first && second == that.second;
    }

    @Override
    public final int hashCode() {
        // XOR hash: swapped pairs such as (1,2) and (2,1) collide, and every pair of equal
        // elements hashes to 0.
        return first ^ second;
    }

    @Override
    public final String toString() {
        // Formats as first(second), so (4,7) gives "4(7)".
        return first + "(" + second + ")";
    }
}
