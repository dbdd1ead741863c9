/*
 * A multimap that keeps each key's values in an ArrayList presized to expectedValuesPerKey, over a
 * hash map sized for the expected key count (by default 12 keys and 3 values per key). The copy
 * constructor keeps the source's per-key size when the source is the same type. Serialization
 * writes the entries through MultimapSerialization. On reading, the per-key size, which is
 * transient, is reset to the default, and the map is rebuilt before the entries are read back.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@CollectionAnnotation
@GwtCompatible(emulated = true, serializable = true)
public final class ExpectedSizeMultimap<K, V>
        extends MapBasedMultimap<K, V> {
    public static final int DEFAULT_VALUES_PER_KEY = 3;

    /**
     * Initial capacity of each new value list; it is not serialized and becomes 3 after
     * deserialization.
     */
    @Marker4
    public transient int expectedValuesPerKey;

    public ExpectedSizeMultimap() {
        this(12, DEFAULT_VALUES_PER_KEY);
    }

    public static<K, V> ExpectedSizeMultimap<K, V> create() {
        return new ExpectedSizeMultimap<>();
    }

    public static<K, V> ExpectedSizeMultimap<K, V> createWithExpectedValues(int expectedKeys, int expectedValuesPerKey) {
        return new ExpectedSizeMultimap<>(expectedKeys, expectedValuesPerKey);
    }

    public static<K, V> ExpectedSizeMultimap<K, V> createFromMultimap(Multimap<? extends K, ? extends V> multimap) {
        return new ExpectedSizeMultimap<>(multimap);
    }

    public ExpectedSizeMultimap(int expectedKeys, int expectedValuesPerKey) {
        super(MapSizing.newHashMapWithExpectedSize(expectedKeys));
        Checks.checkNonnegative(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    public ExpectedSizeMultimap(Multimap<? extends K, ? extends V> multimap) {
        // Sizes the map for the source's distinct keys, e.g. 5 keys gives
        // newHashMapWithExpectedSize(5), then copies every entry.
        this(multimap.keySet().size(), (multimap instanceof ExpectedSizeMultimap)
                ? ((ExpectedSizeMultimap<?, ?>) multimap).expectedValuesPerKey
                : DEFAULT_VALUES_PER_KEY);
        putAll(multimap);
    }

    @GwtIncompatible2
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        expectedValuesPerKey = DEFAULT_VALUES_PER_KEY;
        int distinctKeys = MultimapSerialization.readCount(stream);
        Map<K, Collection<V>> map = MapFactory.newMap();
        // The backing map must be set before populateMultimap adds entries to it.
        setMap(map);
        MultimapSerialization.populateMultimap(this, stream, distinctKeys);
    }

    @GwtIncompatible2
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        MultimapSerialization.writeMultimap(this, stream);
    }

    @Override
    public List<V> createCollection() {
        return new ArrayList<>(expectedValuesPerKey);
    }

    @Deprecated
    public void trimValueLists() {
        for (Collection<V> collection : backingMap().values()) {
            // The cast holds because createCollection makes every value list an ArrayList.
            ArrayList<V> arrayList = (ArrayList<V>) collection;
            arrayList.trimToSize();
        }
    }

    @GwtIncompatible2
    private static final long serialVersionUID = 0;
}
