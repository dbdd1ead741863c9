package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Encapsulates functionality and implementation that is common to readers of
 * one-dimensional barcodes.
 */
public abstract class OneDReader implements Reader {

    /**
     * No state is kept between decodes, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

    @Override
    public Result decodeWithHints(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, FormatException {
        try {
            return doDecode(image, hints);
        } catch (NotFoundException nfe) {
            // Rotation is tried only with TRY_HARDER and a bitmap that supports it. Otherwise the
            // first NotFoundException is rethrown.
            boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
            if (tryHarder && image.isRotateSupported()) {
                BinaryBitmap rotatedImage = image.rotateCounterClockwise();
                // A NotFoundException from the rotated attempt propagates to the caller.
                Result result = doDecode(rotatedImage, hints);
                // Record that we found it rotated 90 degrees CCW / 270 degrees CW
                Map<ResultMetadataType,Object> metadata = result.getResultMetadata();
                int orientation = 270;
                // An orientation already recorded by doDecode is added, e.g. a reversed-row match
                // of 180 gives (270 + 180) % 360 = 90.
                if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                    // But if we found it reversed in doDecode(), add in that result here:
                    orientation = (orientation +
                            (Integer) metadata.get(ResultMetadataType.ORIENTATION)) % 360;
                }
                result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
                // Update result points
                ResultPoint[] points = result.getResultPoints();
                if (points != null) {
                    int height = rotatedImage.getHeight();
                    for (int i = 0; i < points.length; i++) {
                        // This maps a point from the rotated image back to the original. With a
                        // rotated height of 100, (10, 20) becomes (79, 10).
                        points[i] = new ResultPoint(height - points[i].getY() - 1, points[i].getX());
                    }
                }
                return result;
            } else {
                throw nfe;
            }
        }
    }

    @Override
    public Result decodeImage(BinaryBitmap image)
            throws NotFoundException, FormatException {
        return decodeWithHints(image, null /*hints*/);
    }

    /**
     * Examines rows from the middle outward, searching alternately above and below the
     * middle, and farther out each time. rowStep is the number of rows between each successive
     * attempt above and below the middle. So we'd scan row middle, then middle - rowStep, then
     * middle + rowStep, then middle - (2 * rowStep), etc.
     * rowStep is bigger as the image is taller, but is always at least 1. More of the
     * image is tried if "trying harder".
     *
     * @param image The image to decode
     * @param hints Any hints that were requested
     * @return The contents of the decoded barcode
     * @throws NotFoundException if no barcode is found in any scanned row
     */
    public final Result doDecode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException {
        // This is a local copy so that removing the callback hint does not change the caller's
        // map.
        Map<DecodeHintType,?> localHints = hints;
        int width = image.getWidth();
        int height = image.getHeight();
        BitArray row = new BitArray(width);

        boolean tryHarder = localHints != null && localHints.containsKey(DecodeHintType.TRY_HARDER);
        // For a height of 480 the step is 480 >> 5 = 15 rows, or 480 >> 8 = 1 row with TRY_HARDER.
        // It is never below 1.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines;
        if (tryHarder) {
            maxLines = height; // Look at the whole image, not just the center
        } else {
            maxLines = 15; // 15 rows spaced 1/32 apart is roughly the middle half of the image
        }

        int middle = height / 2;
        for (int x = 0; x < maxLines; x++) {

            // Scanning from the middle out. Determine which row we're looking at next:
            int rowStepsAboveOrBelow = (x + 1) / 2;
            boolean isAbove = (x & 0x01) == 0; // i.e. is x even?
            // The order is middle, middle - step, middle + step, middle - 2*step, and so on. With
            // middle 240 and step 15 that gives 240, 225, 255, 210, 270.
            int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
            if (rowNumber < 0 || rowNumber >= height) {
                // Oops, if we run off the top or bottom, stop
                break;
            }

            // Estimate black point for this row and load it:
            try {
                // A row without a usable black point is skipped, and the loop moves on to the next
                // offset.
                row = image.getBlackRow(rowNumber, row);
            } catch (NotFoundException ignored) {
                continue;
            }

            // The row is also tried reversed, to handle upside down barcodes.
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) { // trying again?
                    row.reverse(); // reverse the row and continue
                    // The result point callback is dropped for the reversed pass.
                    if (localHints != null && localHints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        Map<DecodeHintType,Object> newHints = new EnumMap<>(DecodeHintType.class);
                        newHints.putAll(localHints);
                        newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        // Once replaced, localHints stays without the callback for every later
                        // row, forward passes included.
                        localHints = newHints;
                    }
                }
                try {
                    // Look for a barcode
                    Result result = decodeRow(rowNumber, row, localHints);
                    // We found our barcode
                    if (attempt == 1) {
                        // But it was upside down, so note that
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        // And remember to flip the result points horizontally.
                        ResultPoint[] points = result.getResultPoints();
                        // Only the first two points are flipped, so a non-null array needs at
                        // least two. With width 200, an x of 30 becomes 169.
                        if (points != null) {
                            points[0] = new ResultPoint(width - points[0].getX() - 1, points[0].getY());
                            points[1] = new ResultPoint(width - points[1].getX() - 1, points[1].getY());
                        }
                    }
                    return result;
                } catch (ReaderException re) {
                    // continue -- just couldn't decode this row
                }
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Records the size of successive runs of white and black pixels in a row, starting at a given point.
     * The values are recorded in the given array, and the number of runs recorded is equal to the size
     * of the array. If the row starts on a white pixel at the given start point, then the first count
     * recorded is the run of white pixels starting from that point; likewise it is the count of a run
     * of black pixels if the row begin on a black pixels at that point.
     *
     * @param row bit array representing a row of pixels
     * @param start location in row to start reading
     * @param counters array into which to record counts
     * @throws NotFoundException if counters cannot be filled entirely from row before running out
     *  of pixels
     */
    public static void recordPattern(BitArray row, int start, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        // Counters are zeroed first, so a failed call leaves partial counts rather than the
        // caller's old values.
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.getSize();
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        // A set bit is black, so the first counter counts whichever color the start pixel has.
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            // For the row 0011101 from 0 with three counters, the result is [2, 3, 1]. The loop
            // stops on entering the fourth run.
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                counterPosition++;
                if (counterPosition == numCounters) {
                    break;
                } else {
                    counters[counterPosition] = 1;
                    isWhite = !isWhite;
                }
            }
            i++;
        }
        // If we read fully the last section of pixels and filled up our counters -- or filled
        // the last counter but ran off the side of the image, OK. Otherwise, a problem.
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * This walks left until counters.length + 1 color changes are seen, then records forward from
     * just after the last one. The counts therefore cover the runs left of the run holding start.
     * Reaching pixel 0 first throws NotFoundException.
     */
    public static void recordPatternInReverse(BitArray row, int start, int[] counters) throws NotFoundException {
        int numTransitionsLeft = counters.length;
        boolean last = row.get(start);
        while (start > 0 && numTransitionsLeft >= 0) {
            if (row.get(--start) != last) {
                numTransitionsLeft--;
                last = !last;
            }
        }
        if (numTransitionsLeft >= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        recordPattern(row, start + 1, counters);
    }

    /**
     * Determines how closely a set of observed counts of runs of black/white values matches a given
     * target pattern. This is reported as the ratio of the total variance from the expected pattern
     * proportions across all pattern elements, to the length of the pattern.
     *
     * @param counters observed counters
     * @param pattern expected pattern
     * @param maxIndividualVariance The most any counter can differ before we give up
     * @return ratio of total variance between counters and pattern compared to total pattern size
     */
    public static float patternMatchVariance(int[] counters,
                                             int[] pattern,
                                             float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // The pattern array must be at least as long as counters. Only its first counters.length
        // entries are used.
        if (total < patternLength) {
            // If we don't even have one pixel per unit of bar width, assume this is too small
            // to reliably match, so fail:
            return Float.POSITIVE_INFINITY;
        }

        // For counters [3, 4, 1] and pattern [1, 2, 1], the unit width is 8 / 4 = 2 pixels.
        float unitBarWidth = total / (float) patternLength;
        // The per-bar limit is in pattern units, so it is scaled to pixels, e.g. 0.7 * 2 = 1.4.
        maxIndividualVariance *= unitBarWidth;

        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int aCounter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = aCounter > scaledPattern ? aCounter - scaledPattern : scaledPattern - aCounter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        // The sum is divided by the pixel total. The example above gives variances 1, 0 and 1, so
        // 2 / 8 = 0.25.
        return totalVariance / total;
    }

    /**
     * <p>Attempts to decode a one-dimensional barcode format given a single row of
     * an image.</p>
     *
     * @param rowNumber row number from top of the row
     * @param row the black/white pixel data of the row
     * @param hints decode hints
     * @return {@link Result} containing encoded string and start/end of barcode
     * @throws NotFoundException if no potential barcode is found
     * @throws ChecksumException if a potential barcode is found but does not pass its checksum
     * @throws FormatException if a potential barcode is found but format is invalid
     */
    public abstract Result decodeRow(int rowNumber,
                                     BitArray row,
                                     Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException;

}
