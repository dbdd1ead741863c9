/*
 * Pools bitmaps for reuse, keyed by exact width, height and config. put and get each borrow a Key
 * from KeyPool, fill it, and use it with the GroupedLinkedMap storage; removeLast evicts from that
 * storage. Keys compare by value, so get matches only bitmaps of identical size and config.
 */
package unnamed;

import android.graphics.Bitmap;

public class AttributeStrategy implements LruPoolStrategy {
    // 键池
    public final KeyPool keyPool = new KeyPool();
    // 分组链表存储
    public final GroupedLinkedMap<Key, Bitmap> storage = new GroupedLinkedMap<>();

    /**
     * Builds the readable key: width 100, height 50 and ARGB_8888 give "[100x50], ARGB_8888".
     * createKey, getKey and Key.toString all share this format.
     */
    public static String formatKey(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    public static String keyOf(Bitmap bitmap) {
        return formatKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public String createKey(int w, int h, Bitmap.Config c) {
        return formatKey(w, h, c);
    }

    @Override
    public String getKey(Bitmap bitmap) {
        return keyOf(bitmap);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return HashUtils.getBitmapSize(bitmap);
    }

    @Override
    public void put(Bitmap bitmap) {
        Key key = keyPool.obtain(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        storage.put(key, bitmap);

    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Key key = keyPool.obtain(width, height, config);
        return storage.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return storage.removeLast();
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + storage;
    }

    @BuildModeFlags
    public static class Key implements Poolable {
        public final KeyPool pool;

        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool keyPool) {
            this.pool = keyPool;
        }

        @Override
        public void offer() {
            // Returns this key to the pool that created it.
            pool.offer(this);
        }

        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object obj) {
            // config is compared by reference, which holds for Bitmap.Config because it is an
            // enum.
            if (!(obj instanceof Key)) {
                return false;
            } else {
                Key oKey = (Key) obj;
                return this.width == oKey.width
                        && this.height == oKey.height
                        && this.config == oKey.config;
            }
        }

        @Override
        public int hashCode() {
            // Hash built with factor 31 over width, height and config. A null config contributes
            // 0, which matches equals, where two null configs are equal.
            int result = this.width;
            result = 31 * result + this.height;
            result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return formatKey(this.width, this.height, this.config);
        }
    }

    @BuildModeFlags
    public static class KeyPool extends ObjectPool<Key> {
        public Key obtain(int width, int height, Bitmap.Config config) {
            Key obj = get();
            obj.init(width, height, config);
            return obj;
        }

        @Override
        public Key create() {
            return new Key(this);
        }
    }
}
