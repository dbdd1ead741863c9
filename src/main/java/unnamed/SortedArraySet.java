/*
 * Sorted set whose elements sit in a FixedList kept in comparator order; every lookup is a
 * Collections.binarySearch over that list. Head, tail, sub and descending views turn their bounds
 * into indices through ceilingIndex and indexAfter, then slice the list through getSubSet. floor,
 * lower, ceiling and higher map onto the same two index helpers. contains and indexOf turn a
 * ClassCastException from the comparator into false or -1, and equals turns it into false.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.annotation.CheckForNull;

@CollectionAnnotation
@WebCompatible(emulated = true, serializable = true)
public final class SortedArraySet<E> extends FixedSortedSet<E> {
    /**
     * Shared empty instance ordered by natural order.
     */
    public static final SortedArraySet<Comparable> EMPTY =
            new SortedArraySet<>(FixedList.empty(), ElementOrdering.naturalOrder());
    @ExposedField
    public final transient FixedList<E> elements;

    public SortedArraySet(FixedList<E> elements, Comparator<? super E> comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public FixedSortedSet<E> createSubSet(E fromElement,
                  boolean fromInclusive,
                  E toElement,
                  boolean toInclusive) {
        // Takes the tail first, then a head of that tail: for [1,2,3,4,5], sub(2 inclusive, 4
        // exclusive) gives tail [2,3,4,5] and then head [2,3].
        return createTailSet(fromElement, fromInclusive)
                .createHeadSet(toElement, toInclusive);
    }

    @Override
    public FixedSortedSet<E> createTailSet(E fromElement, boolean inclusive) {
        return getSubSet(
                ceilingIndex(fromElement, inclusive),
                size());
    }

    /**
     * Returns this for the full range, and an empty set with the same comparator when the range is
     * empty or inverted.
     */
    public SortedArraySet<E> getSubSet(int fromIndex, int toIndex) {
        if (fromIndex == 0 && toIndex == size()) {
            return this;
        } else if (fromIndex < toIndex) {
            return new SortedArraySet<>(
                    elements.subList(fromIndex, toIndex), comparator);
        } else {
            return FixedSortedSet.emptySet(comparator);
        }
    }

    /**
     * Counts the elements before element, counting element itself when inclusive. For [10,20,30],
     * 20 gives 2 inclusive and 1 exclusive; 25 is absent, binarySearch returns -3, and ~(-3) = 2
     * either way.
     */
    public int indexAfter(E element, boolean inclusive) {
        int index = Collections.binarySearch(elements, Checks.checkNotNull(element),
                comparator());
        if (index >= 0) {
            return inclusive ? index + 1 : index;
        } else {
            return ~index;
        }
    }

    /**
     * First index whose element is at least element (inclusive) or greater than it (exclusive).
     * For [10,20,30], 20 gives 1 or 2; 5 gives ~(-1) = 0; 35 gives 3, which equals size.
     */
    public int ceilingIndex(E element, boolean inclusive) {
        int index = Collections.binarySearch(elements, Checks.checkNotNull(element),
                comparator());
        if (index >= 0) {
            return inclusive ? index : index + 1;
        } else {
            return ~index;
        }
    }

    /**
     * The key need not be an E, so the raw comparator may throw ClassCastException, which contains
     * catches.
     */
    public final int binarySearchIndex(Object key) throws ClassCastException {
        return Collections.binarySearch(
                elements, key, unsafeComparator());
    }

    @Override
    public FixedList<E> asList() {
        return elements;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        return elements.copyIntoArray(dst, offset);
    }

    @SuppressWarnings("unchecked")
    public Comparator<Object> unsafeComparator() {
        return (Comparator) comparator;
    }

    @Override
    @CheckForNull
    public E ceiling(E e) {
        // An index equal to size means no element is at least e.
        int index = ceilingIndex(e, true);
        return index == size() ? null : elements.get(index);
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        // Null is rejected before the search, so it never reaches the comparator.
        if (o == null) {
            return false;
        }
        try {
            return binarySearchIndex(o) >= 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public boolean containsAll(Collection<?> targets) {
        // For a SortedCountedSet, only its distinct elements are compared.
        if (targets instanceof SortedCountedSet) {
            targets = ((SortedCountedSet<?>) targets).elementSet();
        }
        // The step-by-step walk is used only when targets share this comparator and have more than
        // one element; otherwise each target is checked on its own.
        if (!SortedIterableUtil.hasSameComparator(comparator(), targets) || targets.size() <= 1) {
            return super.containsAll(targets);
        }
        // Both sides share the ordering, so walk them in step
        Iterator<? extends Object> thisIterator = iterator();
        Iterator<?> thatIterator = targets.iterator();
        // There are at least two targets here, so an empty set cannot contain them.
        if (!thisIterator.hasNext()) {
            return false;
        }
        Object target = thatIterator.next();
        Object let = thisIterator.next();
        try {
            while (true) {
                // Advance this side while smaller and the target side on a match; a larger element
                // means the target is missing. With this [1,3,5] and targets [3,5], 1<3 advances,
                // 3 matches, 3<5 advances, and 5 matches with no targets left, giving true.
                int cmp = unsafeCompare(let, target);
                if (cmp < 0) {
                    if (!thisIterator.hasNext()) {
                        return false;
                    }
                    let = thisIterator.next();
                } else if (cmp == 0) {
                    if (!thatIterator.hasNext()) {
                        return true;
                    }
                    target = thatIterator.next();
                } else if (cmp > 0) {
                    return false;
                }
            }
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    @CheckForNull
    public Object[] internalArray() {
        return elements.internalArray();
    }

    @Override
    public int internalArrayStart() {
        return elements.internalArrayStart();
    }

    @Override
    public int internalArrayEnd() {
        return elements.internalArrayEnd();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> that = (Set<?>) object;
        if (size() != that.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        if (SortedIterableUtil.hasSameComparator(comparator, that)) {
            Iterator<?> iterator = that.iterator();
            try {
                Iterator<E> pos = iterator();
                while (pos.hasNext()) {
                    E element1 = pos.next();
                    Object element2 = iterator.next();
                    // With equal sizes and the same ordering, the sets are equal only if each pair
                    // of elements compares as 0; NoSuchElementException covers an iterator that
                    // yields fewer elements than the size reported.
                    if (element2 == null || unsafeCompare(element1, element2) != 0) {
                        return false;
                    }
                }
                return true;
            } catch (ClassCastException | NoSuchElementException e) {
                return false;
            }
        }

        // Sizes already match, so containing every element of that means the sets are equal.
        return containsAll(that);
    }


    @Override
    public E first() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return elements.get(0);
    }

    @Override
    @CheckForNull
    public E floor(E e) {
        // Last index whose element is at most e, or -1 if there is none: for [10,20,30], floor(15)
        // gives 1 - 1 = 0, which is 10.
        int index = indexAfter(e, true) - 1;
        return (index == -1) ? null : elements.get(index);
    }

    @Override
    public boolean isPartialView() {
        return elements.isPartialView();
    }

    @Override
    public ReadOnlyIterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    @CheckForNull
    public E higher(E e) {
        int i = ceilingIndex(e, false);
        return (i == size()) ? null : elements.get(i);
    }

    @Override
    public FixedSortedSet<E> createDescendingSet() {
        // The list is reversed together with the comparator, so the new set's order still matches
        // its comparator.
        Comparator<? super E> reversed = Collections.reverseOrder(comparator);
        return isEmpty()
                ? FixedSortedSet.emptySet(reversed)
                : new SortedArraySet<>(elements.reverse(), reversed);
    }

    @Override
    public int indexOf(@CheckForNull Object target) {
        if (target == null) {
            return -1;
        }
        int position;
        try {
            position = Collections.binarySearch(
                    elements, target, unsafeComparator());
        } catch (ClassCastException e) {
            return -1;
        }
        // Negative insertion points from binarySearch collapse to -1.
        return position >= 0 ? position : -1;
    }

    @Override
    @WebIncompatible
    public ReadOnlyIterator<E> descendingIterator() {
        return elements.reverse().iterator();
    }

    @Override
    public E last() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return elements.get(size() - 1);
    }

    @Override
    @CheckForNull
    public E lower(E e) {
        // indexAfter(e, false) - 1 is the last index whose element is strictly below e.
        int index = indexAfter(e, false) - 1;
        return (index == -1) ? null : elements.get(index);
    }

    @Override
    public FixedSortedSet<E> createHeadSet(E toElement, boolean inclusive) {
        // The head ends at indexAfter, so an inclusive bound keeps toElement and an exclusive one
        // drops it.
        return getSubSet(0, indexAfter(toElement, inclusive));
    }

    @Override
    public int size() {
        return elements.size();
    }
}
