package unnamed;

import io.realm.internal.OsSet;

/**
 * A Float-typed RealmPrimitiveList whose constructor only forwards its arguments to the
 * superclass.
 */
public class FloatRealmList extends RealmPrimitiveList<Float> {
    public FloatRealmList(OsSet os, io.realm.a baseRealm) {
        super(os, baseRealm);
    }
}
