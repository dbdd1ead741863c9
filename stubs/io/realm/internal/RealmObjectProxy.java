/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the generated
 * managed proxies. This stand-in makes no proxies: it stores the model objects themselves.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
