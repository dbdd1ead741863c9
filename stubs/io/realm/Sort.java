/*
 * Stand-in for Realm Java's io.realm.Sort: the order a query sorts a field in.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
