/*
 * Static helpers for CellTable: immutable cells, table equality, and three kinds of live view over
 * an existing table. Cells compare by row key, column key and value, and tables compare by their
 * cell sets, so equality holds across implementations. UnmodifiableTable forwards reads, wraps
 * each returned collection read-only and throws on writes. TransformedTable applies a function to
 * values on every read, and TransposedTable swaps row and column arguments before forwarding. None
 * of the views copies data, so later changes to the wrapped table show through them.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/**
 * Provides static methods related to {@code CellTable} instances.
 */
@GwtCompatible
@ElementTypesAreNonnullByDefault
public final class Tables {

  /**
   * Returns an immutable cell holding the given row key, column key and value.
   */
  public static <R, C, V> CellTable.Cell<R, C, V> immutableCell(
      @ParametricNullable R rowKey,
      @ParametricNullable C columnKey,
      @ParametricNullable V value) {
    return new ImmutableCell<>(rowKey, columnKey, value);
  }

  /**
   * Stores the three parts as given. equals and hashCode come from AbstractCell, so an instance
   * equals any other CellTable.Cell with equal parts, whatever that cell's class.
   */
  public static final class ImmutableCell<R, C, V>
      extends AbstractCell<R, C, V> implements Serializable {
    @ParametricNullable public final R rowKey;
    @ParametricNullable public final C columnKey;
    @ParametricNullable public final V value;

    public ImmutableCell(
        @ParametricNullable R rowKey,
        @ParametricNullable C columnKey,
        @ParametricNullable V value) {
      this.rowKey = rowKey;
      this.columnKey = columnKey;
      this.value = value;
    }

    @Override
    @ParametricNullable
    public R getRowKey() {
      return rowKey;
    }

    @Override
    @ParametricNullable
    public C getColumnKey() {
      return columnKey;
    }

    @Override
    @ParametricNullable
    public V getValue() {
      return value;
    }

    private static final long serialVersionUID = 0;
  }

  /**
   * Defines equality, hashing and text purely through the three getters, so subclasses only supply
   * those.
   */
  public abstract static class AbstractCell<R, C, V> implements CellTable.Cell<R, C, V> {

    @Override
    public boolean equals(@CheckForNull Object obj) {
      if (obj == this) {
        return true;
      }
      // Accepts any CellTable.Cell, not just AbstractCell, and compares row key, column key and
      // value in that order, stopping at the first difference.
      if (obj instanceof CellTable.Cell) {
        CellTable.Cell<?, ?, ?> other = (CellTable.Cell<?, ?, ?>) obj;
        return Equality.equal(this.getRowKey(), other.getRowKey())
            && Equality.equal(this.getColumnKey(), other.getColumnKey())
            && Equality.equal(this.getValue(), other.getValue());
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the same three parts that equals compares, so equal cells get equal hash codes.
      return Equality.hashOf(getRowKey(), getColumnKey(), getValue());
    }

    @Override
    public String toString() {
      // Example: row key a, column key 1 and value x give (a,1)=x.
      return "("
          + getRowKey()
          + "," + getColumnKey()
          + ")=" + getValue();
    }
  }

  /**
   * Two tables are equal exactly when their cell sets are equal, so the result does not depend on
   * either table's class or iteration order.
   */
  public static boolean equalsImpl(CellTable<?, ?, ?> table, @CheckForNull Object obj) {
    if (obj == table) {
      return true;
    } else if (obj instanceof CellTable) {
      CellTable<?, ?, ?> that = (CellTable<?, ?, ?>) obj;
      return table.cellSet().equals(that.cellSet());
    } else {
      return false;
    }
  }

  /**
   * Creates a table backed by the given map, which must be empty; {@code factory} supplies the
   * per-row maps.
   */
  @GwtIncompatible
  public static <R, C, V> CellTable<R, C, V> newTable(
      Map<R, Map<C, V>> backingMap, Supplier<? extends Map<C, V>> factory) {
    // A non-empty backing map is rejected before construction, so the new table starts with no
    // cells.
    Checks.checkArgument(backingMap.isEmpty());
    Checks.checkNotNull(factory);
    return new AbstractTable<>(backingMap, factory);
  }

  public static <R, C, V> CellTable<R, C, V> wrappedTable(CellTable<R, C, V> table) {
    return TableWrappers.wrap(table, null);
  }

