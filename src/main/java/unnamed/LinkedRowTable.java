/*
 * Row-and-column table that keeps both rows and columns in insertion order. It backs StandardTable
 * with a LinkedHashMap of rows, and each row's cell map comes from CellMapSupplier as another
 * linked hash map. The factories differ only in their sizing hints, and copyOf builds a default
 * empty table and then copies every cell in with putAll.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 行和列都按照插入的顺序存储在表中
 */
@CollectionAnnotation
@GwtCompatible(serializable = true)
public class LinkedRowTable<R, C, V> extends StandardTable<R, C, V> {
    /**
     * Serializable factory for per-row cell maps; each get returns a new LinkedHashMap sized for
     * expectedCellsPerRow.
     */
    public static class CellMapSupplier<C, V> implements Supplier<Map<C, V>>, Serializable {
        private static final long serialVersionUID = 0;
        public final int expectedCellsPerRow;

        public CellMapSupplier(int expectedCellsPerRow) {
            this.expectedCellsPerRow = expectedCellsPerRow;
        }

        @Override
        public Map<C, V> get() {
            return Maps.newLinkedHashMapWithExpectedSize(expectedCellsPerRow);
        }
    }

    /**
     * 创建一个空的 LinkedRowTable。
     */
    public static <R, C, V> LinkedRowTable<R, C, V> create() {
        // A size hint of 0 makes each row map start minimal and grow as cells are added.
        return new LinkedRowTable<>(new LinkedHashMap<R, Map<C, V>>(), new LinkedRowTable.CellMapSupplier<C, V>(0));
    }

    /**
     * 创建一个使用指定大小的行空间和列空间的空 LinkedRowTable。
     *
     * @param expectedRows        预期行数
     * @param expectedCellsPerRow 行的预期大小
     */
    public static <R, C, V> LinkedRowTable<R, C, V> createWithCapacity(int expectedRows, int expectedCellsPerRow) {
        // Only expectedCellsPerRow is validated here; expectedRows goes straight to the map sizing
        // helper.
        Checks.checkNonnegative(expectedCellsPerRow, "expectedCellsPerRow");
        LinkedHashMap<R, Map<C, V>> map =
                Maps.newLinkedHashMapWithExpectedSize(expectedRows);
        return new LinkedRowTable<>(map, new LinkedRowTable.CellMapSupplier<C, V>(expectedCellsPerRow));
    }

    /**
     * 创建一个带有给定单元格的 LinkedRowTable。
     */
    public static <R, C, V> LinkedRowTable<R, C, V> copyOf(CellTable<? extends R, ? extends C, ? extends V> table) {
        LinkedRowTable<R, C, V> result = create();
        result.putAll(table);
        return result;
    }

    public LinkedRowTable(Map<R, Map<C, V>> map, LinkedRowTable.CellMapSupplier<C, V> factory) {
        super(map, factory);
    }

    private static final long serialVersionUID = 0;
}
