/*
 * Orders values by a list of comparators applied in turn, and the first one that tells two values
 * apart decides the result. Two instances are equal, and hash alike, when their comparator arrays
 * hold equal comparators in the same order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

import javax.annotation.CheckForNull;

@GwtCompatible(
        serializable = true
)
@CollectionAnnotation
public final class CompoundOrdering<T> extends Ordering<T> implements Serializable {
    public final Comparator<? super T>[] comparators;
    private static final long serialVersionUID = 0L;

    public CompoundOrdering(Comparator<? super T> primary, Comparator<? super T> secondary) {
        // The primary comparator decides every pair it can tell apart; the secondary is reached
        // only on its ties.
        this.comparators = new Comparator[]{primary, secondary};
    }

    public CompoundOrdering(Iterable<? extends Comparator<? super T>> comparators) {
        this.comparators = Iterables.R(comparators, new Comparator[0]);
    }

    @Override
    public int compare(@ParametricNullable T left, @ParametricNullable T right) {
        // A later comparator is consulted only on ties. With no comparators, every pair compares
        // as 0.
        for(int i = 0; i < this.comparators.length; ++i) {
            int result = this.comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof CompoundOrdering) {
            CompoundOrdering<?> that = (CompoundOrdering)object;
            return Arrays.equals(this.comparators, that.comparators);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public String toString() {
        String comparatorsString = Arrays.toString(this.comparators);
        int capacity = comparatorsString.length();
        // Capacity 19 covers the 18 characters of "Ordering.compound(" plus the closing
        // parenthesis.
        return (new StringBuilder(capacity + 19)).append("Ordering.compound(").append(comparatorsString).append(")").toString();
    }
}
