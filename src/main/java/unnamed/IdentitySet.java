package unnamed;

import java.util.IdentityHashMap;

/**
 * Set that compares keys by reference (==), not equals(). The stored values are ignored.
 */
public class IdentitySet<K> extends IdentityHashMap<K, Integer> {
    //Dummy value to associate with an Object in the backing Map
    public static final Integer ZERO_COUNT = 0;

    public void add(K k) {
        put(k, ZERO_COUNT);
    }
}
