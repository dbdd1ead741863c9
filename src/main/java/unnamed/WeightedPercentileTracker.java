package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Tracks weighted percentiles of a stream of values. When the total weight of
 * the added samples exceeds the maximum weight, the oldest samples are
 * trimmed away.
 */
public class WeightedPercentileTracker {
    /**
     * Sample stores a value, its weight and the index of when it was added.
     */
    public static class Sample {
        public int index;
        public int weight;
        public float value;
    }

    public final int maxWeight;
    public final Sample[] pool;
    public int freeCount;
    public final ArrayList<Sample> samples;
    public int nextIndex;
    public int totalWeight;
    /**
     * Holds UNSORTED, SORTED_BY_VALUE or SORTED_BY_INDEX. add and percentile each need a different
     * order, so alternating calls re-sort every time.
     */
    public int sortState;

    public static final int UNSORTED = -1;
    public static final int SORTED_BY_VALUE = 0;
    public static final int SORTED_BY_INDEX = 1;
    public static final int POOL_SIZE = 5;

    /**
     * Orders samples by the index at which they were added.
     */
    public static final Comparator<Sample> BY_INDEX = (Sample s1, Sample s2) -> {
        return s1.index - s2.index;
    };

    /**
     * Orders samples by their value.
     */
    public static final Comparator<Sample> BY_VALUE = (Sample s1, Sample s2) -> {
        return Float.compare(s1.value, s2.value);
    };

    /**
     * Creates a new tracker with the given maximum total weight.
     */
    public WeightedPercentileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        pool = new Sample[POOL_SIZE];
        samples = new ArrayList<Sample>();
        sortState = UNSORTED;
    }

    /**
     * Adds a sample.
     * @param weight The weight of the sample.
     * @param value The value of the sample.
     */
    public void add(int weight, float value) {
        // Make sure that samples is sorted by index.
        sortByIndex();

        // Fetch a pooled instance or create a new instance and add it to our samples.
        Sample sample = (freeCount > 0) ? pool[--freeCount] : new Sample();
        sample.index = nextIndex++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);
        totalWeight += weight;

        // If we're over our weight limit, we need to remove samples.
        while (totalWeight > maxWeight) {
            int excessWeight = totalWeight - maxWeight;
            // Index 0 is the oldest sample only because add sorted by index first.
            Sample firstSample = samples.get(0);
            if (firstSample.weight <= excessWeight) {
                // We need to dump the whole sample, and then check again.
                totalWeight -= firstSample.weight;
                samples.remove(0);
                // The pool keeps at most POOL_SIZE (5) removed samples for reuse. Any beyond that
                // are dropped.
                if (freeCount < POOL_SIZE) {
                    pool[freeCount++] = firstSample;
                }
            } else {
                // We only need to remove part of the sample.
                firstSample.weight -= excessWeight;
                totalWeight -= excessWeight;
            }
        }
    }

    /**
     * Sorts samples based on their age.
     */
    public final void sortByIndex() {
        if (sortState != SORTED_BY_INDEX) {
            Collections.sort(samples, BY_INDEX);
            sortState = SORTED_BY_INDEX;
        }
    }

    /**
     * Sorts samples based on their value.
     */
    public final void sortByValue() {
        if (sortState != SORTED_BY_VALUE) {
            Collections.sort(samples, BY_VALUE);
            sortState = SORTED_BY_VALUE;
        }
    }

    /**
     * Returns the value at the given weighted percentile of the samples.
     * @param percentile The percentile that we want.
     * @return The value at that percentile, or NaN if there are no samples.
     */
    public float percentile(float percentile) {
        // Make sure that the samples are sorted by value.
        sortByValue();

        // percentile is a fraction of total weight. Example: weights 2, 3, 5 in value order and
        // percentile 0.5 give target 5. The running sums are 2 and 5, so the second value is
        // returned.
        float targetWeight = percentile * totalWeight;
        int currentWeight = 0;
        for (int i = 0; i < samples.size(); i++) {
            Sample sample = samples.get(i);
            currentWeight += sample.weight;
            if (currentWeight >= targetWeight) {
                return sample.value;
            }
        }
        // Reached only when the list is empty (NaN) or when percentile is above 1.
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
    }

    /**
     * Removes all samples.
     */
    public void reset() {
        samples.clear();
        sortState = UNSORTED;
        nextIndex = 0;
        totalWeight = 0;
    }
}
