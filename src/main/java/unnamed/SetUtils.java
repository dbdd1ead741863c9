/*
 * Returns the Set held by a SetHolder, typed as a raw Set.
 */
package unnamed;

import java.util.Set;

public final class SetUtils<E> {
    public static Set unwrapSet(SetHolder mapWrapper) {

        return mapWrapper.getSet();
    }
}
