package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Multimap backed by a map that holds a {@link List} of values for each key.
 *
 * @see MapBasedMultimap
 */
@NullMarked
@ElementTypesAreNonnullByDefault
public abstract class AbstractListMultimap<K, V>
    extends MapBasedMultimap<K, V> implements ListValuedMultimap<K, V> {
  private static final long serialVersionUID = 6588350623831699109L;

  /**
   * The map's value collections must be Lists; the casts below rely on createCollection returning
   * a List.
   */
  public AbstractListMultimap(Map<K, Collection<V>> map) {
    super(map);
  }

  @Override
  public abstract List<V> createCollection();

  /**
   * Returns an unmodifiable, empty {@code List}.
   */
  @Override
  public List<V> createEmptyCollection() {
    // The same immutable list is returned every time, so callers must not add to it.
    return Collections.emptyList();
  }

  @Override
  public <E> Collection<E> unmodifiableCollection(Collection<E> collection) {
    // Valid only for collections made by createCollection, which are Lists.
    return Collections.unmodifiableList((List<E>) collection);
  }

  @Override
  public Collection<V> wrapCollection(@ParametricNullable K key, Collection<V> collection) {
    // The returned list is a live view tied to key, so changes through it reach the multimap.
    return wrapList(key, (List<V>) collection, null);
  }

  @Override
  public Collection get(@ParametricNullable Object key) {
    // Raw-typed override that gives callers the List form of the value view.
    return getAsList((K) key);
  }

  /** Returns the values for the given key as a {@link List}. */
  @Override
  public List<V> getAsList(@ParametricNullable K key) {
    return (List<V>) super.get(key);
  }

  @CanIgnoreReturnValue
  @Override
  public boolean put(@ParametricNullable K key, @ParametricNullable V value) {
    return super.put(key, value);
  }

  @CanIgnoreReturnValue
  @Override
  public Collection removeAll(@CheckForNull Object key) {
    return removeAllAsList(key);
  }

  /** Removes the values for the given key and returns them as a {@link List}. */
  @CanIgnoreReturnValue
  @Override
  public List<V> removeAllAsList(@CheckForNull Object key) {
    // The previous values come back as a List, or the empty list when the key had none.
    return (List<V>) super.removeAll(key);
  }

  @CanIgnoreReturnValue
  @Override
  public Collection replaceValues(@ParametricNullable Object key, Iterable values) {
    return replaceValuesAsList((K) key, values);
  }

  /** Replaces the values for the given key and returns the previous ones as a {@link List}. */
  @CanIgnoreReturnValue
  @Override
  public List<V> replaceValuesAsList(@ParametricNullable K key, Iterable<? extends V> values) {
    // Returns the values that were replaced, as a List.
    return (List<V>) super.replaceValues(key, values);
  }

  @Override
  public Map<K, Collection<V>> asMap() {
    return super.asMap();
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    // Delegates to the map-based comparison, so equality depends on keys and their value lists.
    return super.equals(object);
  }

}
