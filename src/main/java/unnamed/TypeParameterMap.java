/*
 * Maps field indices to class type-parameter indices, using the key -1 for a field's own generic
 * type. Builder collects the entries, and build checks them before wrapping them in a read-only
 * view. Equality and hashing depend only on that map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TypeParameterMap {
    public final Map<Integer, Integer> fieldToClassParamIndexMap;

    public static Builder builder() {
        return new Builder();
    }

    public Map<Integer, Integer> getFieldToClassParamIndexMap() {
        return fieldToClassParamIndexMap;
    }

    public boolean hasMappings() {
        return !fieldToClassParamIndexMap.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TypeParameterMap that = (TypeParameterMap) o;

        return getFieldToClassParamIndexMap().equals(that.getFieldToClassParamIndexMap());
    }

    @Override
    public int hashCode() {
        return getFieldToClassParamIndexMap().hashCode();
    }

    @Override
    public String toString() {
        return "TypeParameterMap{"
                + "fieldToClassParamIndexMap="
                + fieldToClassParamIndexMap
                + '}';
    }

    public TypeParameterMap(Map<Integer, Integer> fieldToClassParamIndexMap) {
        // unmodifiableMap wraps the given map rather than copying it, so the result reflects that
        // map.
        this.fieldToClassParamIndexMap = Collections.unmodifiableMap(fieldToClassParamIndexMap);
    }

    public static final class Builder {
        public final Map<Integer, Integer> map = new HashMap<>();

        public Builder() {

        }

        /**
         * Special {@code fieldIndex} that represents the generic type of this Field.
         */
        public Builder genericFieldType(int classParameterIndex) {
            map.put(-1, classParameterIndex);
            return this;
        }

        public Builder addTypeParameter(int fieldIndex, int classParameterIndex) {
            // A repeated fieldIndex overwrites its earlier entry, and a fieldIndex of -1 writes
            // the same key that genericFieldType uses.
            map.put(fieldIndex, classParameterIndex);
            return this;
        }

        public TypeParameterMap build() {
            // For example, genericFieldType(0) alone gives a map of size 1 and builds. Adding
            // addTypeParameter(2, 1) makes the size 2 while key -1 is still present, so build
            // throws.
            if (map.size() > 1 && map.containsKey(-1)) {
                throw new IllegalStateException(
                        "You cannot have a generic field that also has type parameters.");
            }
            return new TypeParameterMap(map);
        }
    }
}
