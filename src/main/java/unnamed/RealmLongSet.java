/*
 * A RealmSetOperator for Long elements that forwards every single-element and bulk set call to the
 * inherited osSet.
 */
package unnamed;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import javax.annotation.Nullable;

public class RealmLongSet extends RealmSetOperator<Long> {

    public RealmLongSet(io.realm.a realm, OsSet osSet, Class<Long> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        // The four bulk methods share one osSet call on the collection converted by
        // NativeRealmAnyCollection.i and differ only in the OsSet.b constant passed. The cast to
        // Collection<Long> is unchecked, so nothing checks element types at this point.
        return osSet.r(NativeRealmAnyCollection.i((Collection<Long>) collection),
                OsSet.b.REMOVE_ALL);

    }

    @Override
    public boolean contains(@Nullable Object object) {
        // The argument is cast to Long, so a non-Long object raises ClassCastException instead of
        // returning false, which Collection.contains permits; remove behaves the same way.
        return osSet.T((Long) object);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
       return osSet.r(NativeRealmAnyCollection.i((Collection<Long>) collection),
                OsSet.b.RETAIN_ALL);
    }

    @Override
    public boolean add(@Nullable Long object) {
        return osSet.f(object);
    }

    @Override
    public boolean addAll(Collection<? extends Long> collection) {
        return osSet.r(NativeRealmAnyCollection.i(collection),
                OsSet.b.ADD_ALL);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return osSet.r(NativeRealmAnyCollection.i((Collection<Long>) collection),
                OsSet.b.CONTAINS_ALL);
    }

    @Override
    public boolean remove(@Nullable Object object) {
        return osSet.v((Long)object);

    }
}
