/*
 * Handles byte[] elements for a Realm value list. validateValue lets null and byte[] values
 * through and rejects any other type. The raw get, set, insert and remove calls cast values to
 * byte[] and pass them to the matching OsList methods. The list reports itself as not embedded.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * List operator for {@code byte[]} values.
 */
public final class RealmByteArrayList extends ValueListOperator<byte[]> {

    public RealmByteArrayList(io.realm.a realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void removeRaw(Object object) {
        osList.a((byte[]) object);
    }

    @Override
    public void validateValue(@Nullable Object value) {
        // Null returns before the type check, so whether a null element is stored is left to the
        // OsList calls.
        if (value == null) {
            return;
        }
        // Example: passing a String fails with "Unacceptable value type. Acceptable: byte[],
        // actual: java.lang.String ."
        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "byte[]",
                            value.getClass().getName()));
        }
    }

    @Override
    public void setRaw(int location, Object object) {
        // Callers are expected to have run validateValue first; a value of another type would fail
        // here with a ClassCastException.
        osList.z(location, (byte[]) object);
    }

    @Override
    public void insertRaw(int location, Object object) {
        osList.T(location, (byte[]) object);
    }

    @Override
    @Nullable
    public byte[] getRaw(int location) {
        return (byte[]) osList.y(location);
    }

    @Override
    public boolean isEmbedded() {
        return false;
    }
}
