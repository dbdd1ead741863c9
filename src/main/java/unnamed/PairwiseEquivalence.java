/*
 * Equivalence over iterables that compares them element by element, in order, using a given
 * element equivalence. Two iterables are equivalent only when every pair matches and both have the
 * same length. The hash combines element hashes in order, so it agrees with that rule.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;

@DefaultNonNull
@GwtCompatible(serializable = true)
public final class PairwiseEquivalence<E, T extends E> extends Equivalence<Iterable<T>> implements Serializable {
    private static final long serialVersionUID = 1;

    public final Equivalence<E> elementEquivalence;

    public PairwiseEquivalence(Equivalence<E> elementEquivalence) {
        this.elementEquivalence = Preconditions.checkNotNull(elementEquivalence);
    }

    @Override
    public boolean doEquivalent(
            Iterable<T> iterableA,
            Iterable<T> iterableB) {
        Iterator<T> iteratorA = iterableA.iterator();
        Iterator<T> iteratorB = iterableB.iterator();
        // Stops at the first mismatching pair. For example, [a, b] against [a, b, c] passes the
        // loop and then fails the length check below.
        while (iteratorA.hasNext() && iteratorB.hasNext()) {
            if (!elementEquivalence.equivalent(iteratorA.next(), iteratorB.next())) {
                return false;
            }
        }
        return !iteratorA.hasNext() && !iteratorB.hasNext();
    }

    @Override
    public int doHash(Iterable<T> iterable) {
        // Compute a sort of order-dependent hashcode of the iterable.
        int hash = 78721;
        for (T element : iterable) {
            // An empty iterable hashes to 78721. One element with hash h gives 78721 * 24943 + h,
            // and int overflow wraps silently. Swapping elements generally changes the result.
            hash = hash * 24943 + elementEquivalence.hash(element);
        }
        return hash;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object instanceof PairwiseEquivalence) {
            PairwiseEquivalence<?, ?> that = (PairwiseEquivalence<?, ?>) object;
            // Two instances are equal when they wrap equal element equivalences; hashCode is
            // derived from that same field, so the two stay consistent.
            return this.elementEquivalence.equals(that.elementEquivalence);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return elementEquivalence.hashCode() ^ 0x46a3eb07;
    }

    @Override
    public String toString() {
        return elementEquivalence + ".pairwise()";
    }
}
