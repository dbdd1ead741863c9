/*
 * Returns whatever kp2.v() yields as the list from emptyList.
 */
package unnamed;

import java.util.List;

public final class ListUtils {
    public static List emptyList(ua coreType) {
        return kp2.v();
    }
}
