/*
 * Stand-in for Realm Java's io.realm.RealmModel (realm-android-library can't load its native
 * library on this JVM): the marker interface of the classes Realm stores.
 */
package io.realm;

public interface RealmModel {
}
