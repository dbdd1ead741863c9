package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import androidx.annotation.WorkerThread;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import androidx.annotation.Nullable;

/**
 * Reads a DataSpec through a CacheDataSource so that every uncached range ends up in the cache. It
 * reports progress to an optional listener.
 */
public final class CacheWriter {
    /**
     * 128 KiB, or 131072 bytes, per upstream read when no buffer is supplied.
     */
    public static final int DEFAULT_BUFFER_SIZE = 1024 * 128;

    /**
     * Receives progress updates during cache operations.
     */
    public interface ProgressListener {

        /**
         * Called when progress is made during a cache operation.
         *
         * @param contentLength Length of the content in bytes, or -1 if unknown.
         * @param bytesCached Total bytes cached, including any that were already cached before the
         *     operation started.
         * @param newBytesCached The number of bytes cached since the previous call to this method.
         */
        void onProgress(long contentLength, long bytesCached, long newBytesCached);
    }

    public final Cache cache;
    public final String cacheKey;
    public final CacheDataSource upstream;
    public final DataSpec dataSpec;
    public final @Nullable ProgressListener listener;
    public final byte[] buffer;

    public long contentLength;
    public long bytesCached;
    /**
     * Volatile so that cancel() from another thread is seen by checkCanceled() on the caching
     * thread.
     */
    public volatile boolean canceled;
    /**
     * Next absolute offset to examine. It starts at dataSpec.position and only moves forward.
     */
    public long position;

    /**
     * Constructs an instance.
     *
     * @param dataSource The data source to be read through the cache.
     * @param dataSpec The data to be cached.
     * @param buffer The buffer to be used while caching. A new buffer of size {@value
     *     #DEFAULT_BUFFER_SIZE}
     *     will be created if null is passed.
     * @param listener An optional listener for progress updates.
     */
    public CacheWriter(
            CacheDataSource dataSource,
            DataSpec dataSpec,
            @Nullable byte[] buffer,
            @Nullable ProgressListener listener) {
        this.upstream = dataSource;
        this.cache = dataSource.getCache();
        this.dataSpec = dataSpec;
        this.buffer = buffer != null ? buffer : new byte[DEFAULT_BUFFER_SIZE];
        this.listener = listener;
        cacheKey = dataSource.getCacheKeyFactory().buildCacheKey(dataSpec);
        position = dataSpec.position;
    }

    /** Runs the caching operation. */
    @WorkerThread
    public void cache() throws IOException {
        checkCanceled();
        bytesCached = cache.getCachedBytes(cacheKey, dataSpec.position, dataSpec.length);
        // A bounded spec fixes the end offset. For example, position 100 with length 50 ends at
        // 150. Otherwise the end comes from cache metadata and may stay -1, meaning unknown.
        if (dataSpec.length != -1L) {
            contentLength = dataSpec.position + dataSpec.length;
        } else {
            long contentLength2 = ContentMetadata.getContentLength(cache.getContentMetadata(cacheKey));
            contentLength = contentLength2 == -1L ? -1L : contentLength2;
        }
        if (listener != null) {
            listener.onProgress(getBytesRemaining(), bytesCached, 0);
        }

        // With an unknown end, this loop ends only once readChunk sets contentLength or
        // cancellation throws.
        while (contentLength == -1L || position < contentLength) {
            checkCanceled();
            long positionOffset =
                    contentLength == -1L ? Long.MAX_VALUE : contentLength - position;
            long blockSize = cache.getCachedLength(cacheKey, position, positionOffset);
            if (blockSize > 0) {
                // Already-cached bytes are skipped without reading upstream.
                position += blockSize;
            } else {
                // Not cached here: the negated result is the length to read, Long.MAX_VALUE for unbounded.
                blockSize = -blockSize;
                if (blockSize == Long.MAX_VALUE) {
                    blockSize = -1L;
                }
                position += readChunk(position, blockSize);
            }
        }
    }

    /** Cancels the caching operation. */
    public void cancel() {
        canceled = true;
    }

    /**
     * Length of the whole requested range, not of what is still uncached. For example,
     * contentLength 150 with dataSpec.position 100 gives 50.
     */
    public final long getBytesRemaining() {
        return contentLength != -1L ? contentLength - dataSpec.position : -1L;
    }

    public final long readChunk(long offset, long length)
            throws IOException{
        long resolvedLength;
        // True when this chunk runs to the known end or is unbounded. Only then may its result set
        // the content length.
        final boolean initialWrite = offset + length == contentLength || length == -1L;
        boolean boundedRead = false;
        if (length != -1L) {
            DataSpec requestDataSpec = dataSpec.buildUpon().setPosition(offset).setLength(length).build();
            try {
                resolvedLength = upstream.open(requestDataSpec);
                boundedRead = true;
            } catch (IOException exception) {
                // A failed bounded open is not fatal. The unbounded open below retries from the
                // same offset.
                DataSourceUtil.closeQuietly(upstream);
                resolvedLength = -1L;
            }
        } else {
            resolvedLength = -1L;
        }

        // If the bounded read failed or the length is unknown then read to the end of the content.
        if (!boundedRead) {
            checkCanceled();
            DataSpec requestDataSpec = dataSpec.buildUpon().setPosition(offset).setLength(-1L).build();
            try {
                resolvedLength = upstream.open(requestDataSpec);
            } catch (IOException e) {
                DataSourceUtil.closeQuietly(upstream);
                throw e;
            }
        }

        int totalRead;
        try {
            if (initialWrite && resolvedLength != -1L) {
                // The opened length, if known, sets the end before any bytes arrive. The end is
                // then corrected to the bytes actually read.
                setContentLength(offset + resolvedLength);
            }
            int read = 0;
            totalRead = 0;
            while (read != -1) {
                checkCanceled();
                read = upstream.read(buffer, 0, buffer.length);
                if (read != -1) {
                    onBytesCached(read);
                    totalRead += read;
                }
            }
            if (initialWrite) {
                setContentLength(offset + totalRead);
            }
        } catch (IOException e) {
            DataSourceUtil.closeQuietly(upstream);
            throw e;
        }
        upstream.close();
        return totalRead;
    }

    public final void onBytesCached(long newBytesCached) {
        bytesCached += newBytesCached;
        if (listener != null) {
            listener.onProgress(getBytesRemaining(), bytesCached, newBytesCached);
        }
    }

    public final void setContentLength(long contentLength) {
        // Unchanged lengths do not notify the listener.
        if (this.contentLength == contentLength) {
            return;
        }
        this.contentLength = contentLength;
        if (listener != null) {
            listener.onProgress(getBytesRemaining(), bytesCached, 0);
        }
    }

    public final void checkCanceled() throws InterruptedIOException {
        if (canceled) {
            throw new InterruptedIOException();
        }
    }
}
