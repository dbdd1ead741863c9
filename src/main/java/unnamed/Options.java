/*
 * Typed option set keyed by Option objects; get returns the key's default when the key was never
 * set. set overwrites and chains, putAll copies in another set's entries, and updateDigest passes
 * each entry to its key's own update. Equality and hash come from the map.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.security.MessageDigest;

public final class Options implements Key {

  public final ArrayMap2<Option<?>, Object> values = new ValueArrayMap<>();

  @SuppressWarnings("unchecked")
  public static <T> void updateDigestEntry(@NonNull Option<T> key, @NonNull Object value,
      @NonNull MessageDigest md) {
    // The unchecked cast relies on values being stored through set, which ties each value's type
    // to its key.
    key.update((T) value, md);
  }

  @Override
  public void updateDigest(@NonNull MessageDigest md) {
    for (int i = 0; i < values.size(); i++) {
      updateDigestEntry(values.keyAt(i), values.valueAt(i), md);
    }
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> key) {
    return values.containsKey(key) ? (T) values.get(key) : key.getDefaultValue();
  }

  public void  putAll(@NonNull Options other) {
    values.putAll(other.values);
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> key, @NonNull T value) {
    values.put(key, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }
}
