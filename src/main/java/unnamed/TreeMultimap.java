package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Keys are kept in a TreeMap ordered by keyComparator, and each key's values in a TreeSet ordered
 * by valueComparator. Two values that compare as equal are stored only once per key.
 */
@CollectionAnnotation
@GwtCompatible2(serializable = true, emulated = true)
public class TreeMultimap<K, V> extends AbstractMultimap<K, V> {

    @GwtIncompatible2
    private static final long serialVersionUID = 0L;

    /**
     * Returns an empty multimap, ordered by natural order.
     *
     * @param <K> the <code>Comparable</code> type of keys to be contained in the
     * returned multimap
     * @param <V> the <code>Comparable</code> type of values to be contained in the
     * returned multimap
     * @return an empty multimap
     */
    public static <K extends Comparable, V extends Comparable>
    TreeMultimap<K, V> create() {
        // Both orderings are natural, so keys and values must be mutually comparable.
        return new TreeMultimap<K, V>(Ordering.natural(), Ordering.natural());
    }

    /**
     * Both comparators are transient. writeObject writes them explicitly and readObject restores
     * them.
     */
    public transient Comparator<? super K> keyComparator;
    public transient Comparator<? super V> valueComparator;

    public TreeMultimap(Comparator<? super K> keyComparator, Comparator<? super V> valueComparator,
            Multimap<? extends K, ? extends V> m) {
        this(keyComparator, valueComparator);
        // This runs after this(...) has set both comparators, which createCollection needs for
        // every new key.
        putAll(m);
    }

    /**
     * Creates a multimap containing the entries of the given multimap, using natural order.
     *
     * @param multimap the source multimap
     */
    public static <K extends Comparable, V extends Comparable>
    TreeMultimap<K, V> createFrom(Multimap<? extends K, ? extends V> multimap) {
        return new TreeMultimap<K, V>(Ordering.natural(), Ordering.natural(), multimap);
    }

    /**
     * Creates an empty multimap ordered by the given comparators, which are checked for null.
     *
     * @return a new empty multimap
     */
    public static <K, V> TreeMultimap<K, V> createWithComparators(
            Comparator<? super K> keyComparator, Comparator<? super V> valueComparator) {

        // Only this factory null-checks the comparators. The public constructors accept them as
        // given.
        return new TreeMultimap<K, V>(
                Preconditions2.checkNotNull(keyComparator), Preconditions2.checkNotNull(valueComparator));
    }

    /**
     * Constructor.
     *
     * @param keyComparator  the comparator to sort keys with
     * @param valueComparator the comparator to sort values with
     */
    public TreeMultimap(Comparator<? super K> keyComparator,
            Comparator<? super V> valueComparator) {
        super(new TreeMap<K, Collection<V>>(keyComparator));
        this.keyComparator = keyComparator;
        this.valueComparator = valueComparator;
    }

    @GwtIncompatible2 // ObjectInputStream
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // The read order must match writeObject: default fields, key comparator, value comparator,
        // then the entries.
        keyComparator = Preconditions2.checkNotNull((Comparator<? super K>) stream.readObject());
        valueComparator =
                Preconditions2.checkNotNull((Comparator<? super V>) stream.readObject());
        // The backing map is rebuilt here because it must exist before populateMultimap adds the
        // entries.
        setMap(new TreeMap<K, Collection<V>>(keyComparator));
        MultimapSerialization.populateMultimap(this, stream);
    }

    @GwtIncompatible2 // java.io.ObjectOutputStream
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(getKeyComparator());
        stream.writeObject(getValueComparator());
        MultimapSerialization.writeMultimap(this, stream);
    }

    /**
     * Returns the comparator that orders the multimap keys.
     */
    @Deprecated
    public Comparator<? super K> getKeyComparator() {
        return keyComparator;
    }

    /**
     * Creates an empty {@code SortedSet} for a collection of values for one key.
     *
     * @return a new {@code SortedSet} of values for one key
     */
    @Override
    public SortedSet<V> createCollection() {
        // A TreeSet drops a value that compares equal to one already present, so put of such a
        // value adds nothing.
        return new TreeSet<V>(valueComparator);
    }

    /**
     * Returns the comparator that orders the multimap values.
     */
    @Override
    public Comparator<? super V> getValueComparator() {
        return valueComparator;
    }

    /**
     * Returns the keys as a {@code NavigableSet}.
     */
    @Override
    public NavigableSet<K> keySet() {
        // This cast relies on the backing map being the TreeMap set up in the constructor and in
        // readObject.
        return (NavigableSet<K>) super.keySet();
    }

    @GwtIncompatible2 // not supported by GWT emulation (required by NavigableMap)
    @Override
    public NavigableSet<V> get(@ParametricNullable K key) {
        return (NavigableSet<V>) super.get(key);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return createMapView();
    }

    /**
     * Returns a {@code NavigableMap} view of the keys and their value collections.
     */
    @Override
    public NavigableMap<K, Collection<V>> asNavigableMap() {
        return (NavigableMap<K, Collection<V>>) super.asNavigableMap();
    }

    @Override
    public Collection<V> getOrCreateCollection(@ParametricNullable K key) {
        // a null key is passed to the comparator so that it can reject it
        if (key == null) {
            // A null key goes through the comparator first, so a comparator that rejects null
            // throws before any collection is created for it.
            getKeyComparator().compare(key, key);
        }
        return super.getOrCreateCollection(key);
    }

}
