package unnamed;

import com.google.errorprone.annotations.DoNotCall;

import java.util.Iterator;

/**
 * Subclasses supply hasNext and next; remove is final and always throws, so no subclass can allow
 * removal.
 */
@ElementTypesAreNonnullByDefault
@GwtCompatible
public abstract class UnmodifiableIterator<E> implements Iterator<E> {

  /**
   * Guaranteed to throw an exception and leave the underlying data unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @DoNotCall("Always throws UnsupportedOperationException")
  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
