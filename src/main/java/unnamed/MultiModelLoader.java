/*
 * Combines several model loaders into one that uses them as fallbacks. buildLoadData asks every
 * loader that handles the model for load data and wraps the resulting fetchers, in loader order,
 * in a MultiFetcher. The MultiFetcher loads from one fetcher at a time and moves to the next when
 * the current one yields null data or fails. Failures are gathered in a list borrowed from a pool
 * and reported together once the last fetcher fails, and cleanup returns the list to the pool.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> loaders;
    public final Pools.Pool<List<Throwable>> listPool;

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> loaders, @NonNull Pools.Pool<List<Throwable>> listPool) {
        this.loaders = loaders;
        this.listPool = listPool;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        Key sourceKey = null;
        List<DataFetcher<Data>> fetchers = new ArrayList<>(loaders.size());
        for (int i = 0, size = loaders.size(); i < size; i++) {
            ModelLoader<Model, Data> loader = loaders.get(i);
            if (loader.handles(model)) {
                LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // Each non-null result overwrites sourceKey, so the combined load uses the key
                    // of the last contributing loader.
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.dataFetcher);
                }
            }
        }

        // Returns null when no loader produced load data, for example when none handles the model.
        return !fetchers.isEmpty() && sourceKey != null ? new ModelLoader.LoadData<>(sourceKey, new MultiFetcher<>(fetchers, listPool)) : null;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{"
                + "modelLoaders=" + Arrays.toString(loaders.toArray())
                + '}';
    }

    public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        public final List<DataFetcher<Data>> fetchers;
        public final Pools.Pool<List<Throwable>> listPool;
        /**
         * Index of the fetcher now loading; it only moves forward, so a fetcher that has been
         * passed is not retried.
         */
        public int currentIndex;
        public Priority priority;
        public DataFetcher.DataCallback<? super Data> callback;
        @Nullable
        public List<Throwable> exceptions;
        public boolean isCancelled;

        public MultiFetcher(@NonNull List<DataFetcher<Data>> fetchers, @NonNull Pools.Pool<List<Throwable>> listPool) {
            this.listPool = listPool;
            // fetchers must be non-empty, because both get(0) and the first get(currentIndex)
            // assume at least one entry.
            Objects2.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            currentIndex = 0;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // Also runs on every fallback, because startNextOrFail calls back into this method, so
            // an existing error list is kept.
            if (exceptions == null) {
                exceptions = listPool.acquire();
            }
            // Passes this as the callback, so results come back through onDataReady and
            // onLoadFailed, where the fallback decision is made.
            fetchers.get(currentIndex).loadData(priority, this);
            // If cancel was called while this fetcher was starting, cancelling again reaches the
            // fetcher that has just started.
            if (isCancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            if (exceptions != null) {
                // Returns the error list to the pool; clearing the field makes a later loadData
                // acquire a fresh list.
                listPool.release(exceptions);
            }
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        @NonNull
        public DataSource3 getDataSource() {
            // One hint at the data source is the first data fetcher, since multiple data fetchers are used
            // during fallback.
            return fetchers.get(0).getDataSource();
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            // Like getDataSource, this reads the first fetcher; every fetcher shares the same Data
            // type.
            return fetchers.get(0).getDataClass();
        }

        @Override
        public void cancel() {
            isCancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public void onDataReady(@Nullable Data data) {
            // A null result counts as a miss rather than an error, so nothing is added to
            // exceptions before moving on.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            // exceptions is non-null here because loadData acquired it before any fetcher was
            // started.
            Objects2.checkNotNull(exceptions).add(e);
            startNextOrFail();
        }

        public final void startNextOrFail() {
            // After a cancel, no further fetcher starts and the callback receives no failure.
            if (isCancelled) {
                return;
            }

            // With three fetchers, failures at index 0 and 1 advance to 1 and then 2, and a
            // failure at index 2 reports every collected error.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                Objects2.checkNotNull(exceptions);
                // Passes a copy, because the pooled list is released and reused on cleanup.
                callback.onLoadFailed(new LoadFailedException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
