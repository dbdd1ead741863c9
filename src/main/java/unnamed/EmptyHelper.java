/*
 * Loads Unbinder.EMPTY at class init; initialize only calls the empty prepare.
 */
package unnamed;

import butterknife.Unbinder;

public final class EmptyHelper {

    static {
        Unbinder unbinder = Unbinder.EMPTY;
    }

    public static void initialize() {
        prepare();
    }

    public static void prepare() {
    }
}
