package unnamed;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides a list of the {@link et4} items whose checks report them as applicable.
 */
@b25(21)
public class SupportedItemsProvider {

    /**
     * Builds a list that contains every item whose static check passes.
     *
     * @return a list of the applicable {@link et4} objects.
     */
    @NonNull
    public static List<et4> buildAvailableItems() {
        // The order of the checks fixes the list order. Each call builds new instances, and the
        // list is empty when no check passes.
        List<et4> items = new ArrayList<>();
        if (gn2.a()) {
            items.add(new gn2());
        }
        if (ta5.b()) {
            items.add(new ta5());
        }
        if (h24.b()) {
            items.add(new h24());
        }
        if (lp1.h()) {
            items.add(new lp1());
        }
        if (xu0.a()) {
            items.add(new xu0());
        }
        if (fn4.a()) {
            items.add(new fn4());
        }
        if (xq5.a()) {
            items.add(new xq5());
        }
        if (pv1.g()) {
            items.add(new pv1());
        }
        return items;
    }
}
