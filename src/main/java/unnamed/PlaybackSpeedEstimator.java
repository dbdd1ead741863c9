/*
 * Estimates a steady interval between timestamps passed to update, using two Window2 accumulators.
 * The fast window answers every query once it is reliable. While it is not, a slow window is
 * restarted as needed and fed in parallel, and the two are swapped as soon as the slow one becomes
 * reliable. Each window rejects deltas more than MAX_DEVIATION_US away from its first delta. It
 * stays unreliable while any of its fifteen ring slots holds an outlier flag.
 */
package unnamed;

import java.util.Arrays;

public final class PlaybackSpeedEstimator {

    public static final int WINDOW_SIZE = 15;
    @BuildModeFlags
    public static final long MAX_DEVIATION_US = 1_000_000L;
    // Marks a timestamp that has not been set
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Its outlier flags form a ring indexed by sample count modulo 15. A flag clears only when a
     * later in-range delta lands in the same slot.
     */
    public static final class Window2 {
        public final boolean[] outlierFlags;
        public long sampleCount;
        public long deltaSum;
        public long deltaCount;
        public long firstSample;
        public long baseDelta;
        public int outlierCount;
        public long lastSample;

        public Window2() {
            outlierFlags = new boolean[WINDOW_SIZE];
        }

        public long getAverage() {
            // Integer mean of accepted deltas, or 0 before any: deltas 33,000 and 33,002 average
            // 33,001.
            return deltaCount != 0 ? deltaSum / deltaCount : 0;
        }

        public long getSum() {
            return deltaSum;
        }

        public boolean isLastOutlier() {
            if (sampleCount == 0) {
                return false;
            }
            int index = indexFor(sampleCount - 1);
            return outlierFlags[index];
        }

        public static int indexFor(long sampleIndex) {
            return (int) (sampleIndex % WINDOW_SIZE);
        }

        public boolean isReliable() {
            // Needs at least 16 samples and no flagged slot.
            return sampleCount > WINDOW_SIZE && outlierCount == 0;
        }

        /**
         * The first sample is kept, the second fixes baseDelta as the first accepted delta, and
         * each later delta is measured from the previous sample. With baseDelta 33,000, a gap of
         * 2,000,000 is 1,967,000 off, so it is flagged rather than summed, yet it still becomes
         * lastSample.
         */
        public void addSample(long sample) {
            if (sampleCount == 0) {
                firstSample = sample;
            } else if (sampleCount == 1) {
                baseDelta = sample - firstSample;
                deltaSum = baseDelta;
                deltaCount = 1;
            } else {
                long delta = sample - lastSample;
                int index = indexFor(sampleCount);
                if (Math.abs(delta - baseDelta) <= MAX_DEVIATION_US) {
                    deltaCount++;
                    deltaSum += delta;
                    if (outlierFlags[index]) {
                        outlierFlags[index] = false;
                        outlierCount--;
                    }
                } else {
                    if (!outlierFlags[index]) {
                        outlierFlags[index] = true;
                        outlierCount++;
                    }
                }
            }
            sampleCount++;
            lastSample = sample;
        }

        /**
         * firstSample, baseDelta and lastSample are left as they are; with sampleCount at 0, the
         * next two samples overwrite them.
         */
        public void reset() {
            sampleCount = 0;
            deltaCount = 0;
            deltaSum = 0;
            outlierCount = 0;
            Arrays.fill(outlierFlags, false);
        }
    }

    public Window2 fastWindow = new Window2();
    public Window2 slowWindow = new Window2();
    public boolean switching;
    public boolean switched;
    public long lastTimestamp;
    public int switchCount;

    public PlaybackSpeedEstimator() {
        lastTimestamp = TIME_UNSET;
    }

    /**
     * Returns the fast window's mean delta, or TIME_UNSET until that window is reliable.
     */
    public long getPositionUs() {
        return isReady() ? fastWindow.getAverage() : TIME_UNSET;
    }

    public float getRate() {
        // 1e9 divided by the mean delta: a mean of 40,000 gives 25000.0. The division is in
        // double, so a zero mean yields Infinity.
        return isReady() ? (float) (1e9 / fastWindow.getAverage()) : -1.0f;
    }

    public int getCount() {
        return switchCount;
    }

    public long getTargetUs() {
        // Sum of accepted deltas in the fast window, or TIME_UNSET before it is ready.
        return isReady() ? fastWindow.getSum() : TIME_UNSET;
    }

    public boolean isReady() {
        return fastWindow.isReliable();
    }

    /**
     * Seeding the slow window needs a previous timestamp, so the first call after construction or
     * reset only feeds the fast window.
     */
    public void update(long date) {
        fastWindow.addSample(date);
        if (!fastWindow.isReliable() || switched) {
            if (lastTimestamp != TIME_UNSET) {
                // Restarts the slow window from the previous timestamp when no switch is running
                // or its last sample was an outlier.
                if (!switching || slowWindow.isLastOutlier()) {
                    slowWindow.reset();
                    slowWindow.addSample(lastTimestamp);
                }
                switching = true;
                slowWindow.addSample(date);
            }
        } else {
            switching = false;
        }

        // Promotes the slow window once it is reliable; the old fast window becomes the spare.
        if (switching && slowWindow.isReliable()) {
            Window2 tmp = fastWindow;
            fastWindow = slowWindow;
            slowWindow = tmp;
            switching = false;
            switched = false;
        }

        lastTimestamp = date;
        // switchCount counts consecutive updates without a reliable fast window.
        if (!fastWindow.isReliable()) {
            switchCount++;
        } else {
            switchCount = 0;
        }
    }

    public void reset() {
        fastWindow.reset();
        slowWindow.reset();
        switching = false;
        lastTimestamp = TIME_UNSET;
        switchCount = 0;
    }
}
