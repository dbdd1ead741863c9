package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Represents a List as a Bsonable object
 */
public class BsonArrayList extends ArrayList<Object> implements BsonObject {
    private static final long serialVersionUID = -4415279469780082174L;

    /**
     * Checks if this list contains the provided key
     *
     * @param key The key to check on
     * @return True if this key is in the range of the list
     */
    @Override
    public boolean containsKey(String key) {
        // This check never throws. A non-numeric key simply reports false.
        int index = parseIndex(key, false);
        if (index < 0) {
            return false;
        }
        return (index >= 0 && index < size());
    }


    /**
     * Puts a value at the given index, where the key is a String representation
     * of the integer index
     *
     * @param key   The key to place the value at
     * @param value The value to place
     * @return The value placed
     */
    @Override
    public Object put(String key, Object value) {
        // A non-numeric key throws IllegalArgumentException. A negative index fails in set()
        // inside putAt.
        return putAt(indexOfKey(key), value);
    }

    @Override
    public Map toMap() {
        Map map = new HashMap<>();
        for (Object o : keySet()) {
            map.put(o, get(String.valueOf(o)));
        }
        return map;
    }

    @Override
    public void putAllFrom(BsonObject bsonObject) {
        // A non-numeric key throws partway through, leaving the entries before it already written.
        Set<String> keys = bsonObject.keySet();
        for (String key : keys) {
            put(key, bsonObject.get(key));
        }
    }

    /**
     * Checks if this List contains the provided key
     *
     * @param key The key to check on
     * @return True if this key exists in this List
     * @deprecated Uses containsKey
     */
    @Override
    @Deprecated
    public boolean containsField(String key) {
        return containsKey(key);
    }


    /**
     * Removes a key represented by it's index/position in the List
     *
     * @param key the key to remove
     * @return the object at this location
     */
    @Override
    public Object removeKey(String key) {
        // Removing shifts later elements down, so their keys change. With 3 items, removing "1"
        // turns the old "2" into "1".
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        if (index >= size()) {
            return null;
        }
        return remove(index);
    }


    /**
     * Returns an object at the given index. The key should be a String
     * representation of some Integer, otherwise an IllegalArgumentException is thrown
     *
     * @param key The index to use
     * @return object at that index
     */
    @Override
    public Object get(String key) {
        // Null is returned both for an out-of-range index and for a stored null.
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        if (index >= size()) {
            return null;
        }
        return get(index);
    }

    /**
     * Converts the key to an int index
     *
     * @param key input key
     * @return converted key to integer index
     */
    public int indexOfKey(String key) {
        return parseIndex(key, true);
    }

    /**
     * Parses the key into an integer
     *
     * @param key          The key to parse
     * @param throwOnError Should this throw an error on parsing the key
     * @return Key as an Int
     */
    public int parseIndex(String key, boolean throwOnError) {
        int index = -1;
        try {
            // A null key, a key with spaces or one beyond int range fails here. "+1" and "-1"
            // parse.
            index = Integer.parseInt(key);
        } catch (Exception e) {
            if (throwOnError) {
                throw new IllegalArgumentException("BasicBSONList can only work with numeric keys, not: [" + key + "]");
            } else {
                return -1;
            }
        }
        return index;
    }

    /**
     * Puts an Object at the given location. If the List's size is smaller than
     * the provided index, the intermediate indices are filled with nulls
     *
     * @param index Index to place the value
     * @param value Object to place
     * @return returns the object
     */
    public Object putAt(int index, Object value) {
        // For example, size 2 with putAt(4, x) adds three nulls, then sets index 4. The size
        // becomes 5 and indexes 2 and 3 stay null.
        while (index >= size()) {
            add(null);
        }
        set(index, value);
        return value;
    }

    /**
     * Returns a Set view of the keys contained in this map
     *
     * @see java.util.Map#keySet()
     */
    @Override
    public Set<String> keySet() {
        // A new NumberStringSet is built from the current size on every call.
        return new NumberStringSet(size());
    }

    /**
     * Copies all of the mappings from the specified map to this list.
     *
     * @param m mappings to be stored in this list
     * @see java.util.Map#putAll(java.util.Map)
     */
    @Override
    public void putAll(Map m) {
        Iterator<Map.Entry<String, Object>> it = m.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            // A null key throws NullPointerException at toString.
            put(entry.getKey().toString(), entry.getValue());
        }
    }
}
