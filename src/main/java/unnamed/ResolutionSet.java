package unnamed;

import android.util.Size;

/**
 * A data class representing a set of multiple resolutions.
 */
@AutoValue
@RequiresApi(21)
public abstract class ResolutionSet {

    /**
     * Creates a {@link ResolutionSet} instance with three resolutions.
     *
     * @param firstSize  The first {@link Size} of this set.
     * @param secondSize The second {@link Size} of this set.
     * @param thirdSize  The third {@link Size} of this set.
     * @return A {@link ResolutionSet} instance with three resolutions.
     */
    public static ResolutionSet create(Size firstSize, Size secondSize, Size thirdSize) {
        // The generated class rejects null sizes and compares sets by value. The order of the
        // three sizes is part of equality.
        return new AutoValue_ResolutionSet(firstSize, secondSize, thirdSize);
    }

    /**
     * Returns the first size of this set.
     */
    public abstract Size getFirstSize();

    /**
     * Returns the second size of this set.
     */
    public abstract Size getSecondSize();

    /**
     * Returns the third size of this set.
     */
    public abstract Size getThirdSize();
}
