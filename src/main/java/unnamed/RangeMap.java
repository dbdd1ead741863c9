/*
 * Declares a map from Range2 keys to values: per-key lookup of a value or entry that may be null,
 * the span of all ranges, plain and coalescing puts, removal, clearing, bulk put, and views as
 * ordered maps or sub-range maps.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotMock;

import java.util.Map;

import javax.annotation.CheckForNull;

@GwtIncompatible
@DoNotMock("Use ImmutableRangeMap or TreeRangeMap")
@J2ktIncompatible
@CollectionAnnotation
public interface RangeMap<K extends Comparable, V> {

    @CheckForNull
    V getValue(K key);

    @CheckForNull
    Map.Entry<Range2<K>, V> getEntry(K key);

    Range2<K> getSpan();

    void putRange(Range2<K> range, V value);

    void clear();

    void putCoalescing(Range2<K> range, V value);

    void putAllRanges(RangeMap<K, V> rangeMap);

    Map<Range2<K>, V> asMapOfRanges();

    Map<Range2<K>, V> asDescendingMapOfRanges();

    void removeRange(Range2<K> range);

    RangeMap<K, V> subRangeMap(Range2<K> view);

    @Override
    boolean equals(@CheckForNull Object o);

    @Override
    int hashCode();

    @Override
    String toString();

}
