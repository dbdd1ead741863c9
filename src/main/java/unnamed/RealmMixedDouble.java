/*
 * Wraps a Double as a RealmAny value of type DOUBLE, built from a Java Double or a NativeRealmAny;
 * c builds a NativeRealmAny from super.i(Double.class).
 */
package unnamed;

import io.realm.internal.core.NativeRealmAny;

public final class RealmMixedDouble extends un4 {
    public RealmMixedDouble(Double value) {
        super(value, RealmAny.Type.DOUBLE);
    }

    @Override
    public NativeRealmAny c() {
        return new NativeRealmAny(super.i(Double.class));
    }

    public RealmMixedDouble(NativeRealmAny nativeRealmAny) {
        super(
                nativeRealmAny.asDouble(),
                RealmAny.Type.DOUBLE,
                nativeRealmAny);
    }
}
