/*
 * Abstract item model holding a name, an enabled flag and a read-only view of the given item list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedItemList implements ItemModel<NamedItemList> {
    public final String name;
    public final List<String> items;
    public final boolean enabled;

    public NamedItemList(String name, List<String> items, boolean enabled) {
        this.name = name;
        // The view still reflects later changes made to the caller's list.
        this.items = Collections.unmodifiableList(items);
        this.enabled = enabled;
    }
}
