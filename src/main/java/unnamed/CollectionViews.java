/*
 * Returns a wj5's c_5 result, typed as a Set or, for the sorted variant, as a SortedSet.
 */
package unnamed;

import java.util.Set;
import java.util.SortedSet;

public final class CollectionViews<K> {

    public static Set asSet(wj5 multimap) {
        return multimap.c_5();
    }

    public static SortedSet asSortedSet(wj5 sortedMultimap) {
        return sortedMultimap.c_5();
    }


}
