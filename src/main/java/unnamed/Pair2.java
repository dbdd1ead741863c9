package unnamed;

import androidx.annotation.NonNull;

/**
 * Container to ease passing around a tuple of two objects.  This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
public class Pair2<F, S> {
    /**
     * Key of this <code>Pair2</code>.
     */
    public final F first;
    /**
     * Value of this <code>Pair2</code>.
     */
    public final S second;

    /**
     * Creates a new instance of Pair2.
     *
     * @param a Key for this Pair2
     * @param b Value for this Pair2
     */
    public Pair2(F a, S b) {
        // Both objects are stored as given. Mutating them later changes equals and hashCode.
        first = a;
        second = b;
    }

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Pair2} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair2 are both considered
     * equal
     */
    @Override
    public boolean equals(Object o) {
        // Subclass instances can compare equal. The raw cast ignores type arguments, so only the
        // contents are compared.
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 p = (Pair2) o;
        return g54.a(p.first, first) && g54.a(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair2
     */
    @Override
    public int hashCode() {
        // XOR makes (a, b) and (b, a) hash alike and gives (x, x) the hash 0. A null part counts
        // as 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    /**
     * Convenience method for creating an appropriately typed Pair2.
     *
     * @param a the key for the pair
     * @param b the value for the pair
     * @return A new Pair2 that is inferred to be of the type Pair2&lt;A, B&gt;
     */
    @NonNull
    public static <A, B> Pair2<A, B> of(A a, B b) {
        return new Pair2<>(a, b);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the label "Pair" with a space between the parts, e.g. Pair{1 a}.
        return "Pair{" + first + " " + second + "}";
    }
}
