/*
 * Counts how many times each int key has been passed to increment and finds the keys that share
 * the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class IntHistogram {
    public final Map<Integer, Integer> counts = new HashMap<>();

    /**
     * A key never incremented gives null, not zero.
     */
    public Integer getCount(int key) {
        return this.counts.get(key);
    }

    /**
     * Ties are all kept, in HashMap iteration order. Example: {1:2, 4:3, 7:3} returns 4 and 7.
     * With no counts the key collection stays empty.
     */
    public int[] getModeKeys() {
        Collection<Integer> keys = new ArrayList<>();
        // Starting at -1 makes the first entry always win, since every stored count is at least 1.
        int maxCount = -1;
        Iterator<Map.Entry<Integer, Integer>> iterator = this.counts.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<Integer, Integer> entry = iterator.next();
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                keys.clear();
                keys.add(entry.getKey());
            } else if (entry.getValue() == maxCount) {
                keys.add(entry.getKey());
            }
        }

        return IntArrays.toArray(keys);
    }

    /**
     * A missing key is treated as 0, so its first call stores 1.
     */
    public void increment(int key) {
        Integer count = this.counts.get(key);
        if (count == null) {
            count = 0;
        }

        count = count + 1;
        this.counts.put(key, count);
    }
}
