/*
 * Read-only Set of the decimal strings for 0 through count - 1, built on demand instead of stored.
 * Iteration and toArray turn indexes into strings through stringOf, while contains goes the other
 * way by parsing. Every mutating method throws UnsupportedOperationException, so the size fixed at
 * construction never changes.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A Set that contains {@link String} objects that get generated on demand instead of being stored.
 */
public class NumberStringSet implements Set<String> {
    /**
     * Filled once at class load, so numbers below 1024 map to the same shared String on every
     * call.
     */
    public static final String[] CACHED_STRINGS = new String[1024];
    static {
        for (int i = 0; i < CACHED_STRINGS.length; i++) {
            CACHED_STRINGS[i] = String.valueOf(i);
        }
    }
    public final int count;

    /**
     * Constructs a set of strings as decimal string representations of {0, 1, ..., count - 1}.
     * 
     * @param count the number of elements in the set; must be non-negative
     */
    public NumberStringSet(int count) {
        // Negative counts fail the check; 0 gives an empty set.
        Preconditions.checkArgument("size >= 0", count >= 0);
        this.count = count;
    }

    @Override
    public boolean addAll(Collection<? extends String> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Membership is by numeric value. Integer.parseInt accepts a sign and leading zeros, so "07"
     * and "+7" are members when count is over 7, even though iteration yields only "7". Strings
     * that do not parse to an int are not members.
     */
    @Override
    public boolean contains(Object object) {
        if (!(object instanceof String)) {
            return false;
        }
        try {
            int number = Integer.parseInt((String) object);
            return number >= 0 && number < size();
        } catch (NumberFormatException ignored) {}
        return false;
    }

    /**
     * An empty collection gives true.
     */
    @Override
    public boolean containsAll(Collection<?> collection) {
        for (Object object : collection) {
            if (!contains(object)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean add(String object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Each iterator keeps its own index and rereads the count on every hasNext.
     */
    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            public int index = 0;

            @Override
            public boolean hasNext() {
                return index < countOf(NumberStringSet.this);
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return stringAt(NumberStringSet.this, index++);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object[] toArray() {
        Object[] result = new Object[size()];
        for (int i = 0; i < size(); i++) {
            result[i] = stringOf(i);
        }
        return result;
    }

    /**
     * Fills array when it has room for count elements; otherwise it allocates a new array with
     * array's component type.
     */
    @Override
    public <T> T[] toArray(T[] array) {
        @SuppressWarnings("unchecked")
        T[] result = (T[]) (array.length >= size() ? array : Array.newInstance(
                array.getClass().getComponentType(), count));
        for (int i = 0; i < size(); i++) {
            @SuppressWarnings("unchecked")
            T t = (T) stringOf(i);
            result[i] = t;
        }
        if (array.length > size()) {
            // Mark the end of the elements in the larger array.
            array[count] = null;
        }
        return result;
    }

    /**
     * number must be non-negative: 5 yields the cached "5", while 2048 is formatted anew by
     * Integer.toString.
     */
    public final String stringOf(int number) {
        return number < CACHED_STRINGS.length ? CACHED_STRINGS[number] : Integer.toString(number);
    }

    public static int countOf(NumberStringSet set) {
        return set.count;
    }

    public static String stringAt(NumberStringSet set, int index) {
        return set.stringOf(index);
    }
}
