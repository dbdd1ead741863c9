/*
 * Holds a fixed-capacity object pool: SimplePool keeps released objects in an array used as a
 * stack, so acquire returns the most recently released object first, or null when empty.
 */
package unnamed;

public final class Pools
{
    public static final boolean DEBUG = false;

    public static class SimplePool<T> implements Pool<T> {
        public final Object[] items;
        public int size;

        public SimplePool(int maxPoolSize) {
            // Zero or negative capacity is rejected; the array length is the fixed limit on size.
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.items = new Object[maxPoolSize];
        }

        @Override
        public T acquire() {
            if (this.size <= 0) {
                return null;
            }
            int i = this.size - 1;
            T instance = (T) this.items[i];
            this.items[i] = null;
            this.size--;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            // A full pool refuses the object and returns false, leaving it with the caller.
            if (this.size >= this.items.length) {
                return false;
            }
            this.items[this.size] = instance;
            this.size++;
            return true;
        }

        @Override
        public void releaseAll(T[] elements, int length) {
            // The length is capped at the array's size, and elements past the pool's free room are
            // dropped silently: capacity 2, size 1 and three elements keep only the first.
            if (length > elements.length) {
                length = elements.length;
            }
            int i = 0;
            while (i < length) {
                T instance = elements[i];
                if (this.size < this.items.length) {
                    this.items[this.size] = instance;
                    this.size++;
                }
                i++;
            }
        }

        public final boolean isInPool(T instance) {
            // Compares by identity, scanning only the first size slots.
            for (int i = 0; i < this.size; i++) {
                if (this.items[i] == instance) {
                    return true;
                }
            }
            return false;
        }
    }

    public static interface Pool<T> {
        T acquire();
        boolean release(T instance);
        void releaseAll(T[] elements, int length);
    }
}