  public static class UnmodifiableTable<R, C, V>
      extends ForwardingTable<R, C, V> implements Serializable {
    /**
     * Typed with wildcards so a table of subtypes can be wrapped. delegate() casts it to the exact
     * types, which is workable for reads because put, putAll, remove and clear all throw.
     */
    public final CellTable<? extends R, ? extends C, ? extends V> delegate;

    public UnmodifiableTable(CellTable<? extends R, ? extends C, ? extends V> delegate) {
      this.delegate = Checks.checkNotNull(delegate);
    }

    @Override
    public CellTable<R, C, V> delegate() {
      return (CellTable<R, C, V>) delegate;
    }

    @Override
    public void clear() {
      throw new UnsupportedOperationException();
    }

    @Override
    @CheckForNull
    public V put(
        @ParametricNullable R rowKey,
        @ParametricNullable C columnKey,
        @ParametricNullable V value) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(CellTable<? extends R, ? extends C, ? extends V> table) {
      throw new UnsupportedOperationException();
    }

    @Override
    @CheckForNull
    public V remove(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Set<CellTable.Cell<R, C, V>> cellSet() {
      // Each read result is wrapped in a java.util unmodifiable view, so writes through it,
      // including iterator removal, throw too, while changes made to the delegate still appear.
      return Collections.unmodifiableSet(super.cellSet());
    }

    @Override
    public Set<C> columnKeySet() {
      return Collections.unmodifiableSet(super.columnKeySet());
    }

    @Override
    public Map<R, V> column(@ParametricNullable C columnKey) {
      return Collections.unmodifiableMap(super.column(columnKey));
    }

    @Override
    public Set<R> rowKeySet() {
      return Collections.unmodifiableSet(super.rowKeySet());
    }

    @Override
    public Map<R, Map<C, V>> rowMap() {
      // Both levels are guarded: the outer map is unmodifiable, and each row map goes through the
      // unmodifiable wrapper, so writing into a single row also throws.
      Function wrapper = rawUnmodifiableWrapper();
      return Collections.unmodifiableMap(MapViews.transformValues(super.rowMap(), wrapper));
    }

    @Override
    public Map<C, Map<R, V>> columnMap() {
      Function wrapper = rawUnmodifiableWrapper();
      return Collections.unmodifiableMap(MapViews.transformValues(super.columnMap(), wrapper));
    }

    @Override
    public Map<C, V> row(@ParametricNullable R rowKey) {
      return Collections.unmodifiableMap(super.row(rowKey));
    }

    @Override
    public Collection<V> values() {
      return Collections.unmodifiableCollection(super.values());
    }

    private static final long serialVersionUID = 0;
  }

  /**
   * Keeps the delegate's sorted row types. rowKeySet and rowMap call delegate() directly instead
   * of super, whose overrides return the unsorted Set and Map types.
   */
  public static final class UnmodifiableRowSortedTable<R, C, V>
      extends UnmodifiableTable<R, C, V> implements RowSortedTable<R, C, V> {

    public UnmodifiableRowSortedTable(RowSortedTable<R, ? extends C, ? extends V> delegate) {
      super(delegate);
    }

    @Override
    public RowSortedTable<R, C, V> delegate() {
      return (RowSortedTable<R, C, V>) super.delegate();
    }

    @Override
    public SortedSet<R> rowKeySet() {
      return Collections.unmodifiableSortedSet(delegate().rowKeySet());
    }

    @Override
    public SortedMap<R, Map<C, V>> rowMap() {
      Function wrapper = rawUnmodifiableWrapper();
      return Collections.unmodifiableSortedMap(
          MapViews.transformSortedValues(delegate().rowMap(), wrapper));
    }

    private static final long serialVersionUID = 0;
  }

  /**
   * Returns a read-only view of the given row-sorted table; mutating calls throw
   * {@code UnsupportedOperationException}.
   */
  @GwtIncompatible
  public static <R, C, V> RowSortedTable<R, C, V> unmodifiableRowSortedTable(
      RowSortedTable<R, ? extends C, ? extends V> table) {
    return new UnmodifiableRowSortedTable<>(table);
  }

  /**
   * Returns the wrapper as a raw Function, so rowMap and columnMap can pass it to transformValues
   * whatever their key and value types.
   */
  public static Function rawUnmodifiableWrapper() {
    return unmodifiableWrapper();
  }

  public static <K, V> Function<Map<K, V>, Map<K, V>> unmodifiableWrapper() {
    // One stateless instance serves every key and value type; the unchecked cast changes only the
    // static type.
    return (Function) UNMODIFIABLE_WRAPPER;
  }

  public static final Function<? extends Map<?, ?>, ? extends Map<?, ?>> UNMODIFIABLE_WRAPPER =
      new Function<Map<Object, Object>, Map<Object, Object>>() {
        @Override
        public Map<Object, Object> apply(Map<Object, Object> input) {
          return Collections.unmodifiableMap(input);
        }
      };

  /**
   * Returns a read-only view of the given table; mutating calls throw
   * {@code UnsupportedOperationException}.
   */
  public static <R, C, V> CellTable<R, C, V> unmodifiableTable(
      CellTable<? extends R, ? extends C, ? extends V> table) {
    return new UnmodifiableTable<>(table);
  }

  /**
   * Returns a view of {@code fromTable} whose values are lazily transformed by {@code function}.
   */
  @GwtIncompatible
  public static <R, C, V1, V2> CellTable<R, C, V2> transformValues(
      CellTable<R, C, V1> fromTable, Function<? super V1, V2> function) {
    return new TransformedTable<>(fromTable, function);
  }

  /**
   * Values are computed by function at each read and never stored, so the function runs again for
   * every access. put and putAll throw because a transformed value cannot be mapped back to V1,
   * while remove and clear act on fromTable.
   */
  public static class TransformedTable<R, C, V1, V2> extends ForwardingTableView<R, C, V2> {
    public final CellTable<R, C, V1> fromTable;
    public final Function<? super V1, V2> function;

    public TransformedTable(CellTable<R, C, V1> fromTable, Function<? super V1, V2> function) {
      this.fromTable = Checks.checkNotNull(fromTable);
      this.function = Checks.checkNotNull(function);
    }

    /**
     * Builds a fresh immutable cell for each cell visited, keeping both keys and replacing the
     * value with function's result.
     */
    public Function<CellTable.Cell<R, C, V1>, CellTable.Cell<R, C, V2>> cellFunction() {
      return new Function<CellTable.Cell<R, C, V1>, CellTable.Cell<R, C, V2>>() {
        @Override
        public CellTable.Cell<R, C, V2> apply(CellTable.Cell<R, C, V1> cell) {
          return immutableCell(
              cell.getRowKey(),
              cell.getColumnKey(),
              function.apply(cell.getValue()));
        }
      };
    }

    @Override
    public void clear() {
      fromTable.clear();
    }

    @Override
    @CheckForNull
    public V2 put(
        @ParametricNullable R rowKey,
        @ParametricNullable C columnKey,
        @ParametricNullable V2 value) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(CellTable<? extends R, ? extends C, ? extends V2> table) {
      throw new UnsupportedOperationException();
    }

    @Override
    @CheckForNull
    public V2 remove(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
      // contains is checked first, so a missing cell returns null without calling function.
      // Example: with a function that doubles integers, removing a present cell holding 5 deletes
      // it from fromTable and returns 10.
      return contains(rowKey, columnKey)
          ? function.apply(Nulls.requireValue(fromTable.remove(rowKey, columnKey)))
          : null;
    }

    @Override
    public Map<C, V2> row(@ParametricNullable R rowKey) {
      return MapViews.transformValues(fromTable.row(rowKey), function);
    }

    @Override
    public Map<R, V2> column(@ParametricNullable C columnKey) {
      return MapViews.transformValues(fromTable.column(columnKey), function);
    }

    @Override
    public Iterator<CellTable.Cell<R, C, V2>> cellIterator() {
      return IteratorViews.transform(fromTable.cellSet().iterator(), cellFunction());
    }

    @Override
    public Collection<V2> createValues() {
      return CollectionViews.transform(fromTable.values(), function);
    }

    /**
     * Keys, membership and size do not change when values are transformed, so these calls go
     * straight to fromTable.
     */
    @Override
    public Set<C> columnKeySet() {
      return fromTable.columnKeySet();
    }

    @Override
    public boolean contains(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
      return fromTable.contains(rowKey, columnKey);
    }

    @Override
    public Set<R> rowKeySet() {
      return fromTable.rowKeySet();
    }

    @Override
    public Map<R, Map<C, V2>> rowMap() {
      // Wraps each row map of fromTable in its own transforming view, applying function the same
      // way get(r, c) does.
      Function<Map<C, V1>, Map<C, V2>> rowFunction =
          new Function<Map<C, V1>, Map<C, V2>>() {
            @Override
            public Map<C, V2> apply(Map<C, V1> row) {
              return MapViews.transformValues(row, function);
            }
          };
      return MapViews.transformValues(fromTable.rowMap(), rowFunction);
    }

    @Override
    public Map<C, Map<R, V2>> columnMap() {
      Function<Map<R, V1>, Map<R, V2>> columnFunction =
          new Function<Map<R, V1>, Map<R, V2>>() {
            @Override
            public Map<R, V2> apply(Map<R, V1> column) {
              return MapViews.transformValues(column, function);
            }
          };
      return MapViews.transformValues(fromTable.columnMap(), columnFunction);
    }

    @Override
    @CheckForNull
    public V2 get(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
      // Same guard as remove: an absent cell yields null and function is not called.
      return contains(rowKey, columnKey)
          ? function.apply(Nulls.requireValue(fromTable.get(rowKey, columnKey)))
          : null;
    }

    @Override
    public int size() {
      return fromTable.size();
    }
  }

  /**
   * Returns a view of {@code table} with row and column keys swapped; transposing a transposed
   * view returns the original table.
   */
  public static <R, C, V> CellTable<C, R, V> transpose(CellTable<R, C, V> table) {
    // Unwrapping a transposed view instead of wrapping it again makes transpose(transpose(t))
    // return t itself, so repeated transposition never stacks views.
    return table instanceof TransposedTable
        ? ((TransposedTable<R, C, V>) table).original
        : new TransposedTable<>(table);
  }

  /**
   * Type parameters are listed as C, R, V because this view's rows are the original's columns.
   * Each method swaps its key arguments, or exchanges row and column methods, before forwarding,
   * and writes go through to the original.
   */
  public static class TransposedTable<C, R, V> extends ForwardingTableView<C, R, V> {
    public final CellTable<R, C, V> original;

    public TransposedTable(CellTable<R, C, V> original) {
      this.original = Checks.checkNotNull(original);
    }

    @Override
    public boolean contains(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
      return original.contains(columnKey, rowKey);
    }

    @Override
    public boolean containsRow(@CheckForNull Object rowKey) {
      return original.containsColumn(rowKey);
    }

    @Override
    public boolean containsColumn(@CheckForNull Object columnKey) {
      return original.containsRow(columnKey);
    }

    @Override
    public Map<R, V> row(@ParametricNullable C rowKey) {
      return original.column(rowKey);
    }

    @Override
    public Map<C, V> column(@ParametricNullable R columnKey) {
      return original.row(columnKey);
    }

    // Swaps the row and column keys of a cell.
    public static final Function<CellTable.Cell<?, ?, ?>, CellTable.Cell<?, ?, ?>>
        TRANSPOSE_CELL = new Function<CellTable.Cell<?, ?, ?>, CellTable.Cell<?, ?, ?>>() {
          @Override
          public CellTable.Cell<?, ?, ?> apply(CellTable.Cell<?, ?, ?> cell) {
            return immutableCell(
                cell.getColumnKey(),
                cell.getRowKey(),
                cell.getValue());
          }
        };

    @Override
    public Iterator<CellTable.Cell<C, R, V>> cellIterator() {
      // The raw cast adapts the shared wildcard-typed TRANSPOSE_CELL to this view's cell types.
      return IteratorViews.transform(original.cellSet().iterator(), (Function) (TRANSPOSE_CELL));
    }

    @Override
    public Set<C> rowKeySet() {
      return original.columnKeySet();
    }

    @Override
    public Set<R> columnKeySet() {
      return original.rowKeySet();
    }

    @Override
    public Map<C, Map<R, V>> rowMap() {
      return original.columnMap();
    }

    @Override
    public Map<R, Map<C, V>> columnMap() {
      return original.rowMap();
    }

    @Override
    @CheckForNull
    public V remove(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
      return original.remove(columnKey, rowKey);
    }

    @Override
    @CheckForNull
    public V put(
        @ParametricNullable C rowKey, @ParametricNullable R columnKey, @ParametricNullable V value) {
      // Example: put(a, b, v) here stores v under row b and column a of the original, returning
      // whatever original.put returns.
      return original.put(columnKey, rowKey, value);
    }

    @Override
    public void putAll(CellTable<? extends C, ? extends R, ? extends V> table) {
      // The incoming table is in this view's orientation, so it is transposed first. A cell (a,
      // b)=v becomes (b, a)=v in the original, and an incoming TransposedTable is simply
      // unwrapped.
      original.putAll(transpose(table));
    }

    @Override
    public void clear() {
      original.clear();
    }

    /**
     * Values, their count and the value collection are the same in both orientations, so no
     * swapping is needed.
     */
    @Override
    public boolean containsValue(@CheckForNull Object value) {
      return original.containsValue(value);
    }

    @Override
    @CheckForNull
    public V get(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
      return original.get(columnKey, rowKey);
    }

    @Override
    public int size() {
      return original.size();
    }

    @Override
    public Collection<V> values() {
      return original.values();
    }
  }
}
