/*
 * Reports one fixed width and height pair for every item, ignoring the item and both positions.
 */
package unnamed;

import androidx.annotation.Nullable;

public class FixedSizeProvider<T> implements PreloadSizes.SizeProvider<T> {
    public final int[] size;

    public FixedSizeProvider(int width, int height) {
        this.size = new int[]{ width, height };
    }

    @Nullable
    @Override
    public int[] getSize(@NonNull T item, int adapterPosition, int itemPosition) {
        // Returns the field's own array, so a caller that writes into it changes the size for
        // every later call.
        return size;
    }
}
