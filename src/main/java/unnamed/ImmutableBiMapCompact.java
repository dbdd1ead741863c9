/*
 * Immutable two-way map in which the forward view and the inverse view share one entries array and
 * one size. Each view has its own hash table and lookup offset. The array constructor builds both
 * hash tables up front with the same table size, one at offset 0 and one at offset 1. It then
 * creates the inverse, which points back to this map. Lookups, the entry set and the key set all
 * read the shared array through ImmutableMapCompact helpers, using this instance's offset.
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

@CollectionAnnotation
@CompatibleType(serializable = true, emulated = true)
public final class ImmutableBiMapCompact<K, V> extends ImmutableBiMapBase<K, V> {

	/**
	 * Shared empty instance; it comes from the no-argument constructor, so it is its own inverse.
	 */
	public static final ImmutableBiMapCompact<Object, Object> EMPTY = new ImmutableBiMapCompact<>();
	@CheckForNull
	public final transient Object hashTable;
	@Exposed
	public final transient Object[] entries;
	public final transient int valueOffset;
	public final transient int size;
	public final transient ImmutableBiMapCompact<V, K> inverse;

	public ImmutableBiMapCompact() {
		this.hashTable = null;
		this.entries = new Object[0];
		this.valueOffset = 0;
		this.size = 0;
		// With no entries the inverse view is identical, so the map refers to itself instead of
		// allocating a second object.
		this.inverse = (ImmutableBiMapCompact<V, K>) this;
	}

	public ImmutableBiMapCompact(Object[] entries, int size) {
		this.entries = entries;
		this.size = size;
		this.valueOffset = 0;
		// Maps with fewer than 2 entries get table size 0, and the same size is passed to both
		// hash table builds.
		int tableSize = (size >= 2) ? ImmutableSetBase.tableSizeFor(size) : 0;
		this.hashTable = ImmutableMapCompact.createHashTable(entries, size, tableSize, 0);
		Object inverseHashTable = ImmutableMapCompact.createHashTable(entries, size, tableSize, 1);
		this.inverse = new ImmutableBiMapCompact<V, K>(inverseHashTable, entries, size, this);
	}

	public ImmutableBiMapCompact(@CheckForNull Object hashTable, Object[] entries, int size,
			ImmutableBiMapCompact<V, K> inverse) {
		this.hashTable = hashTable;
		this.entries = entries;
		// Offset 1 marks the inverse side; the array constructor reaches this constructor and
		// passes the forward map as the inverse.
		this.valueOffset = 1;
		this.size = size;
		this.inverse = inverse;
	}

	@Override
	public ImmutableBiMapBase<V, K> inverse() {
		return this.inverse;
	}

	@Override
	@CheckForNull
	public V get(@CheckForNull Object key) {
		// The offset fixed at construction decides which side of the shared entries this view
		// looks up.
		Object result = ImmutableMapCompact.lookup(this.hashTable, this.entries, this.size, this.valueOffset, key);
		return (result == null) ? null : (V) result;
	}

	@Override
	public ImmutableSetBase<Map.Entry<K, V>> createEntrySet() {
		return new ImmutableMapCompact.EntrySet<K, V>(this, this.entries, this.valueOffset, this.size);
	}

	@Override
	public ImmutableSetBase<K> createKeySet() {
		ImmutableMapCompact.KeyOrValueList keySetHelper = new ImmutableMapCompact.KeyOrValueList(this.entries, this.valueOffset, this.size);
		return new ImmutableMapCompact.KeySet<>(this, keySetHelper);
	}

	@Override
	public int size() {
		return this.size;
	}

	@Override
	public boolean isPartial() {
		return false;
	}

}
