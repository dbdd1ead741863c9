package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches a region of an image for a pattern of three runs whose lengths are all close to the
 * expected module size, and returns its estimated center.
 */
public final class FinderPatternFinder {

    public final BitMatrix image;
    public final List<RectF3> possibleCenters;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final int[] stateCount;
    public final ResultPointCallback resultPointCallback;

    public FinderPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize, ResultPointCallback resultPointCallback) {
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
        this.resultPointCallback = resultPointCallback;
    }

    /**
     * Estimates the center of the middle run from the position where the last run ends.
     */
    public static float centerFromEnd(int[] stateCount, int end) {
        // Example: runs [3, 4, 3] ending at 20 put the middle run at 13..16, so the center is 20 -
        // 3 - 4/2 = 15.
        return (float)end - (float) stateCount[2] - (float) stateCount[1] / 2.0F;
    }

    /**
     * Scans vertically through the given column to confirm the same run proportions.
     *
     * @return vertical center of the pattern, or {@link Float#NaN} if not found
     */
    public final float crossCheckVertical(int startY, int centerX, int maxCount, int originalStateCountTotal) {
        // The stateCount field array is reused on every call, so it is zeroed first; the row
        // counts passed in by handlePossibleCenter are a separate array.
        BitMatrix image = this.image;
        int maxY = image.getHeight();
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;

        int y;
        // Counts dark pixels upward from startY. A count of maxCount + 1 stops the loop and fails
        // the check below.
        for(y = startY; y >= 0 && image.get(centerX, y) && stateCount[1] <= maxCount; --y) {
            ++stateCount[1];
        }

        // y >= 0 means a light pixel was reached above. Hitting the top edge leaves no leading
        // light run.
        if (y >= 0 && stateCount[1] <= maxCount) {
            while(y >= 0 && !image.get(centerX, y) && stateCount[0] <= maxCount) {
                ++stateCount[0];
                --y;
            }

            if (stateCount[0] > maxCount) {
                return Float.NaN;
            } else {
                // startY was already counted in the upward loop, so the downward scan starts one
                // row below it.
                for(y = startY + 1; y < maxY && image.get(centerX, y) && stateCount[1] <= maxCount; ++y) {
                    ++stateCount[1];
                }

                // Reaching the bottom edge leaves no trailing light run, so the candidate is
                // rejected.
                if (y != maxY && stateCount[1] <= maxCount) {
                    while(y < maxY && !image.get(centerX, y) && stateCount[2] <= maxCount) {
                        ++stateCount[2];
                        ++y;
                    }

                    if (stateCount[2] > maxCount) {
                        return Float.NaN;
                    } else if (Math.abs(stateCount[0] + stateCount[1] + stateCount[2] - originalStateCountTotal) * 5 >= originalStateCountTotal * 2) {
                        return Float.NaN;
                    } else {
                        // y is one past the last light pixel, which is the end position
                        // centerFromEnd expects.
                        return foundPatternCross(stateCount) ? centerFromEnd(stateCount, y) : Float.NaN;
                    }
                } else {
                    return Float.NaN;
                }
            }
        } else {
            return Float.NaN;
        }
    }

    /**
     * Scans the rows of the region, starting in the middle and moving outwards, for a matching
     * pattern.
     *
     * @return the first confirmed pattern, or the first candidate found if none was confirmed
     * @throws NotFoundException2 if no candidate can be found
     */
    public RectF3 find() throws NotFoundException2 {

        int startX = this.startX;
        int startY = this.startY;
        int width = this.width;
        int height = this.height;
        int maxX = startX + width;
        int middleY = startY + height / 2;
        int[] rowCounts = new int[3];

        // Example for height 5: the offsets are 0, -1, +1, -2, +2, so every row from startY to
        // startY + 4 is visited once.
        for (int rowIndex = 0; rowIndex < height; rowIndex++) {
            // Alternate below and above the middle row
            int y = ((rowIndex & 1) == 0 ? (rowIndex + 1) / 2 : -((rowIndex + 1) / 2)) + middleY;
            rowCounts[0] = 0;
            rowCounts[1] = 0;
            rowCounts[2] = 0;

            int x;
            // Leading light pixels are skipped so that the first counted run is dark, in state 1.
            for(x = startX; x < maxX; ++x) {
                if (this.image.get(x, y)) {
                    break;
                }
            }

            int currentState = 0;
            for(; x < maxX; ++x) {
                if (this.image.get(x, y)) {
                    if (currentState == 1) {
                        ++rowCounts[1];
                    } else if (currentState == 2) {
                        // A dark pixel after a light run completes light-dark-light, and x is the
                        // exclusive end of the third run. The first pattern in a row has
                        // rowCounts[0] == 0, which never matches.
                        if (foundPatternCross(rowCounts)) {
                            RectF3 rectF3;
                            if ((rectF3 = handlePossibleCenter(rowCounts, y, x)) != null) {
                                return rectF3;
                            }
                        }

                        // The trailing light run becomes the leading run, and the current dark
                        // pixel starts the next middle run.
                        rowCounts[0] = rowCounts[2];
                        rowCounts[1] = 1;
                        rowCounts[2] = 0;
                        currentState = 1;
                    } else {
                        // This is reached only from state 0, at the first dark pixel of the row.
                        currentState = currentState + 1;
                        ++rowCounts[currentState];
                    }
                } else {
                    // A light pixel ends the dark run. In state 2 it just extends the trailing
                    // light run.
                    if (currentState == 1) {
                        currentState = currentState + 1;
                    }

                    ++rowCounts[currentState];
                }
            }

            // The row can end inside the trailing light run, so maxX serves as its end.
            if (foundPatternCross(rowCounts)) {
                RectF3 rectF3;
                if ((rectF3 = handlePossibleCenter(rowCounts, y, maxX)) != null) {
                    return rectF3;
                }
            }
        }

        // With no confirmed match, the first unconfirmed candidate is returned.
        if (!this.possibleCenters.isEmpty()) {
            return (RectF3)this.possibleCenters.get(0);
        }

        throw NotFoundException2.getInstance();
    }

    /**
     * @param stateCount lengths of the three runs just read
     * @return true iff every run length is close enough to the module size
     */
    public final boolean foundPatternCross(int[] stateCount) {

        float moduleSize = this.moduleSize;
        float maxVariance = moduleSize / 2.0F;

        for(int i = 0; i < 3; ++i) {
            // Each run must be strictly within moduleSize / 2. For moduleSize 4, lengths 3 to 5
            // pass, while 2 and 6 fail.
            if (Math.abs(moduleSize - (float)stateCount[i]) >= maxVariance) {
                return false;
            }
        }

        return true;

    }

    /**
     * Checks a candidate found by a horizontal scan vertically. A candidate matching an earlier
     * one is returned combined with it; a new one is stored and reported to the callback.
     *
     * @return the combined pattern, or null if no earlier candidate matched
     */
    public final RectF3 handlePossibleCenter(int[] stateCount, int i, int j) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float centerX = centerFromEnd(stateCount, j);
        // Vertical runs may be up to twice the horizontal middle run. The column is the truncated
        // center x.
        float centerY = crossCheckVertical(i, (int) centerX, 2 * stateCount[1], stateCountTotal);
        if (!Float.isNaN(centerY)) {
            float estimatedModuleSize = (float) (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (RectF3 center : this.possibleCenters) {
                // Look for about the same center and module size:
                if (center.matches(estimatedModuleSize, centerY, centerX)) {
                    // The earlier entry stays in the list, and the combined result is returned to
                    // the caller.
                    return center.midpoint(centerY, centerX, estimatedModuleSize);
                }
            }
            // Hadn't found this before; save it
            RectF3 point = new RectF3(centerX, centerY, estimatedModuleSize);
            this.possibleCenters.add(point);
            if (this.resultPointCallback != null) {
                this.resultPointCallback.onPointFound(point);
            }
        }
        // Returning null lets find() keep scanning after a new candidate is stored.
        return null;
    }
}
