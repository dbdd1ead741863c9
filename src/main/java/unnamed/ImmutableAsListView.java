/*
 * Presents a list view whose elements, array access and iteration all come from a wrapped
 * ImmutableList, while delegateCollection reports a separate parent collection. The array
 * constructors wrap a raw array, or only its first size entries, as the delegate. They take
 * Object[] without any type check, so the caller must make sure every element is an E.
 */
package unnamed;

import javax.annotation.CheckForNull;

@CollectNonNullByDefault
@GwtCompatible(emulated = true)
public class ImmutableAsListView<E> extends ImmutableAsList<E> {
  public final ImmutableList<? extends E> delegate;
  public final ImmutableCollection<E> parent;

  public ImmutableAsListView(ImmutableCollection<E> parent, ImmutableList<? extends E> delegate) {
    this.parent = parent;
    this.delegate = delegate;
  }

  public ImmutableAsListView(ImmutableCollection<E> parent, Object[] array) {
    this(parent, ImmutableList.asImmutableList(array));
  }

  public ImmutableAsListView(ImmutableCollection<E> parent, Object[] array, int size) {
    this(parent, ImmutableList.asImmutableList(array, size));
  }

  @Override
  public ImmutableCollection<E> delegateCollection() {
    return parent;
  }

  public ImmutableList<? extends E> getDelegate() {
    return delegate;
  }

  @GwtIncompatible
  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    return delegate.copyIntoArray(dst, offset);
  }

  @Override
  @CheckForNull
  public Object[] internalArray() {
    return delegate.internalArray();
  }

  @Override
  public int internalArrayStart() {
    return delegate.internalArrayStart();
  }

  @Override
  public int internalArrayEnd() {
    return delegate.internalArrayEnd();
  }

  @Override
  public E get(int index) {
    return delegate.get(index);
  }

  @SuppressWarnings("unchecked")
  @Override
  public UnmodifiableListIterator<E> listIterator(int index) {
    // The unchecked cast holds because the list is read-only: an iterator over a subtype of E only
    // yields values that are also E.
    return (UnmodifiableListIterator<E>) delegate.listIterator(index);
  }
}
