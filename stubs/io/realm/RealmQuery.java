/*
 * Stand-in for Realm Java's io.realm.RealmQuery, with the conditions the app uses. Conditions
 * are joined with AND and compare the objects' stored fields.
 */
package io.realm;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, value, false);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = BaseRealm.field(clazz, fieldName);
        Comparator<Object> ascending = Comparator.comparing(object -> (Comparable<Object>) BaseRealm.read(object, field),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object object : BaseRealm.objects(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add((E) object);
            }
        }
        if (order != null) {
            found.sort((Comparator<? super E>) order);
        }
        // The results are a list filled once here and never refreshed, unlike Realm's
        // RealmResults, which are live and update themselves as matching objects are added,
        // changed or deleted.
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> where(String fieldName, Object value, boolean equal) {
        Field field = BaseRealm.field(clazz, fieldName);
        conditions.add(object -> same(BaseRealm.read(object, field), value) == equal);
        return this;
    }

    /** Numbers match by value whatever their type (an int 0 matches a long field holding 0). */
    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return new BigDecimal(stored.toString()).compareTo(new BigDecimal(value.toString())) == 0;
        }
        return Objects.equals(stored, value);
    }
}
