/*
 * Stand-in for Realm Java's io.realm.Realm, with the members the app calls and Realm.Transaction.
 * The data lives in memory (see io.realm.BaseRealm). As Realm does, getDefaultInstance gives the
 * instance already open on the calling thread and counts the opens; close only closes it when
 * each open has closed.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class Realm extends BaseRealm {

    private static final ThreadLocal<Realm> open = new ThreadLocal<>();
    int opens;

    Realm() {
    }

    public static Realm getDefaultInstance() {
        Realm realm = open.get();
        if (realm == null) {
            realm = new Realm();
            open.set(realm);
        }
        realm.opens++;
        return realm;
    }

    @Override
    public void close() {
        if (--opens > 0) {
            return;
        }
        super.close();
        if (open.get() == this) {
            open.remove();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    /**
     * Runs transaction inside a write transaction and commits it; if it throws, the transaction is
     * cancelled and nothing it changed stays.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores a copy of object, replacing the stored one with its primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return storeCopy(object);
    }

    public void insertOrUpdate(RealmModel object) {
        storeCopy(object);
    }

    /** An unmanaged copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copy(realmObject));
        }
        return copies;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
