/*
 * Immutable set holding exactly one element, so size, membership, iteration, hashing and copying
 * each reduce to one operation on that element.
 */
package unnamed;

import javax.annotation.CheckForNull;

@CollectionAnnotation
@CompatibilityHints(emulated = true, serializable = true)
public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
  public final transient E element;

  public SingletonImmutableSet(E element) {
    this.element = Preconditions2.checkNotNull(element);
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public boolean contains(@CheckForNull Object target) {
    // Delegates to element.equals, so membership follows the element's own equality.
    return element.equals(target);
  }

  @Override
  public UnmodifiableIterator<E> iterator() {
    return Iterators.singletonIterator(element);
  }

  @Override
  public ImmutableList<E> asList() {
    return ImmutableList.of(element);
  }

  @Override
  public boolean isPartialView() {
    return false;
  }

  @Override
  public final int hashCode() {
    // Equals the element's hash, which matches the Set rule that a set's hash is the sum of its
    // elements' hashes.
    return element.hashCode();
  }

  @Override
  public String toString() {
    String elementToString = element.toString();
    // Sized for the element text plus two brackets; e.g. element "a" gives "[a]" from a builder of
    // capacity 3.
    return new StringBuilder(String.valueOf(elementToString).length() + 2)
        .append('[')
        .append(elementToString)
        .append(']')
        .toString();
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    // Writes the element at offset and returns the next free index, e.g. offset 3 returns 4; dst
    // must have room at offset.
    dst[offset] = element;
    return offset + 1;
  }
}
