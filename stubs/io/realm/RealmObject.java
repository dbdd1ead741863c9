/*
 * Stand-in for Realm Java's io.realm.RealmObject: the base class of the stored model classes,
 * with the member the app calls (deleteFromRealm).
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * Removes this stored object; it must be one that Realm returned, inside a write transaction.
     */
    public final void deleteFromRealm() {
        BaseRealm.delete(this);
    }
}
