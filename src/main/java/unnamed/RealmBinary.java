/*
 * Holds a byte array as a BINARY-typed Realm value. It can be built from raw bytes or from a
 * native value's binary contents, and it converts back by wrapping the stored bytes in a new
 * native value.
 */
package unnamed;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

/**
 * Wraps a binary value.
 */
public final class RealmBinary extends RealmAnyValue {

    public RealmBinary(byte[] value) {
        super(value, RealmAnyType.Type.BINARY);
    }

    public RealmBinary(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asBinary(), RealmAnyType.Type.BINARY, nativeRealmAny);
    }

    @Override
    public NativeRealmAny toNativeRealmAny() {
        return new NativeRealmAny(super.getValue(byte[].class));
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!RealmBinary.class.equals(other.getClass())) {
            return false;
        } else {
            // Equality compares the array contents, not references, and only against an object
            // whose class is exactly RealmBinary.
            return Arrays.equals(getValue(byte[].class), ((RealmAnyBase) other).getValue(byte[].class));
        }
    }
}
