package unnamed;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 *
 */
public class Pair <F, S> {
    /**
     * First value
     */
    public F first;
    /**
     * Second value
     */
    public S second;

    /**
     * Constructor
     *
     * @param first  first value
     * @param second second value
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair <A, B> of(A a, B b) {
        return new Pair <>(a, b);
    }

    public final boolean objectsEqual(Object a, Object b) {
        // This is null-safe, and two nulls count as equal.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * This checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Pair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered
     * equal
     */
    @Override
    public boolean equals(Object o) {
        // Subclasses can compare equal too. Type arguments are erased and not checked.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        // XOR makes Pair(a, b) and Pair(b, a) hash alike. The fields are public and mutable, so
        // changing them alters the hash of a stored pair.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" +
            first + " " + second +
            "}";
    }
}
