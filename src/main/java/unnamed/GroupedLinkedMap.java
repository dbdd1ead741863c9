/*
 * Keeps several values per key, grouped, on a circular doubly linked list whose sentinel head
 * holds no key, with a HashMap giving direct access to each group. get moves a key's group next to
 * the head and pops its newest value. put appends a value to a group and places each new group at
 * the tail. removeLast walks from the tail toward the head, so groups least recently hit by get
 * are drained first. When a key arrives that is already stored, or when a group is dropped, that
 * key's offer() is called.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组链接映射
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * 全部Link映射
     */
    public final Map<K, Entry<K, V>> keyToEntry = new HashMap<>();
    /**
     * 链表的 head
     */
    public final Entry<K, V> head = new Entry<>();

    /**
     * 把元素接入它的前后元素之间
     * @param entry 元素
     * @param <K> key
     * @param <V> value
     */
    public static <K, V> void link(Entry<K, V> entry) {
        // Expects entry.prev and entry.next to be set already; it points those neighbours back at
        // entry.
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    /**
     * 把元素从链表中断开，让它的前后元素直接相连
     * @param removed 被断开的元素
     * @param <K> key
     * @param <V> value
     */
    public static <K, V> void unlink(Entry<K, V> removed) {
        // Leaves the removed entry's own prev and next untouched; a fresh entry that points at
        // itself unlinks harmlessly.
        Entry<K, V> prev = removed.prev;
        prev.next = removed.next;
        removed.next.prev = prev;
    }

    /**
     * 逻辑：为空生成一个新元素，不为空则归还传入的 key；之后把元素移到 head 之后并取出一个值
     * @param key 关键词
     * @return v
     */
    @Nullable
    public V get(K key) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            // A missing key gets an empty group that is moved to the front, so the call returns
            // null while the key stays registered.
            entry = new Entry<>(key);
            keyToEntry.put(key, entry);
        } else {
            // The stored entry keeps its own key, so the duplicate passed in is the one handed to
            // offer().
            key.offer();
        }
        makeHead(entry);
        return entry.removeLast();
    }

    /**
     * 把元素放在 head 的后一个
     * @param entry 元素
     */
    public final void makeHead(Entry<K, V> entry) {
        unlink(entry);
        entry.prev = head;
        entry.next = head.next;
        link(entry);
    }

    /**
     * 把元素放在链表的最后一个
     * @param entry 元素
     */
    public final void makeTail(Entry<K, V> entry) {
        unlink(entry);
        entry.prev = head.prev;
        entry.next = head;
        link(entry);
    }

    /**
     * 放入值，新的 key 放在链表最后
     * @param key k
     * @param value v
     */
    public void put(K key, V value) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        entry.add(value);
    }

    /**
     * 从链表末尾取出一个值
     * @return V
     */
    @Nullable
    public V removeLast() {
        // Example: if the tail-most group is empty and the one before it holds a value, the empty
        // group is unlinked, dropped from the map and its key offered, and the walk then returns
        // the other group's value.
        for (Entry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            } else {
                // 没有值的元素：从 keyToEntry 删除并把链接去除
                unlink(last);
                keyToEntry.remove(last.key);
                last.key.offer();
            }
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        // 是否有值在循环中
        boolean hadAtLeastOneItem = false;
        for (Entry<K, V> entry = head.next; !entry.equals(head); entry = entry.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // 去除最后的 ", "
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    /**
     * 链表元素
     * 包括 prev、next 和一个 key 对应的多个值
     * @param <K>
     * @param <V>
     */
    public static class Entry<K, V> {
        public final K key;
        public List<V> values;
        public Entry<K, V> prev = this;
        public Entry<K, V> next = this;

        /**
         * The keyless constructor is what builds the sentinel head.
         */
        public Entry() {
            this( null);
        }

        public Entry(K key) {
            this.key = key;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }

        @Nullable
        public V removeLast() {
            int valueSize = size();
            // Values are taken from the end of the list, so a group's most recently added value
            // comes out first.
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }
}
