/*
 * Abstract multimap whose constructor only passes its backing map of keys to value collections to
 * the superclass.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

@CompatibilityHints(emulated = true)
public abstract class MapBasedMultimap<K, V> extends AbstractMapMultimap<K, V> {
  public MapBasedMultimap(Map<K, Collection<V>> map) {
    super(map);
  }
}
