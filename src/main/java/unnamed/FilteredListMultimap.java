/*
 * Restricts a list multimap to the keys accepted by a Filter, reusing the filtering of
 * FilteredMultimapBase and only narrowing its return types to List and MultiListMap.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import javax.annotation.CheckForNull;

@CollectionAnnotation
@ElementTypesAreNonnullByDefault
public final class FilteredListMultimap<K, V> extends FilteredMultimapBase<K, V>
        implements MultiListMap<K, V> {
    public FilteredListMultimap(MultiListMap<K, V> unfiltered,
                         Filter<? super K> keyPredicate) {
        super(unfiltered, keyPredicate);
    }

    /**
     * Each override casts the base class result, so a result that is not of the narrowed type
     * fails here with ClassCastException.
     */
    @Override
    public MultiListMap<K, V> unfiltered() {
        return (MultiListMap<K, V>) super.unfiltered();
    }

    @Override
    public List<V> removeAll(@CheckForNull Object key) {
        return (List<V>) super.removeAll(key);
    }

    @Override
    public List<V> replaceValues(@ParametricNullable K key, Iterable<? extends V> values) {
        return (List<V>) super.replaceValues(key, values);
    }

    @Override
    public List<V> get(@ParametricNullable K key) {
        return (List<V>) super.get(key);
    }

}
