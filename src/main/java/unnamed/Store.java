/*
 * A store read through get, with remove deleting by key and possibly throwing IOException.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;

@NonNullByDefault3
@GwtIncompatible
@GwtIncompatible2
public interface Store<T> {

  @ParametricNullness
  T get();

  @CanIgnoreReturnValue
  boolean remove(String key) throws IOException;
}
