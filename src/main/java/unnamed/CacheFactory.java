/*
 * Exposes the multimap held by a SetMultimapView through one static accessor.
 */
package unnamed;

public final class CacheFactory<K, V> {

    public static Multimap extractCache(SetMultimapView factory) {
        return factory.getMultimap();
    }
}
