/*
 * Stand-in for Realm Java's io.realm.Realm: the in-memory Realm of io.realm.c under its own name,
 * with Realm.Transaction.
 */
package io.realm;

public class Realm extends c {

    Realm() {
    }

    public interface Transaction extends c.d {
        void execute(Realm realm);

        @Override
        default void a(c realm) {
            execute((Realm) realm);
        }
    }
}
