package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A cache factory that stores cached files in a configurable subdirectory under the application
 * cache directory.
 */
public final class InternalImageCacheFactory extends DiskCacheFactory {

    /**
     * Creates an {@link InternalImageCacheFactory} that stores cached files in the "image_manager_disk_cache"
     * subdirectory of the internal cache directory with a size of 250 MB.
     *
     * @param context The context.
     */
    public InternalImageCacheFactory(Context context) {
        // 250 * 1024 * 1024 = 262,144,000 bytes. This fits in int and is widened to long.
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    /**
     * Creates an {@link InternalImageCacheFactory} that stores cached files in the "image_manager_disk_cache"
     * subdirectory of the internal cache directory and that has the given size in bytes.
     *
     * @param context       The context.
     * @param diskCacheSize The desired size of the disk cache in bytes.
     */
    public InternalImageCacheFactory(Context context, long diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    /**
     * Creates an {@link InternalImageCacheFactory} that stores cached files in the given subdirectory in the root
     * of the internal cache directory and that has the given size in bytes.
     *
     * @param context       The context.
     * @param cacheName     The subdirectory under the root cache directory to store cache files, or <code>null</code> to
     *                      use the root cache directory.
     * @param diskCacheSize The desired size of the disk cache in bytes.
     */
    public InternalImageCacheFactory(final Context context, String cacheName, long diskCacheSize) {
        // The directory is resolved only when getCacheDirectory is called, not when the factory is
        // built.
        super(new DirectoryProvider() {
            @Override
            public File getCacheDirectory() {
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    // Without a cache directory, null is returned rather than a fallback path.
                    return null;
                }
                if (cacheName != null) {
                    // The subdirectory File is only named here, not created.
                    return new File(cacheDir, cacheName);
                }
                return cacheDir;
            }
        }, diskCacheSize);
    }

}
