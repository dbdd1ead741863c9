/*
 * Gives SortedSet and NavigableSet views of the distinct elements of a SortedMultiset. Each query
 * becomes a head, tail or sub multiset, or a first, last or polled entry, of the backing multiset,
 * and the element is read off that entry. Two helpers cover a missing entry: one returns null, the
 * other throws NoSuchElementException. SortedSet first and last use the throwing one, as that
 * interface requires, while NavigableSet lookups and polls use the null one.
 */
package unnamed;

import com.google.j2objc.annotations.Weak;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/**
 * Element set views backed by a {@link SortedMultiset}.
 */

@CollectionAnnotation
@GwtCompatible(emulated = true)
public final class ElementSets {

    @CheckForNull
    public static <E> E peekOrNull(@CheckForNull Multiset.Entry<E> iterator) {
        return iterator == null ? null : iterator.getElement();
    }

    public static <E> E peekOrThrow(@CheckForNull Multiset.Entry<E> iterator) {
        if (iterator == null) throw new NoSuchElementException();
        return iterator.getElement();
    }

    /**
     * Yields null for a null entry, which is what lower, floor, ceiling, higher and the polls
     * return when nothing matches.
     */
    public static Object elementOrNullChecked(Multiset.Entry entry) {
        return peekOrNull(entry);
    }

    /**
     * Throws NoSuchElementException on a null entry, so first and last on an empty multiset fail
     * rather than return null.
     */
    public static Object elementOrNull(Multiset.Entry entry) {
        return peekOrThrow(entry);
    }

    public static class SortedElementSet<E> extends Multisets.ElementSet<E> implements SortedSet<E> {
        /**
         * Marked weak for J2ObjC so the view does not form a retain cycle with the multiset that
         * hands it out.
         */
        @Weak
        public final SortedMultiset<E> map;

        public SortedElementSet(SortedMultiset<E> map) {
            this.map = map;
        }

        @Override
        public final SortedMultiset<E> multiset() {
            return map;
        }

        @Override
        @ParametricNullable
        public E first() {
            return (E) elementOrNull(multiset().firstEntry());
        }

        @Override
        public SortedSet<E> headSet(@ParametricNullable E toElement) {
            // The OPEN bound leaves toElement out, as SortedSet.headSet requires.
            return multiset().headMultiset(toElement, BoundType.OPEN).elementSet();
        }

        @Override
        public Iterator<E> iterator() {
            return Multisets.elementIterator(multiset().entrySet().iterator());
        }

        @Override
        @ParametricNullable
        public E last() {
            return (E) elementOrNull(multiset().lastEntry());
        }

        @Override
        public SortedSet<E> subSet(
                @ParametricNullable E fromElement, @ParametricNullable E toElement) {
            // Half-open range: with elements 1, 2, 3, subSet(1, 3) holds 1 and 2.
            return multiset().subMultiset(fromElement, BoundType.CLOSED, toElement, BoundType.OPEN).elementSet();
        }

        @Override
        public SortedSet<E> tailSet(@ParametricNullable E fromElement) {
            // The CLOSED bound keeps fromElement in the tail.
            return multiset().tailMultiset(fromElement, BoundType.CLOSED).elementSet();
        }

        @Override
        public Comparator<? super E> comparator() {
            return multiset().comparator();
        }
    }

    @GwtIncompatible2
    public static class NavigableElementSet<E> extends SortedElementSet<E> implements NavigableSet<E> {
        public NavigableElementSet(SortedMultiset<E> map) {
            super(map);
        }

        @Override
        @CheckForNull
        public E lower(@ParametricNullable E e) {
            // Strict and inclusive bounds pick the neighbour: with elements 2 and 4, lower(4) is
            // 2, floor(4) is 4, ceiling(3) is 4 and higher(4) is null.
            return (E) elementOrNullChecked(multiset().headMultiset(e, BoundType.OPEN).lastEntry());
        }

        @Override
        @CheckForNull
        public E floor(@ParametricNullable E e) {
            return (E) elementOrNullChecked(multiset().headMultiset(e, BoundType.CLOSED).lastEntry());
        }

        @Override
        @CheckForNull
        public E ceiling(@ParametricNullable E e) {
            return (E) elementOrNullChecked(multiset().tailMultiset(e, BoundType.CLOSED).firstEntry());
        }

        @Override
        @CheckForNull
        public E higher(@ParametricNullable E e) {
            return (E) elementOrNullChecked(multiset().tailMultiset(e, BoundType.OPEN).firstEntry());
        }

        @Override
        @CheckForNull
        public E pollFirst() {
            return (E) elementOrNullChecked(multiset().pollFirstEntry());
        }

        @Override
        @CheckForNull
        public E pollLast() {
            return (E) elementOrNullChecked(multiset().pollLastEntry());
        }

        @Override
        public NavigableSet<E> descendingSet() {
            // A new view over the descending multiset, so iteration and range queries run in
            // reverse comparator order.
            return new NavigableElementSet<E>(multiset().descendingMultiset());
        }

        @Override
        public Iterator<E> descendingIterator() {
            // Reuses the descending view rather than walking the ascending iterator backwards.
            return descendingSet().iterator();
        }

        @Override
        public NavigableSet<E> subSet(
                @ParametricNullable E fromElement,
                boolean fromInclusive,
                @ParametricNullable E toElement,
                boolean toInclusive) {
            // BoundType.forBoolean turns each inclusive flag into the bound type the multiset
            // range needs.
            return new NavigableElementSet<>(
                    multiset().subMultiset(fromElement, BoundType.forBoolean(fromInclusive), toElement, BoundType.forBoolean(toInclusive)));
        }

        @Override
        public NavigableSet<E> headSet(@ParametricNullable E toElement, boolean inclusive) {
            return new NavigableElementSet<>(multiset().headMultiset(toElement, BoundType.forBoolean(inclusive)));
        }

        @Override
        public NavigableSet<E> tailSet(@ParametricNullable E fromElement, boolean inclusive) {
            return new NavigableElementSet<>(multiset().tailMultiset(fromElement, BoundType.forBoolean(inclusive)));
        }
    }

}
