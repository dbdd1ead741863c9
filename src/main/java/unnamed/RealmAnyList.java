/*
 * Reads a set entry by position, wrapping the native value from osSet.I as a RealmAnyType bound to
 * this accessor's realm.
 */
package unnamed;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAny;

public class RealmAnyList extends OsSetAccessor<RealmAnyType> {

    public RealmAnyList(OsSet osSet, io.realm.a realm) {
        super(osSet, realm);
    }

    @Override
    public RealmAnyType getValueAt(int position) {
        NativeRealmAny nativeAny = new NativeRealmAny(this.osSet.I(position));
        return new RealmAnyType(RealmAnyBase.fromNative(this.realm, nativeAny));
    }
}
