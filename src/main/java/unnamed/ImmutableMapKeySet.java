/*
 * Presents the keys of an ImmutableMap as an immutable indexed set. Size, membership and iteration
 * all defer to the map, and get(index) takes the key of the entry at that position in
 * entrySet().a(). Serialization writes the backing map instead of the set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

import javax.annotation.CheckForNull;

@GwtCompatible(
        emulated = true
)
@CollectionAnnotation
public final class ImmutableMapKeySet<K, V> extends IndexedImmutableSet<K> {
    public final ImmutableMap<K, V> map;

    public ImmutableMapKeySet(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public UnmodifiableIterator<K> iterator() {
        return this.map.r();
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public K get(int index) {
        return (K) ((Map.Entry)this.map.entrySet().a().get(index)).getKey();
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    @GwtIncompatible2
    public Object writeReplace() {
        return new SerializedForm<>(this.map);
    }

    @GwtIncompatible2
    public static class SerializedForm<K> implements Serializable {
        public final ImmutableMap<K, ?> map;
        private static final long serialVersionUID = 0L;

        public SerializedForm(ImmutableMap<K, ?> map) {
            this.map = map;
        }

        /**
         * The deserialized object is whatever map.keySet() returns, not a copy of this set.
         */
        public Object readResolve() {
            return this.map.keySet();
        }
    }
}
