package unnamed;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Date;

import javax.annotation.Nullable;

public class RealmDateSet extends AbstractRealmSet<Date> {

  /**
   * All storage is in the native set; this class only converts arguments and delegates.
   */
  public RealmDateSet(io.realm.a realm, OsSet osSet, Class<Date> genericTypeClass) {
    super(realm, osSet, genericTypeClass);
  }

  /**
   * Removes all of the elements of the specified collection from this set.
   *
   * @param collection collection containing elements to be removed from this set
   */
  @Override
  public boolean removeAll(Collection<?> collection) {
    //noinspection unchecked
    NativeRealmAnyCollection anyCollection = NativeRealmAnyCollection.e((Collection<Date>) collection);
    // All bulk operations share one helper and differ only in the operation code passed.
    return SetHelper.performBulkOperation(anyCollection, OsSet.b.REMOVE_ALL);
  }

  /**
   * Checks whether this set contains the specified element.
   *
   * @param o element whose presence in this set is to be tested.
   */
  @Override
  public boolean contains(@Nullable Object o) {
    // null passes through the cast, but any other non-Date argument throws ClassCastException here
    // instead of returning false.
    return SetHelper.containsValue((Date) o);
  }

  /**
   * Retains only the elements in this set that are contained in the specified collection.
   *
   * @param collection collection containing elements to be retained in this set
   */
  @Override
  public boolean retainAll(Collection<?> collection) {
    //noinspection unchecked
    NativeRealmAnyCollection anyCollection = NativeRealmAnyCollection.e((Collection<Date>) collection);
    return SetHelper.performBulkOperation(anyCollection, OsSet.b.RETAIN_ALL);
  }

  /**
   * Adds the specified date to this set.
   */
  @Override
  public boolean add(@Nullable Date date) {
    return SetHelper.addValue(date);
  }

  /**
   * Adds all of the elements in the specified collection to this set.
   *
   * @param collection containing elements to be added to this set.
   */
  @Override
  public boolean addAll(Collection<? extends Date> collection) {
    // No cast is needed because the parameter type already bounds the elements to Date.
    NativeRealmAnyCollection anyCollection = NativeRealmAnyCollection.e(collection);
    return SetHelper.performBulkOperation(anyCollection, OsSet.b.ADD_ALL);
  }

  /**
   * Checks whether this set contains all of the elements of the specified collection.
   *
   * @param collection collection to be checked for containment in this set.
   */
  @Override
  public boolean containsAll(Collection<?> collection) {
    //noinspection unchecked
    NativeRealmAnyCollection anyCollection = NativeRealmAnyCollection.e((Collection<Date>) collection);
    return SetHelper.performBulkOperation(anyCollection, OsSet.b.CONTAINS_ALL);
  }

  /**
   * Removes the specified element from this set.
   *
   * @param o object to be removed from this set, if present.
   */
  @Override
  public boolean remove(@Nullable Object o) {
    // null is forwarded as a null Date; any other non-Date object throws ClassCastException on the
    // cast.
    Date value = (o == null ? null : (Date) o);
    return SetHelper.removeValue(value);
  }
}
