/*
 * Converts values in both directions by returning them unchanged. canSerialize delegates the check
 * for supported classes to TypeUtils.
 */
package unnamed;

import java.lang.reflect.Type;

public final class PassThroughConverter implements Serializer, Deserializer {

  @Override public boolean canSerialize(Class<?> clazz) {
    return TypeUtils.isSupported(clazz);
  }

  @Override public Object serialize(Object value) {
    return value;
  }

  @Override public Object deserialize(Object value, Type type) {
    return value;
  }
}
