package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.DataSource;

/**
 * Indicates which resources should be cached, or not present in the cache.
 */
public abstract class CacheStrategy {
  /**
   * A strategy that caches both original data and transformed resources.
   */
  public static final CacheStrategy ALL = new CacheStrategy() {
    // Only data fetched remotely is written unmodified. Local and already cached sources are not
    // written.
    @Override
    public boolean shouldCacheSource(DataSource dataSource) {
      return dataSource == DataSource.REMOTE;
    }

    @Override
    public boolean shouldCacheTransformed(boolean isFromAlternateCacheKey, DataSource dataSource,
                                          EncodeStrategy encodeStrategy) {
      // Any transformed resource is written unless it was just read from the resource disk cache
      // or the memory cache, where it is already held.
      return dataSource != DataSource.RESOURCE_DISK_CACHE
              && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean isDataCacheable() {
      return true;
    }

    @Override
    public boolean isResourceCacheable() {
      return true;
    }
  };

  /**
   * A cache strategy that never caches anything.
   */
  public static final CacheStrategy NONE = new CacheStrategy() {
    @Override
    public boolean shouldCacheSource(DataSource dataSource) {
      return false;
    }

    @Override
    public boolean shouldCacheTransformed(boolean isFromAlternateCacheKey, DataSource dataSource,
                                          EncodeStrategy encodeStrategy) {
      return false;
    }

    @Override
    public boolean isDataCacheable() {
      return false;
    }

    @Override
    public boolean isResourceCacheable() {
      return false;
    }
  };

  /**
   * A cache strategy that caches only original unmodified data.
   */
  public static final CacheStrategy DATA = new CacheStrategy() {
    @Override
    public boolean shouldCacheSource(DataSource dataSource) {
      // Data from every source except the data disk cache and the memory cache is written. Unlike
      // ALL, this includes local data.
      return dataSource != DataSource.DATA_DISK_CACHE
              && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean shouldCacheTransformed(boolean isFromAlternateCacheKey, DataSource dataSource,
                                          EncodeStrategy encodeStrategy) {
      return false;
    }

    @Override
    public boolean isDataCacheable() {
      return true;
    }

    @Override
    public boolean isResourceCacheable() {
      return false;
    }
  };

  /**
   * A cache strategy that caches only transformed resources.
   */
  public static final CacheStrategy RESOURCE = new CacheStrategy() {
    @Override
    public boolean shouldCacheSource(DataSource dataSource) {
      return false;
    }

    @Override
    public boolean shouldCacheTransformed(boolean isFromAlternateCacheKey, DataSource dataSource,
                                          EncodeStrategy encodeStrategy) {
      // The rule for transformed resources is the same as in ALL, but unmodified data is never
      // cached.
      return dataSource != DataSource.RESOURCE_DISK_CACHE
              && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean isDataCacheable() {
      return false;
    }

    @Override
    public boolean isResourceCacheable() {
      return true;
    }
  };

  /**
   * A cache strategy that caches remote data unmodified, and caches a transformed resource only
   * when it was made from locally loaded data, or from disk-cached data under an alternate key.
   */
  public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
    @Override
    public boolean shouldCacheSource(DataSource dataSource) {
      return dataSource == DataSource.REMOTE;
    }

    @Override
    public boolean shouldCacheTransformed(boolean isFromAlternateCacheKey, DataSource dataSource,
                                          EncodeStrategy encodeStrategy) {
      // For example, LOCAL with TRANSFORMED is cached, and DATA_DISK_CACHE is cached only under an
      // alternate key. REMOTE never is; its data is cached unmodified by shouldCacheSource
      // instead.
      return ((isFromAlternateCacheKey
              && dataSource == DataSource.DATA_DISK_CACHE)
              || dataSource == DataSource.LOCAL)
              && encodeStrategy == EncodeStrategy.TRANSFORMED;
    }

    @Override
    public boolean isDataCacheable() {
      return true;
    }

    @Override
    public boolean isResourceCacheable() {
      return true;
    }
  };

  /**
   * Returns true if the given retrieved data should be cached with the cache strategy.
   */
  public abstract boolean shouldCacheSource(DataSource dataSource);

  /**
   * Returns true if the transformed resource should be written to the cache with the cache
   * strategy.
   *
   * @param isFromAlternateCacheKey True if the data used to create the resource came from an
   *                                alternate cache key
   */
  public abstract boolean shouldCacheTransformed(boolean isFromAlternateCacheKey,
                                                 DataSource dataSource,
                                                 EncodeStrategy encodeStrategy);

  /**
   * Returns true if unmodified data might be requested from the cache.
   */
  public abstract boolean isDataCacheable();

  /**
   * Returns true if transformed data might be requested from the cache.
   */
  public abstract boolean isResourceCacheable();

}
