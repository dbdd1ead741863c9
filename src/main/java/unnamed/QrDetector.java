/*
 * Locates a four-cornered symbol in a BitMatrix and samples it into a grid of cells.
 * WhiteRectangleDetector supplies four rough corner points. countTransitions counts colour changes
 * along the four sides between them, and the two sides with the fewest changes are taken as two
 * sides meeting at a shared corner. The remaining corner is then pushed outward by
 * findAlignmentPattern or findAdjustedAlignmentPattern, chosen by how close the two side lengths
 * are. GridSampler maps the cells onto the image using those points. detect returns the sampled
 * bits together with the four points it used.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QrDetector {
    public final BitMatrix image;
    public final WhiteRectangleDetector patternFinder;

    /**
     * The rectangle finder is built once per image and reused by detect. Its construction may
     * throw NotFoundException, which passes straight to the caller.
     */
    public QrDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.patternFinder = new WhiteRectangleDetector(image);
    }

    /**
     * An absent key counts as zero, so the first call stores 1 and a second call for the same
     * point stores 2. detect depends on the shared end of two sides reaching exactly 2.
     */
    public static void incrementCount(Map<ResultPoint, Integer> countingMap, ResultPoint key) {
        Integer count = countingMap.get(key);
        countingMap.put(key, count == null ? 1 : 1 + count);
    }

    /**
     * The ideal corners sit half a cell inside the grid edge, so samples land on cell centres; for
     * a 10 by 10 grid they are at 0.5 and 9.5. The image points are handed over in the order
     * topLeft, bottomLeft, bottomRight, topRight, and callers must supply their points to match
     * that pairing.
     */
    public static BitMatrix sampleGrid(BitMatrix image, ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomRight, ResultPoint bottomLeft, int dimensionX, int dimensionY) throws NotFoundException {
        return GridSampler.getInstance().sampleGrid(image, dimensionX, dimensionY, 0.5f, 0.5f, dimensionX - 0.5f, 0.5f, dimensionX - 0.5f, dimensionY - 0.5f, 0.5f, dimensionY - 0.5f, topLeft.c(), topLeft.d(), bottomLeft.c(), bottomLeft.d(), bottomRight.c(), bottomRight.d(), topRight.c(), topRight.d());
    }

    /**
     * The float distance is rounded to an int. The alignment searches divide by these whole-number
     * lengths when forming direction steps.
     */
    public static int distance(ResultPoint a, ResultPoint b) {
        return MathUtils.round(ResultPoint.distance(a, b));
    }

    /**
     * Two candidates are built by stepping outward from bottomRight. result1 moves along the
     * bottomLeft-to-bottomRight direction and result2 along the topRight-to-bottomRight direction.
     * Each step is the length of the opposite side divided by moduleSize; for example, length 100
     * with moduleSize 20 gives a step of 5. detect passes its points into differently named slots,
     * so the names here are positions only.
     */
    public final ResultPoint findAlignmentPattern(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft, ResultPoint bottomRight, int moduleSize) {
        float corrA = distance(topLeft, topRight) / (float) moduleSize;
        int normA = distance(bottomLeft, bottomRight);
        // Dividing the c() difference by the rounded length gives a per-unit step along that side.
        // The same holds for the d() difference on the next line.
        float dxA = (bottomRight.c() - bottomLeft.c()) / normA;
        float dyA = (bottomRight.d() - bottomLeft.d()) / normA;
        ResultPoint result1 = new ResultPoint(bottomRight.c() + dxA * corrA, bottomRight.d() + corrA * dyA);
        float corrB = distance(topLeft, bottomLeft) / (float) moduleSize;
        int normB = distance(topRight, bottomRight);
        float dxB = (bottomRight.c() - topRight.c()) / normB;
        float dyB = (bottomRight.d() - topRight.d()) / normB;
        ResultPoint result2 = new ResultPoint(bottomRight.c() + dxB * corrB, bottomRight.d() + corrB * dyB);
        // A candidate that fails isInside is dropped. With one survivor it is returned as is, and
        // with none the result is null, leaving the caller's point unchanged.
        if (!isInside(result1)) {
            if (isInside(result2)) {
                return result2;
            }
            return null;
        } else if (!isInside(result2)) {
            return result1;
        } else {
            // When both candidates are inside, each is scored by the gap between its transition
            // counts from bottomLeft and from topRight. The smaller gap wins, and a tie goes to
            // result1.
            int score1 = Math.abs(countTransitions(bottomLeft, result1).getTransitions() - countTransitions(topRight, result1).getTransitions());
            int score2 = Math.abs(countTransitions(bottomLeft, result2).getTransitions() - countTransitions(topRight, result2).getTransitions());
            if (score1 <= score2) {
                return result1;
            }
            return result2;
        }
    }

    /**
     * This mirrors findAlignmentPattern for rectangular symbols. The step is one cell (side length
     * over the expected cell count on that axis), and candidates are scored against the expected
     * counts rather than against each other.
     */
    public final ResultPoint findAdjustedAlignmentPattern(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft, ResultPoint bottomRight, int dimensionX, int dimensionY) {
        // The cast before dividing keeps the fraction: a distance of 100 over dimensionX 16 gives
        // 6.25, not 6.
        float corrA = (float) distance(topLeft, topRight) / dimensionX;
        int normA = distance(bottomLeft, bottomRight);
        float dxA = (bottomRight.c() - bottomLeft.c()) / normA;
        float dyA = (bottomRight.d() - bottomLeft.d()) / normA;
        ResultPoint result1 = new ResultPoint(bottomRight.c() + dxA * corrA, bottomRight.d() + corrA * dyA);
        float corrB = (float) distance(topLeft, bottomLeft) / dimensionY;
        int normB = distance(topRight, bottomRight);
        float dxB = (bottomRight.c() - topRight.c()) / normB;
        float dyB = (bottomRight.d() - topRight.d()) / normB;
        ResultPoint result2 = new ResultPoint(bottomRight.c() + dxB * corrB, bottomRight.d() + corrB * dyB);
        if (!isInside(result1)) {
            if (isInside(result2)) {
                return result2;
            }
            return null;
        } else if (!isInside(result2)) {
            return result1;
        } else {
            // The score is the total distance from the expected dimensions. Counts of 18 and 12
            // against expected 18 and 14 score 0 + 2 = 2.
            int score1 = Math.abs(dimensionX - countTransitions(bottomLeft, result1).getTransitions()) + Math.abs(dimensionY - countTransitions(topRight, result1).getTransitions());
            int score2 = Math.abs(dimensionX - countTransitions(bottomLeft, result2).getTransitions()) + Math.abs(dimensionY - countTransitions(topRight, result2).getTransitions());
            if (score1 <= score2) {
                return result1;
            }
            return result2;
        }
    }

    public DetectorResult detect() throws NotFoundException {
        ResultPoint[] cornersold = this.patternFinder.detect();
        // The four points are named by their position in the array the finder returns. These names
        // are reassigned below once the real layout is known.
        ResultPoint bottomRight = cornersold[0];
        ResultPoint topLeft = cornersold[1];
        ResultPoint topRight = cornersold[2];
        ResultPoint bottomLeft = cornersold[3];
        List<TransitionPair> transitions = new ArrayList<>(4);
        transitions.add(countTransitions(bottomRight, topLeft));
        transitions.add(countTransitions(bottomRight, topRight));
        transitions.add(countTransitions(topLeft, bottomLeft));
        transitions.add(countTransitions(topRight, bottomLeft));
        // The sort is ascending and stable, so entries 0 and 1 are the two sides with the fewest
        // changes, and equal counts keep the order in which they were added.
        Collections.sort(transitions, new TransitionComparator());
        TransitionPair lSideOne = transitions.get(0);
        TransitionPair lSideTwo = transitions.get(1);
        // Each corner touched by the two chosen sides is counted. Adjacent sides yield one point
        // with count 2 and two points with count 1.
        Map<ResultPoint, Integer> pointA = new HashMap<>();
        incrementCount(pointA, lSideOne.getFrom());
        incrementCount(pointA, lSideOne.getTo());
        incrementCount(pointA, lSideTwo.getFrom());
        incrementCount(pointA, lSideTwo.getTo());
        ResultPoint maybeTopLeft = null;
        ResultPoint bottomMid = null;
        ResultPoint maybeBottomRight = null;
        // Which count-1 point becomes maybeTopLeft depends on HashMap iteration order, and both
        // then go through orderBestPatterns together with bottomMid.
        for (Map.Entry<ResultPoint, Integer> entry : pointA.entrySet()) {
            ResultPoint point = entry.getKey();
            Integer value = entry.getValue();
            if (value == 2) {
                bottomMid = point;
            } else if (maybeTopLeft == null) {
                maybeTopLeft = point;
            } else {
                maybeBottomRight = point;
            }
        }
        // If the two chosen sides are opposite sides, every count is 1 and bottomMid stays null.
        // That case ends detection with NotFoundException.
        if (maybeTopLeft == null || bottomMid == null || maybeBottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint[] cornerpoints = new ResultPoint[]{maybeTopLeft, bottomMid, maybeBottomRight};
        ResultPoint.orderBestPatterns(cornerpoints);
        ResultPoint bl = cornerpoints[0];
        ResultPoint bm = cornerpoints[1];
        ResultPoint br = cornerpoints[2];
        // The fourth corner is the one not touched by the two sides with the fewest transitions
        if (pointA.containsKey(bottomRight)) {
            // If the point originally named bottomRight is one of the three counted corners, the
            // one of the other three original points absent from the map takes its place.
            // Otherwise bottomRight already is the untouched corner.
            bottomRight = !pointA.containsKey(topLeft) ? topLeft : !pointA.containsKey(topRight) ? topRight : bottomLeft;
        }
        // The transitions from the two outer corners to the fourth corner estimate how many cells
        // lie along the right and bottom sides.
        int dimensionRight = countTransitions(br, bottomRight).getTransitions();
        int dimensionBottom = countTransitions(bl, bottomRight).getTransitions();
        // The low bit marks an odd count, which is raised to the next even number before 2 is
        // added. A count of 15 becomes 16 and then 18.
        int dimensionRightAdjust = dimensionRight & 0x1;
        if (dimensionRightAdjust == 1) {
            dimensionRight += 1;
        }
        int dimensionRightAdjusted = dimensionRight + 2;
        int dimensionBottomAdjust = dimensionBottom & 0x1;
        if (dimensionBottomAdjust == 1) {
            dimensionBottom += 1;
        }
        int dimensionBottomAdjusted = dimensionBottom + 2;
        BitMatrix bits;
        // This is an integer form of checking that neither side is 7/4 or more times the other.
        // Sides of 18 and 30 pass, since 72 < 210 and 120 < 126, and take the square path. Sides
        // of 18 and 32 fail, since 128 is not below 126.
        if (((dimensionRightAdjusted * 4) < (dimensionBottomAdjusted * 7)) && ((dimensionBottomAdjusted * 4) < (dimensionRightAdjusted * 7))) {
            // For the square path, the smaller adjusted side serves as moduleSize for the corner
            // search.
            ResultPoint c4 = findAlignmentPattern(bm, bl, br, bottomRight, Math.min(dimensionBottomAdjusted, dimensionRightAdjusted));
            if (c4 != null) {
                bottomRight = c4;
            }
            // One is added to the longer recount and the result is rounded up to even. A recount
            // of 16 becomes 17 and then 18, while 17 becomes 18 directly.
            int dimension = Math.max(countTransitions(br, bottomRight).getTransitions(), countTransitions(bl, bottomRight).getTransitions()) + 1;
            int dimensionAdjust = dimension & 0x1;
            if (dimensionAdjust == 1) {
                dimension += 1;
            }
            // The points fill sampleGrid's topLeft, topRight, bottomRight and bottomLeft slots in
            // that order.
            bits = sampleGrid(this.image, br, bm, bl, bottomRight, dimension, dimension);
        } else {
            ResultPoint c4 = findAdjustedAlignmentPattern(bm, bl, br, bottomRight, dimensionRightAdjusted, dimensionBottomAdjusted);
            if (c4 != null) {
                bottomRight = c4;
            }
            // For the rectangular path, the counts are redone against the possibly moved corner
            // and each is rounded up to even without adding 2. A count of 15 becomes 16.
            dimensionRight = countTransitions(br, bottomRight).getTransitions();
            dimensionBottom = countTransitions(bl, bottomRight).getTransitions();
            int dimensionHorizontal = dimensionRight & 0x1;
            dimensionRightAdjust = dimensionHorizontal == 1 ? dimensionRight + 1 : dimensionRight;
            int dimensionVertical = dimensionBottom & 0x1;
            dimensionBottomAdjust = dimensionVertical == 1 ? dimensionBottom + 1 : dimensionBottom;
            bits = sampleGrid(this.image, br, bm, bl, bottomRight, dimensionRightAdjust, dimensionBottomAdjust);
        }
        // The returned points follow the same order that was passed to sampleGrid.
        return new DetectorResult(bits, new ResultPoint[]{br, bm, bl, bottomRight});
    }

    /**
     * Both alignment searches use this test to discard candidate corners before scoring them.
     */
    public final boolean isInside(ResultPoint corner) {
        return corner.c() >= 0.0f && corner.c() < ((float) image.l()) && corner.d() > 0.0f && corner.d() < ((float) image.h());
    }

    // Walks the line between the two points (Bresenham) and counts colour changes along it
    public final TransitionPair countTransitions(ResultPoint start, ResultPoint end) {
        // Coordinates are truncated to ints before walking the line.
        int from_x = (int) start.c();
        int from_y = (int) start.d();
        int to_x = (int) end.c();
        int to_y = (int) end.d();
        int transitions = 0;
        int dy = to_y - from_y;
        // When the line is steeper than 45 degrees, the axes are swapped so the loop always
        // advances one pixel per step along the longer axis. Each image read swaps them back.
        int steep = Math.abs(dy) > Math.abs(to_x - from_x) ? 1 : 0;
        if (steep != 0) {
            int temp = from_x;
            from_x = from_y;
            from_y = temp;
            temp = to_x;
            to_x = to_y;
            to_y = temp;
        }
        int dx = Math.abs(to_x - from_x);
        int dyAbs = Math.abs(to_y - from_y);
        int error = (-dx) / 2;
        int ystep = from_y < to_y ? 1 : -1;
        int xstep = from_x < to_x ? 1 : -1;
        // The starting pixel sets the reference colour, so a line of one colour returns 0. A dark,
        // light, dark run returns 2.
        boolean lastit = image.get(steep != 0 ? from_y : from_x, steep != 0 ? from_x : from_y);
        // The loop stops as soon as x reaches to_x, so the end pixel is never read and a
        // zero-length line yields 0.
        for (int x = from_x, y = from_y; x != to_x; x += xstep) {
            boolean isIt = image.get(steep != 0 ? y : x, steep != 0 ? x : y);
            if (isIt != lastit) {
                ++transitions;
                lastit = isIt;
            }
            error += dyAbs;
            if (error <= 0) {
                continue;
            }
            // Once the minor axis has reached its target, it can no longer step, and the walk ends
            // early.
            if (y == to_y) {
                break;
            }
            y += ystep;
            error -= dx;
        }
        return new TransitionPair(start, end, transitions);
    }

    /**
     * Records one side of the candidate shape: its end points, used by detect to find the shared
     * corner, and its colour-change count, used for sorting.
     */
    public static final class TransitionPair {
        public final ResultPoint from;
        public final ResultPoint to;
        public final int transitions;

        public TransitionPair(ResultPoint from, ResultPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        public ResultPoint getFrom() {
            return from;
        }

        public ResultPoint getTo() {
            return to;
        }

        public int getTransitions() {
            return transitions;
        }

        @Override
        public String toString() {
            // The text is the two points and the count, separated by slashes.
            return from + "/" + to + '/' + transitions;
        }
    }

    /**
     * Orders sides ascending by transition count. The subtraction cannot overflow because counts
     * are non-negative and bounded by the walked line length.
     */
    public static final class TransitionComparator implements Serializable, Comparator<TransitionPair> {

        public TransitionComparator() {

        }

        @Override
        public int compare(TransitionPair x, TransitionPair y) {
            return x.getTransitions() - y.getTransitions();
        }
    }
}
