/*
 * Represents a null RealmAny value. It converts to null through asType, to a fresh empty
 * NativeRealmAny for native use, and to the text "null".
 */
package unnamed;

import io.realm.internal.core.NativeRealmAny;

/**
 * Null concrete implementation for {@code RealmAny}.
 */
public final class NullRealmAny extends RealmAnyBase {

    public NullRealmAny() {
        super(RealmAnyType.Type.NULL);
    }

    public NullRealmAny(NativeRealmAny nativeRealmAny) {
        super(RealmAnyType.Type.NULL, nativeRealmAny);
    }

    @Override
    public <T> T asType(Class<T> clazz) {
        return null;
    }

    @Override
    public NativeRealmAny toNativeRealmAny() {
        return new NativeRealmAny();
    }

    @Override
    public boolean equals(Object obj) {
        // All instances compare equal to each other and to nothing else, including null.
        return (obj != null) && NullRealmAny.class.equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "null";
    }
}
