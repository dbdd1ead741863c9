/*
 * Callbacks for an item added, changed at an index, or removed; only the added item may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ItemCallback {
    void onItemAdded(@Nullable Item item);

    void onItemChanged(@NonNull Item item, int index);

    void onItemRemoved(@NonNull Item item);
}
