package unnamed;

import androidx.annotation.Nullable;

/**
 * Receives range updates of a list.
 */
public interface ListUpdateCallback {
    /**
     * Moves one item; the other callbacks take a start position and an item count.
     */
    void onMoved(int fromPosition, int toPosition);

    /**
     * @param payload optional payload for the change, may be null
     */
    void onChanged(int position, int count, @Nullable Object payload);

    void onRemoved(int position, int count);

    void onInserted(int position, int count);
}
