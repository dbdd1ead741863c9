/*
 * Soft reference registered with the given CleanupQueue's queue, so it is enqueued there once
 * cleared; each construction also calls that queue's cleanUp.
 */
package unnamed;

import java.lang.ref.SoftReference;

import javax.annotation.CheckForNull;

@PlatformIncompatible
@DefaultNonNull
public abstract class SoftCacheReference<T> extends SoftReference<T> implements CacheReference {
    public SoftCacheReference(@CheckForNull T referent, CleanupQueue queue) {
        super(referent, queue.queue);
        queue.cleanUp();
    }
}
