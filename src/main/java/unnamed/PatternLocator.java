package unnamed;

/**
 * Finds the outermost points of the dark region around the center of a matrix
 * by searching outwards from the center in four directions.
 */
@Deprecated
public final class PatternLocator {
    public static final int defaultWindow = 32;

	public final BitMatrix matrix;

	/**
	 * @param matrix
	 *            The matrix to search
	 */
	public PatternLocator(BitMatrix matrix) {
		this.matrix = matrix;
	}

	/**
	 * Locates the outermost points of the dark region around the center.
	 * 
	 * @return The top, left, right and bottom points
	 * @throws NotFoundException2
	 *             If the region cannot be located
	 */
	public Drawable2[] locatePatterns() throws NotFoundException2 {
                int height = matrix.getHeight();
                int width = matrix.getWidth();
                int centerY = (height / 2);
                int centerX = (width / 2);
                // Samples about 256 lines per axis on large images and every line on small ones,
                // e.g. a height of 1000 gives a stride of 3.
                int strideY = Math.max(1, height / 256);
                int strideX = Math.max(1, width / 256);
                // top
                int top = (int) searchLine(centerX, 0, 0, width, centerY, -strideY, 0, height, centerX / 2).getY() - 1;
                // left
                Drawable2 hit1 = searchLine(centerX, -strideX, 0, width, centerY, 0, top, height, centerY / 2);
                int left = (int) hit1.getX() - 1;
                // right
                Drawable2 hit2 = searchLine(centerX, strideX, left, width, centerY, 0, top, height, centerY / 2);
                int right = (int) hit2.getX() + 1;
                // bottom
                Drawable2 hit3 = searchLine(centerX, 0, left, right, centerY, strideY, top, height, centerX / 2);
                // top, within the bounds found so far
                Drawable2 hit4 = searchLine(centerX, 0, left, right, centerY, -strideY, top, (int) hit3.getY() + 1, centerX / 4);
                // Order is top, left, right, bottom; the first top search is used only as a bound.
                return new Drawable2[] { hit4, hit1, hit2, hit3 };
	}

	/**
	 * Walks from the start point in the given direction, scanning a line across
	 * the direction of movement at each step, until no dark run is found.
	 * 
	 * @param startX
	 *            Start x
	 * @param stepX
	 *            Step in x per iteration
	 * @param minX
	 *            Inclusive lower x bound
	 * @param maxX
	 *            Exclusive upper x bound
	 * @param startY
	 *            Start y
	 * @param stepY
	 *            Step in y per iteration
	 * @param minY
	 *            Inclusive lower y bound
	 * @param maxY
	 *            Exclusive upper y bound
	 * @param skip
	 *            Longest light run that may be skipped inside a dark run
	 * @return The last point found before the dark run ended
	 * @throws NotFoundException2
	 *             If no point is found
	 */
        public final Drawable2 searchLine(int startX, int stepX, int minX,
                int maxX, int startY, int stepY, int minY, int maxY, int skip) throws NotFoundException2 {
                int[] prevBounds = null;
                int x = startX;
                int y = startY;
                // Leaving the bounds while a run is still found throws, as does finding no run on
                // the very first line.
                while (y < maxY && y >= minY && x < maxX && x >= minX) {
                        int[] bounds;
                        if (stepX == 0) {
                                bounds = findLinearBounds(y, skip, minX, maxX, true);
                        } else {
                                bounds = findLinearBounds(x, skip, minY, maxY, false);
                        }
                        if (bounds == null) {
                                if (prevBounds == null) {
                                        throw NotFoundException2.getInstance();
                                }
                                // pastStart is the last line that still had a run. When that run
                                // straddles the start, the end is picked by direction: the low end
                                // when moving down or left, the high end when moving up or right.
                                // Otherwise it takes the low end of a run starting before the
                                // start, and the high end of one starting at or after it.
                                if (stepX == 0) {
                                        int pastStart = y - stepY;
                                        if (prevBounds[0] < startX) {
                                                if (prevBounds[1] > startX) {
                                                        return new Drawable2(prevBounds[stepY > 0 ? 0 : 1], pastStart);
                                                }
                                                return new Drawable2(prevBounds[0], pastStart);
                                        } else {
                                                return new Drawable2(prevBounds[1], pastStart);
                                        }
                                } else {
                                        int pastStart = x - stepX;
                                        if (prevBounds[0] < startY) {
                                                if (prevBounds[1] > startY) {
                                                        return new Drawable2(pastStart, prevBounds[stepX < 0 ? 0 : 1]);
                                                }
                                                return new Drawable2(pastStart, prevBounds[0]);
                                        } else {
                                                return new Drawable2(pastStart, prevBounds[1]);
                                        }
                                }
                        }

                        y += stepY;
                        x += stepX;
                        prevBounds = bounds;
                }
                throw NotFoundException2.getInstance();
        }

	/**
	 * Finds the dark run through the middle of the given range on one line.
	 * 
	 * @param c0
	 *            The fixed component of the line
	 * @param skip
	 *            Longest light run that may be skipped inside the dark run
	 * @param min
	 *            Inclusive low bound for search on second axis
	 * @param max
	 *            Exclusive high bound for search on second axis
	 * @param horizontal
	 *            If {@code true}, the search will occur along the x axis,
	 *            including only points with y=c0. If {@code false}, the search
	 *            will occur along the y axis, including only points with x=c0
	 * @return The start and end of the dark run, or null if there is none
	 */
	public final int[] findLinearBounds(int c0, int skip, int min, int max, boolean horizontal
			) {
		// Grows a run outward from the middle of [min, max). A light gap is crossed when the next
		// dark pixel is at most skip positions away, e.g. light at 10 with the next dark pixel at
		// 6 is a distance of 4.
		int center = (min + max) / 2;
		int minC1 = center;
		while (minC1 >= min) {
			if (horizontal ? matrix.get(minC1, c0) : matrix.get(c0, minC1)) {
				minC1--;
				continue;
			}
			int skippedLast = minC1;
			while (--skippedLast >= min) {
				if (horizontal ? matrix.get(skippedLast, c0) : matrix.get(c0, skippedLast)) {
					break;
				}
			}
			if (skippedLast < min || minC1 - skippedLast > skip) {
				break;
			}
			minC1 = skippedLast;
		}
		// Steps back onto the last dark or bridged position so the bound is inclusive.
		minC1++;
		int maxC1 = center;
		while (maxC1 < max) {
			if (horizontal ? matrix.get(maxC1, c0) : matrix.get(c0, maxC1)) {
				maxC1++;
				continue;
			}
			int skippedLast = maxC1;
			while (++skippedLast < max) {
				if (horizontal ? matrix.get(skippedLast, c0) : matrix.get(c0, skippedLast)) {
					break;
				}
			}
			if (skippedLast >= max || skippedLast - maxC1 > skip) {
				break;
			}
			maxC1 = skippedLast;
		}
		maxC1--;
		// Strict check: a run only one pixel wide returns null, as does no run.
		if (maxC1 > minC1) {
			return new int[] { minC1, maxC1 };
		}
		return null;
	}
}
