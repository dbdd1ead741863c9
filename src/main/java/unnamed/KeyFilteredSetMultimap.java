/*
 * A key-filtered view over a SetValuedMultimap. FilteredMultimapBase does the filtering, and this
 * class casts the results of get, removeAll, replaceValues and entries to Set and gives the entry
 * collection set equality. Each cast succeeds only if the base returns a Set instance.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@CollectionAnnotation
@NonnullElementsByDefault
public final class KeyFilteredSetMultimap<K, V> extends FilteredMultimapBase<K, V> implements SetMultimapView<K, V> {
  public KeyFilteredSetMultimap(SetValuedMultimap<K, V> unfiltered, Condition<? super K> keyPredicate) {
    super(unfiltered, keyPredicate);
  }

  @Override
  public SetValuedMultimap<K, V> asMapView() {
    // Casts the inherited unfiltered field back to the set-valued type that the constructor takes.
    return (SetValuedMultimap<K, V>) unfiltered;
  }

  @Override
  public Set<V> get(@NullableTypeParam K key) {
    return (Set<V>) super.get(key);
  }

  @Override
  public Set<Map.Entry<K, V>> createEntrySet() {
    return new EntrySet();
  }

  /**
   * equals and hashCode delegate to SetSupport, so the entry collection is compared by set rules
   * rather than as a plain collection.
   */
  public class EntrySet extends FilteredMultimapBase<K, V>.EntryCollection implements Set<Map.Entry<K, V>> {
    @Override
    public boolean equals(@CheckForNull Object o) {
      return SetSupport.setEquals(this, o);
    }

    @Override
    public int hashCode() {
      return SetSupport.setHashCode(this);
    }
  }

  @Override
  public Set<V> removeAll(@CheckForNull Object key) {
    return (Set<V>) super.removeAll(key);
  }

  @Override
  public Set<V> replaceValues(@NullableTypeParam K key, Iterable<? extends V> values) {
    return (Set<V>) super.replaceValues(key, values);
  }

  @Override
  public Set<Map.Entry<K, V>> entries() {
    return (Set<Map.Entry<K, V>>) super.entries();
  }
}
