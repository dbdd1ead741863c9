package unnamed;

import io.realm.Sort;

/**
 * Realm's Sort orders under this (minified) name.
 */
public final class nj5 {
    public static final Sort ASCENDING = Sort.ASCENDING;
    public static final Sort DESCENDING = Sort.DESCENDING;
}
