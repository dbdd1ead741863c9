/*
 * Wraps a native set of Double values so it can be used through the set operations of its
 * RealmSetOperator parent. Every method does one step: it either hands a single value straight to
 * osSet, or converts a whole collection and passes it to osSet with one of the OsSet.b operation
 * constants. Each method returns whatever osSet returns.
 */
package unnamed;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import javax.annotation.Nullable;

public class DoubleRealmSet extends RealmSetOperator<Double> {

    public DoubleRealmSet(io.realm.a realm, OsSet osSet, Class<Double> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        // The cast to Collection<Double> is unchecked, so element types are not checked here
        // before the elements are converted.
        NativeRealmAnyCollection transport = NativeRealmAnyCollection.g((Collection<Double>) collection);
        return osSet.r(transport, OsSet.b.REMOVE_ALL);
    }

    @Override
    public boolean contains(@Nullable Object o) {
        // A null argument passes through the cast unchanged, while a non-Double argument throws
        // ClassCastException before osSet is reached.
        return osSet.Q((Double) o);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        NativeRealmAnyCollection transport = NativeRealmAnyCollection.g((Collection<Double>) collection);
        return osSet.r(transport, OsSet.b.RETAIN_ALL);
    }

    @Override
    public boolean add(@Nullable Double value) {
        return osSet.c(value);
    }

    @Override
    public boolean addAll(Collection<? extends Double> collection) {
        NativeRealmAnyCollection transport = NativeRealmAnyCollection.g((Collection<Double>) collection);
        return osSet.r(transport, OsSet.b.ADD_ALL);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        NativeRealmAnyCollection transport = NativeRealmAnyCollection.g((Collection<Double>) collection);
        return osSet.r(transport, OsSet.b.CONTAINS_ALL);
    }

    @Override
    public boolean remove(@Nullable Object o) {
        // The null test gives the same result as a plain cast, because casting null to Double also
        // yields null.
        Double object = (o == null) ? null : (Double) o;
        return osSet.t(object);
    }
}
