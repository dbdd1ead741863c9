/*
 * Abstract multimap base that passes its backing map of keys to value collections straight to its
 * superclass.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

@GwtCompatible(emulated = true)
public abstract class AbstractMapBasedMultimap<K, V> extends MapBackedMultimap<K, V> {
    public AbstractMapBasedMultimap(Map<K, Collection<V>> map) {
        super(map);
    }
}
