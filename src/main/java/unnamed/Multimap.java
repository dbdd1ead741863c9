/*
 * Contract for a map whose keys can each hold several values: single-pair operations put, remove
 * and containsEntry sit beside per-key operations putAll, replaceValues, removeAll and get, and
 * the contents are also exposed as keySet, keys (a Multiset counting repeats), values, entries and
 * asMap. Keys and values are non-null by default, ParametricNullable marks places that follow the
 * type argument's nullness, and CompatibleWith lets Object parameters be checked against K or V.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.CompatibleWith;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@DoNotMock("Use ImmutableMultimap, HashMultimap, or another implementation")
@CollectionAnnotation
@ElementTypesAreNonnullByDefault
public interface Multimap<K, V> {

  int size();

  boolean isEmpty();

  boolean containsKey(@CheckForNull @CompatibleWith("K") Object key);

  boolean containsValue(@CheckForNull @CompatibleWith("V") Object value);

  boolean containsEntry(
      @CheckForNull @CompatibleWith("K") Object key, @CheckForNull @CompatibleWith("V") Object value);

  @CanIgnoreReturnValue
  boolean put(@ParametricNullable K key, @ParametricNullable V value);

  @CanIgnoreReturnValue
  boolean remove(
      @CheckForNull @CompatibleWith("K") Object key, @CheckForNull @CompatibleWith("V") Object value);

  @CanIgnoreReturnValue
  boolean putAll(@ParametricNullable K key, Iterable<? extends V> values);

  @CanIgnoreReturnValue
  boolean putAll(Multimap<? extends K, ? extends V> multimap);

  @CanIgnoreReturnValue
  Collection<V> replaceValues(@ParametricNullable K key, Iterable<? extends V> values);

  @CanIgnoreReturnValue
  Collection<V> removeAll(@CheckForNull @CompatibleWith("K") Object key);

  void clear();

  Collection<V> get(@ParametricNullable K key);

  Set<K> keySet();

  Multiset<K> keys();

  Collection<V> values();

  Collection<Map.Entry<K, V>> entries();

  Map<K, Collection<V>> asMap();

  @Override
  boolean equals(@CheckForNull Object obj);

  @Override
  int hashCode();
}
